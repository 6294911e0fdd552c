/*
 * Describes one adjustment to an account's amount, stored as a Room row in the assets_flow table
 * and mapped to JSON through the Gson field names. It links to an account only through assetsId,
 * and id starts at 0 so Room assigns a key on insert. Its item type defaults to 3 for list
 * adapters.
 */
package com.dl.guan.jz.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 资产流水调整记录
 */
@Entity(tableName = "assets_flow")
class AssetsFlowResponse (
     override val itemType: Int=3 //类型

):
    BaseItemBean(),
    Serializable {


    /**
     * 主键 自增
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0

    /**
     * 资产金额
     */
    @SerializedName("amount")
    @ColumnInfo(name = "amount")
    var amount:Float = 0.0f
    /**
     * 资产描述
     */
    @SerializedName("desc")
    @ColumnInfo(name = "desc")
    var desc:String = ""
    /**
     * 资产类型id
     */
    @SerializedName("assets_id")
    @ColumnInfo(name = "assets_id")
    var assetsId:Int = 0
    /**
     * 创建时间
     */
    @SerializedName("create_time")
    @ColumnInfo(name = "create_time")
    var createTime:Long = 0

    /**
     * 更新时间
     */
    @SerializedName("update_time")
    @ColumnInfo(name = "update_time")
    var updateTime:Long = 0


    /**
     * Lists every field, itemType included, for logging.
     */
    override fun toString(): String {
        return "AssetsFlowResponse(itemType=$itemType, id=$id, amount=$amount, desc='$desc', assetsId=$assetsId, createTime=$createTime, updateTime=$updateTime)"
    }

}
