package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The device record at cosHost/user/register/&lt;oaid or androidId&gt;, as RegisterTracker uploads it.
 */
public class RegisterInfoBean {
    @SerializedName("register_time")
    private long registerTime;

    public long getRegisterTime() {
        return registerTime;
    }
}
