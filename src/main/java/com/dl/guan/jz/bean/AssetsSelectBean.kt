/*
 * Holds one read-only row of an account picker list, with amount already kept as text.
 */
package com.dl.guan.jz.bean

/**
 * 账户选择列表bean
 */
class AssetsSelectBean(val name:String,val imgId:Int,val amount:String,val assetsId:Int):BaseItemBean() {

    override val itemType: Int
        get() =1

    override fun toString(): String {
        return "AssetsSelectBean(name='$name', imgId=$imgId, amount='$amount', assetsId=$assetsId)"
    }
}
