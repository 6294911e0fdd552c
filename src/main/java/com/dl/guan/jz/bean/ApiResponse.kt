/*
 * Adapts a reply carrying errorCode, errorMsg and data to the BaseResponse accessors used
 * elsewhere.
 */
package com.dl.guan.jz.bean

import app.common.util.BaseResponse

data class ApiResponse<out T>(val errorCode:Int, val errorMsg:String, val data:T):  BaseResponse<T>(){
    override fun getResponseCode(): Int {
        return this.errorCode
    }

    override fun getResponseData(): T {
        return this.data
    }

    override fun getResponseMsg(): String {
       return this.errorMsg
    }

    /**
     * Only errorCode 0 succeeds; any other value, negative included, fails.
     */
    override fun isSucces(): Boolean {
        return this.errorCode ==0
    }
}
