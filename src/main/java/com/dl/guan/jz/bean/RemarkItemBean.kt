package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RemarkItemBean(title: String = "", private val itemType: Int = 1) : BaseItemBean(),
    Serializable {

    @SerializedName("title")
    var title = title


    override fun getItemType(): Int {
        return itemType

    }

    /**
     * Only the title is printed here, and itemType is left out.
     */
    override fun toString(): String {
        return "RemarkItemBean(title='$title')"
    }
}
