/*
 * Holds an image string for a list item whose type defaults to 1 and may be reassigned.
 */
package com.dl.guan.jz.bean

import androidx.room.ColumnInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ChargeAmountAddBean(
    override var itemType:Int = 1
)
    :BaseItemBean(), Serializable {
        @SerializedName("img")
        @ColumnInfo(name = "img")
        var img:String = ""

}
