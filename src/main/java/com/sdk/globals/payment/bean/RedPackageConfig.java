package com.sdk.globals.payment.bean;

/**
 * Red package (coupon) part of the server config. Switches are 1 for on, anything else for off;
 * times are in seconds. Read it through RedPackageHelper, which also accepts a null config.
 */
public class RedPackageConfig {
    // 总开关
    private int open;
    // 自动弹出开关
    private int autoShow;
    // 展示模式：只展示优惠券，不抵扣价格
    private int showMode;
    // 优惠券金额（元）
    private float couponPrice;
    // 首次领取弹窗的关闭按钮延迟出现时间（秒）
    private long acquireFirstCloseDelayInterval;
    // 倒计时时长（秒）
    private long countDownInterval;
    // 红包有效时长（秒）
    private long validTime;

    public static class RedPackageHelper {

        public static boolean open(RedPackageConfig config) {
            return config != null && config.open == 1;
        }

        public static boolean isAutoShow(RedPackageConfig config) {
            return config != null && config.autoShow == 1;
        }

        public static boolean isInShowMode(RedPackageConfig config) {
            return config != null && config.showMode == 1;
        }

        public static float getCouponPrice(RedPackageConfig config) {
            return config == null ? 0 : config.couponPrice;
        }

        public static long getAcquireFirstCloseDelayInterval(RedPackageConfig config) {
            return config == null ? 0 : config.acquireFirstCloseDelayInterval;
        }

        public static long getCountDownInterval(RedPackageConfig config) {
            return config == null ? 0 : config.countDownInterval;
        }

        public static long getValidTime(RedPackageConfig config) {
            return config == null ? 0 : config.validTime;
        }
    }
}
