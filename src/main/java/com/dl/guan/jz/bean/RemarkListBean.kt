/*
 * Holds the JSON array under list as nullable RemarkItemBean entries; toString prints that list.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class RemarkListBean {
    @SerializedName("list")
    var list: ArrayList<RemarkItemBean>? = null
    override fun toString(): String {
        return "RemarkListBean(list=$list)"
    }

}
