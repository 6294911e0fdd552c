/*
 * Marker list item with itemType 4 that carries no data of its own.
 */
package com.dl.guan.jz.bean

class ChartZheDieBean(override val itemType: Int = 4) : BaseItemBean() {


}
