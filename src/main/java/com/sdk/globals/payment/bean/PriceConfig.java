/*
 * Filled by Gson from the server config. It has no setters, so values come only from JSON, and a
 * field missing from the JSON reads as 0 or false.
 */
package com.sdk.globals.payment.bean;

/**
 * Plan prices from the server config, in yuan. The "pre" prices are the crossed-out prices shown
 * on the open buttons.
 */
public class PriceConfig {
    // 永久会员
    private float constPrice;
    // 年会员
    private float oneYearPrice;
    // 月会员
    private float oneMonthPrice;
    // 限时秒杀价（永久）
    private float limitOffersPrices;
    // 限时优惠价（永久）
    private float jianLouPrices;
    private float preConstPrice;
    private float preOneYearPrice;
    private float preOneMonthPrice;
    /**
     * Read through getIsShowPriceBtn; Gson fills it from a JSON key matching the field name
     * isShowPriceBtn.
     */
    private boolean isShowPriceBtn;

    public float getConstPrice() {
        return constPrice;
    }

    public float getOneYearPrice() {
        return oneYearPrice;
    }

    public float getOneMonthPrice() {
        return oneMonthPrice;
    }

    public float getLimitOffersPrices() {
        return limitOffersPrices;
    }

    public float getJianLouPrices() {
        return jianLouPrices;
    }

    public float getPreConstPrice() {
        return preConstPrice;
    }

    public float getPreOneYearPrice() {
        return preOneYearPrice;
    }

    public float getPreOneMonthPrice() {
        return preOneMonthPrice;
    }

    public boolean getIsShowPriceBtn() {
        return isShowPriceBtn;
    }

    @Override
    public String toString() {
        // Prints only the five sale prices; the "pre" prices and the button switch are left out.
        return "PriceConfig{constPrice=" + constPrice + ", oneYearPrice=" + oneYearPrice
                + ", oneMonthPrice=" + oneMonthPrice + ", limitOffersPrices=" + limitOffersPrices
                + ", jianLouPrices=" + jianLouPrices + "}";
    }
}
