/*
 * Wraps the JSON array under amount_type as a nullable list of ChargeAmountTypeBean entries.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class NodeAmountTypeBean {
    @SerializedName("amount_type")
    var amountType: ArrayList<ChargeAmountTypeBean>? = null
}
