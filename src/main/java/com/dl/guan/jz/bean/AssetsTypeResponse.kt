/*
 * Maps an account category to the charge_assets_type Room table and its JSON fields, with title,
 * icon string, optional special type code and sort value; fixSort turns sort and id into an
 * ordering key.
 */
package com.dl.guan.jz.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *账户类型
 */
@Entity(tableName = "charge_assets_type")
class AssetsTypeResponse(
 override var itemType:Int = 1
):
    BaseItemBean(),
    Serializable {


    /**
     * 主键 自增
     */
    @PrimaryKey(autoGenerate = true)
    var id:Int = 0

    @SerializedName("title")
    @ColumnInfo(name = "title")
    var title:String = ""


    /**
     * 资产图标
     */
    @SerializedName("img")
    @ColumnInfo(name = "img")
    var img:String = ""
    /**
     * 资产类型id  特殊类型可使用
     */
    @SerializedName("assets_type")
    @ColumnInfo(name = "assets_type")
    var assetsType:Int = 10000
    /**
     * 排序
     */
    @SerializedName("sort")
    @ColumnInfo(name = "sort")
    var sort:Long = -1
    /**
     * 排序
     */
    val  fixSort:Long get() {
        // A sort of 1 becomes id plus 10000, placing such rows after small sort values; e.g. id 7
        // yields 10007, while sort -1 or 5 is returned unchanged.
        return if (sort==1L) id+10000L else sort
    }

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

    override fun toString(): String {
        return "AssetsTypeResponse($title)"
    }

}
