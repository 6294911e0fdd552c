package com.sdk.globals.payment.bean

/**
 * 拉起支付所用的参数
 */
data class TriggerPayParams(
    val payWay: Int,
    val productId: String,
    val price: String,
    /*是否使用优惠券*/
    var userCoupons: Boolean = false,
    /*备注*/
    var remark: String = "开通会员",
    /*触发来源*/
    var from: String = ""
)
