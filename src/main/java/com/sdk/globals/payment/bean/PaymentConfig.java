/*
 * Holds the payment module's settings: server and COS locations, app and channel ids, login
 * switches, WeChat ids, an event callback and guide page resources. Fields set through the Builder
 * have no setters on the config itself, so the config cannot change them after build(). Only the
 * price, guide and red package parts have public setters. The Builder writes into a single
 * PaymentConfig created along with it, and build() hands back that same object.
 */
package com.sdk.globals.payment.bean;

import app.common.util.IndexCallback;

/**
 * Settings of the payment module, made once by PaymentHelper.initPayment through the Builder. The
 * price, guide and red package parts are filled later from the server config.
 */
public class PaymentConfig {

    private String host;
    private String appId;
    private String channel;
    private boolean quickLogin;
    private String cosHost;
    private String cosRegion;
    private String cosBucketName;
    private boolean registerSaveAccount;
    private String serverConfig;
    private String wxAppId;
    private String wxSecret;
    private String wxCorpId;
    /**
     * Null when setEventListener is never called, so readers of getEventListener must check it.
     */
    private IndexCallback eventListener;
    private boolean showArrowBackImg;
    // No setter: the app ships WXEntryActivity and a WeChat app id for WeChat login, which
    // LoginActivity offers whenever WeChat is installed.
    private boolean useThirdLogin = true;
    private int guidePageVideoResourceId;
    // -1 means the guide page has no music.
    private int guidePageMusicResourceId = -1;

    /**
     * Null until the server config has been read and set, so callers of getPriceConfig must handle
     * null.
     */
    private PriceConfig priceConfig;
    private GuideConfig guideConfig;
    /**
     * Stays null until set; RedPackageHelper accepts that null and reports the feature as off,
     * with zero amounts and times.
     */
    private RedPackageConfig redPackageConfig;

    public String getHost() {
        return host;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isQuickLogin() {
        return quickLogin;
    }

    public String getCosHost() {
        return cosHost;
    }

    public String getCosRegion() {
        return cosRegion;
    }

    public String getCosBucketName() {
        return cosBucketName;
    }

    public String getServerConfig() {
        return serverConfig;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    public String getWxCorpId() {
        return wxCorpId;
    }

    public IndexCallback getEventListener() {
        return eventListener;
    }

    public boolean isShowArrowBackImg() {
        return showArrowBackImg;
    }

    public boolean isUseThirdLogin() {
        return useThirdLogin;
    }

    public int getGuidePageVideoResourceId() {
        return guidePageVideoResourceId;
    }

    public int getGuidePageMusicResourceId() {
        return guidePageMusicResourceId;
    }

    public PriceConfig getPriceConfig() {
        return priceConfig;
    }

    public void setPriceConfig(PriceConfig priceConfig) {
        this.priceConfig = priceConfig;
    }

    public GuideConfig getGuideConfig() {
        return guideConfig;
    }

    public void setGuideConfig(GuideConfig guideConfig) {
        this.guideConfig = guideConfig;
    }

    public RedPackageConfig getRedPackageConfig() {
        return redPackageConfig;
    }

    public void setRedPackageConfig(RedPackageConfig redPackageConfig) {
        this.redPackageConfig = redPackageConfig;
    }

    /**
     * Each Builder owns one config instance that every setter writes into directly; use a new
     * Builder for each config.
     */
    public static class Builder {
        private final PaymentConfig config = new PaymentConfig();

        public Builder setHost(String host) {
            config.host = host;
            return this;
        }

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setChannel(String channel) {
            config.channel = channel;
            return this;
        }

        /**
         * Named like a getter, but it sets the flag and returns the Builder for chaining.
         */
        public Builder isQuickLogin(boolean quickLogin) {
            config.quickLogin = quickLogin;
            return this;
        }

        public Builder setCosHost(String cosHost) {
            config.cosHost = cosHost;
            return this;
        }

        public Builder setCosRegion(String cosRegion) {
            config.cosRegion = cosRegion;
            return this;
        }

        public Builder setCosBucketName(String cosBucketName) {
            config.cosBucketName = cosBucketName;
            return this;
        }

        public Builder setRegisterSaveAccount(boolean registerSaveAccount) {
            config.registerSaveAccount = registerSaveAccount;
            return this;
        }

        public Builder setServerConfig(String serverConfig) {
            config.serverConfig = serverConfig;
            return this;
        }

        /**
         * The WeChat app id, the app secret used for the OAuth code exchange, and the WeChat Work
         * corp id used for customer service.
         */
        public Builder setWxAppId(String wxAppId, String wxSecret, String wxCorpId) {
            config.wxAppId = wxAppId;
            config.wxSecret = wxSecret;
            config.wxCorpId = wxCorpId;
            return this;
        }

        public Builder setEventListener(IndexCallback eventListener) {
            config.eventListener = eventListener;
            return this;
        }

        /**
         * Returns the Builder's own instance, not a copy: later Builder calls still change it, and
         * a second build() returns the same object.
         */
        public PaymentConfig build() {
            return config;
        }
    }
}
