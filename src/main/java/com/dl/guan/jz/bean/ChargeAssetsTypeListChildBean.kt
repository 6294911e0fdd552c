/*
 * List item with itemType 1 that carries a nullable list of AssetsTypeResponse values.
 */
package com.dl.guan.jz.bean

class ChargeAssetsTypeListChildBean(override val itemType: Int = 1) : BaseItemBean() {

    var data: List<AssetsTypeResponse>? = null
}
