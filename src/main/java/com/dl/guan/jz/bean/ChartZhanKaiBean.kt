/*
 * Marker list item with itemType 3 that carries no data of its own.
 */
package com.dl.guan.jz.bean

class ChartZhanKaiBean(override val itemType: Int = 3) : BaseItemBean() {


}
