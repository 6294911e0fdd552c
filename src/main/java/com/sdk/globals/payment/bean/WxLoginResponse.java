/*
 * Gson fills the fields from the token exchange's JSON keys named in SerializedName; only openId
 * has a getter.
 */
package com.sdk.globals.payment.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of WeChat's sns/oauth2/access_token.
 */
public class WxLoginResponse {
    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("openid")
    private String openId;
    @SerializedName("scope")
    private String scope;
    @SerializedName("unionid")
    private String unionId;

    public String getOpenId() {
        return openId;
    }

    @Override
    public String toString() {
        // Both tokens and the expiry stay out of the text, so logging an answer shows only openId,
        // scope and unionId.
        return "WxLoginResponse{openId='" + openId + "', scope='" + scope + "', unionId='" + unionId + "'}";
    }
}
