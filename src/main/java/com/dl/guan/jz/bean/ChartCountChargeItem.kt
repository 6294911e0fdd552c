/*
 * One chart row, itemType 2, pairing an amount category with its total, count, progress value,
 * drawable and background colour string.
 */
package com.dl.guan.jz.bean

class ChartCountChargeItem(
    var allAmount: Float,
    var count: Int,
    var progress: Int,
    var pbDrawable: Int,
    var bgColor: String,
    var amountTypeBean: ChargeAmountTypeBean,
    override val itemType: Int = 2
) : BaseItemBean() {


}
