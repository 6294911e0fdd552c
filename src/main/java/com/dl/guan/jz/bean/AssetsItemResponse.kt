package com.dl.guan.jz.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 账户信息
 */
@Entity(tableName = "assets_item")
class AssetsItemResponse (
    override val itemType: Int=1 //类型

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
     * 资产类型
     */
    @SerializedName("assets_type")
    @ColumnInfo(name = "assets_type")
    var assetsType:Int = 10000

    /**
     * 资产名称
     */
    @SerializedName("name")
    @ColumnInfo(name = "name")
    var name:String = ""

    /**
     * 背景颜色
     */
    @SerializedName("bg")
    @ColumnInfo(name = "bg")
    var bg:String = "1001"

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

}
