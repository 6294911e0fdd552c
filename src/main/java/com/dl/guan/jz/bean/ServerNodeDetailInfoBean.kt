/*
 * Carries the nullable value read from the JSON key user_local_pwd.
 */
package com.dl.guan.jz.bean

import com.google.gson.annotations.SerializedName

class ServerNodeDetailInfoBean {

    @SerializedName("user_local_pwd")
    var userLocalPwd: String? = null

}
