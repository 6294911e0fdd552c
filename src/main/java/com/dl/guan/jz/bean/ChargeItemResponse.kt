/*
 * Holds one charge record as a Room row in the charge_item table, using the same column names as
 * Gson JSON keys. It is Serializable so it can be passed whole, and it also acts as a list item of
 * itemType 1 by default.
 */
package com.dl.guan.jz.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "charge_item")
class ChargeItemResponse(override val itemType: Int = 1) : BaseItemBean(), Serializable {

    /**
     * Room treats an id of 0 as unset and assigns a new value on insert, so new records should
     * keep the default.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0

    //金额
    @ColumnInfo(name = "amount")
    @SerializedName("amount")
    var amount = 0f


    @ColumnInfo(name = "amount_type")
    @SerializedName("amount_type")
    var amountType = 1

    @ColumnInfo(name = "desc")
    @SerializedName("desc")
    var desc = ""

    // 资产账户
    @ColumnInfo(name = "account_type")
    @SerializedName("account_type")
    var accountType = 1001

    @ColumnInfo(name = "create_time")
    @SerializedName("create_time")
    var createTime: Long = 0

    @ColumnInfo(name = "update_time")
    @SerializedName("update_time")
    var updateTime: Long = 0


    override fun toString(): String {
        return "ChargeItemResponse(itemType=$itemType, id=$id, amount=$amount, amountType=$amountType, desc='$desc', accountType=$accountType, createTime=$createTime, updateTime=$updateTime)"
    }

}
