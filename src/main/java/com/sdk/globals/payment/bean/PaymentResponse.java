/*
 * Gson target for the WeChat app-pay parameters. Each field is named after its JSON key, except
 * packageInfo; timestamp is kept as a string.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat app-pay parameters from the payment server (HOST/api/v1/payment/{id}/wechat).
 */
public class PaymentResponse {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the JSON key "package" is mapped onto packageInfo.
     */
    @SerializedName("package")
    private String packageInfo;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
