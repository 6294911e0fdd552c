package app.common.util;

public interface ApiUrls {

    /**
     * Read once, when the interface is first used; PaymentGlobal and its config must exist by then.
     */
    String HOST = PaymentGlobal.getInstance().getConfig().getHost();
    String COS_HOST = PaymentGlobal.getInstance().getConfig().getCosHost();
    /**
     * The %s slots are for String.format.
     */
    String PAYMENT_WECHAT_URL = HOST + "/api/v1/payment/%s/wechat";
    String PAYMENT_ALIPAY_URL = HOST + "/api/v1/payment/%s/alipay";
    String ORDERS_URL = HOST + "/api/v1/orders";
    String ORDER_URL = ORDERS_URL + "/%s";
    String CANCEL_ORDER = ORDER_URL + "/cancel";
    String REFUND_ORDER = ORDER_URL + "/refund";
    String VIP_URL = COS_HOST + "/user/vip/%s";
}
