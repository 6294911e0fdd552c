/*
 * Titled list item, itemType 2 by default, whose data list is a val fixed at null.
 */
package com.dl.guan.jz.bean

class ChargeAssetsTypeListTitleBean(val title: String, override val itemType: Int = 2) :
    BaseItemBean() {
    val data: List<AssetsTypeResponse>? = null
}
