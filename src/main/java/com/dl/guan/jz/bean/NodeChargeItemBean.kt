/*
 * Wraps the JSON array under charge_item as a nullable list of ChargeItemResponse entries.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class NodeChargeItemBean {
    @SerializedName("charge_item")
    var chargeItem: ArrayList<ChargeItemResponse>? = null
}
