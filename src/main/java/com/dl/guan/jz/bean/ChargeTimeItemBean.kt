/*
 * List item, itemType 2 by default, pairing a time label with an amount kept as text.
 */
package com.dl.guan.jz.bean

class ChargeTimeItemBean(
    //第一个为时间，后面的为金额
    var timeDesc: String,
    var amount: String,
    override val itemType: Int = 2
) : BaseItemBean() {



}
