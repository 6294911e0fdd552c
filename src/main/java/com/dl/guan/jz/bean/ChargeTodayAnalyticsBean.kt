/*
 * Statistics for one list entry, itemType 1: the constructor values are copied into mutable fields
 * with Gson names, and list starts empty to hold ChargeItemResponse records.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class ChargeTodayAnalyticsBean(
    title: String,
    number: Int,
    highAmount: Float,
    amountType: Int,
    allAmount: Float,
    override val itemType: Int = 1
) : BaseItemBean() {

    /**
     * 今日统计
     */
    @SerializedName("title")
    var title = title

    @SerializedName("number")
    var number = number

    @SerializedName("high_amount")
    var highAmount = highAmount

    @SerializedName("amount_type")
    var amountType = amountType

    @SerializedName("all_amount")
    var allAmount = allAmount

    val list = ArrayList<ChargeItemResponse>()

}
