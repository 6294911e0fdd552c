package com.dl.guan.jz.bean

/**
 * The default type 4 keeps this row apart from ChartZhanKaiBean (3) and chart rows (2).
 */
class ChartZheDieBean(private val itemType: Int = 4) : BaseItemBean() {


    override fun getItemType(): Int {
        return itemType

    }
}
