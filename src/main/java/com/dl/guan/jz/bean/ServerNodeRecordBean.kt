/*
 * Gson fills the record list and latest backup time from the JSON. A field missing from the JSON
 * stays null or 0.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class ServerNodeRecordBean {

    @SerializedName("record_list")
    var recordList: ArrayList<BackUpNodeDetailInfo>? = null

    val fixRecordList: ArrayList<BackUpNodeDetailInfo>
        get() {
            // Storing the new empty list means later reads and adds all go to recordList itself.
            if (recordList == null) {
                recordList = arrayListOf()
            }
            return recordList!!
        }

    @SerializedName("latest_backup_time")
    var latestBackUpTime = 0L

    override fun toString(): String {
        return "ServerNodeRecordBean(recordList=$recordList, latestBackUpTime=$latestBackUpTime)"
    }
}
