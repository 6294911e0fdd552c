/*
 * Remark entry for lists, itemType 1 by default, whose title maps to the JSON key title and
 * defaults to empty; toString shows only the title.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RemarkItemBean(title: String = "", override val itemType: Int = 1) : BaseItemBean(),
    Serializable {

    @SerializedName("title")
    var title = title



    override fun toString(): String {
        return "RemarkItemBean(title='$title')"
    }
}
