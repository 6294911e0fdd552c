/*
 * Describes one amount category, stored as a Room row in the charge_amount_type table and read
 * from or written to JSON through the Gson names on each field. It also works as a list item whose
 * itemType defaults to 1.
 */
package com.dl.guan.jz.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "charge_amount_type")
class ChargeAmountTypeBean(override var itemType: Int = 1) : BaseItemBean(), Serializable {

    @PrimaryKey(autoGenerate = true)
    var id = 0

    @ColumnInfo(name = "title")
    @SerializedName("title")
    var title = ""

    @ColumnInfo(name = "img")
    @SerializedName("img")
    var img = ""

    @ColumnInfo(name = "type")
    @SerializedName("type")
    var type = 10001

    @ColumnInfo(name = "create_time")
    @SerializedName("create_time")
    var createTime: Long = 0

    @ColumnInfo(name = "update_time")
    @SerializedName("update_time")
    var updateTime: Long = 0


    @ColumnInfo(name = "sort")
    @SerializedName("sort")
    var sort: Long = -1

    /**
     * Ordering key derived from sort: a sort of exactly 1 is replaced by 10000 plus the id, so id
     * 7 gives 10007; any other value, including the default -1, is returned unchanged.
     */
    val fixSort: Long
        get() {
            return if (sort == 1L) {
                10000 + id.toLong()
            } else {
                sort
            }
        }

    override fun toString(): String {
        return "ChargeAmountTypeBean(itemType=$itemType, id=$id, title='$title', img='$img', type=$type, createTime=$createTime, updateTime=$updateTime, sort=$sort)"
    }

}
