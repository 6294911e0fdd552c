package com.sdk.globals.payment.bean;

/**
 * Texts and switches of the pay page from the server config.
 */
public class VipCommonConfig {
    // 开通说明
    private String vipPrivacyDesc;
    // 2: 返回时弹出促销弹窗
    private int useSaleDialogType;
    // 挽留弹窗标题与描述
    private String reBackDialogTitle;
    private String reBackDialogDesc;

    public String getVipPrivacyDesc() {
        return vipPrivacyDesc;
    }

    public int getUseSaleDialogType() {
        return useSaleDialogType;
    }

    public String getReBackDialogTitle() {
        return reBackDialogTitle;
    }

    public String getReBackDialogDesc() {
        return reBackDialogDesc;
    }
}
