/*
 * Carries one backup record's creation time and backup id, read from JSON through the create_time
 * and back_up_id names.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class BackUpNodeDetailInfo(@SerializedName("create_time")  val createTime: Long = 0, @SerializedName("back_up_id")  val backUpId: String="") {

    override fun toString(): String {
        return "BackUpNodeDetailInfo(createTime=$createTime, backUpId='$backUpId')"
    }
}
