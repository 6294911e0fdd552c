/*
 * Gson target for the whole server config, grouping seven sections. A section missing from the
 * JSON stays null, so each getter may return null. The price, guide and red package sections are
 * the ones PaymentConfig has setters for.
 */
package com.sdk.globals.payment.bean;

/**
 * The payment server config (a gzip-hex encoded JSON file at PaymentConfig.getServerConfig()).
 */
public class ServerConfigInfo {
    private PriceConfig priceConfig;
    private GuideConfig guideConfig;
    private RedPackageConfig redPackageConfig;
    private VipCommonConfig commonConfig;
    private VipUserFunctionConfig userFunctionConfig;
    private RecentUserOpenVipConfig recentUserOpenVipConfig;
    private UserCommentConfig userCommentConfig;

    public PriceConfig getPriceConfig() {
        return priceConfig;
    }

    public GuideConfig getGuideConfig() {
        return guideConfig;
    }

    public RedPackageConfig getRedPackageConfig() {
        return redPackageConfig;
    }

    public VipCommonConfig getCommonConfig() {
        return commonConfig;
    }

    public VipUserFunctionConfig getUserFunctionConfig() {
        return userFunctionConfig;
    }

    public RecentUserOpenVipConfig getRecentUserOpenVipConfig() {
        return recentUserOpenVipConfig;
    }

    public UserCommentConfig getUserCommentConfig() {
        return userCommentConfig;
    }

    @Override
    public String toString() {
        // Prints only the price section, which in turn prints only PriceConfig's own summary.
        return "ServerConfigInfo{priceConfig=" + priceConfig + "}";
    }
}
