package app.common.util;

import android.app.Activity;
import android.text.TextUtils;

import com.sdk.globals.payment.bean.CreateOrderParams;
import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.UserInfo;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import org.json.JSONObject;

/**
 * Runs one payment: creates the order on the payment server, asks it for the WeChat or Alipay
 * pay parameters and hands them to WxPayHelper or AliPayHelper. The pay helpers report through
 * reportCallback while it is set.
 */
public class PayCallbacks {

    public static ReportCallback reportCallback;
    public static StatusCallback statusCallback;

    /**
     * @param payWay 1 WeChat, 2 Alipay
     */
    public static void startPay(Activity act, String productId, String price, int payWay, String remark, String from,
                                ReportCallback payListener, StatusCallback status) {
        reportCallback = payListener;
        statusCallback = status;
        PaymentGlobal global = PaymentGlobal.getInstance();
        UserInfo userInfo = global.getUserInfo();
        PaymentConfig config = global.getConfig();
        global.getAnalytics().onEvent("paySdk_trigger_pay", from);

        // The client's own order number; the server's order id is mapped to it once known.
        final String orderNo = userInfo.getUserId() + System.currentTimeMillis();
        CreateOrderParams params = new CreateOrderParams(userInfo.getUserId(), price, remark, orderNo,
                config.getAppId(), productId, remark, act.getPackageName(), payWay == 1 ? "wechat" : "alipay");
        PayLogger.logDebug("startPay orderNo = " + orderNo + ",price = " + price + ",payWay = " + payWay + ",from = " + from);
        OrderApi.createOrder(params, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String body) {
                String orderId = null;
                try {
                    orderId = new JSONObject(body).optString("id");
                } catch (Exception e) {
                    PayLogger.logError("createOrder parse error = " + e.getMessage());
                }
                if (getCode() != 200 || TextUtils.isEmpty(orderId)) {
                    fail(payListener, getCode(), "创建订单失败");
                    return;
                }
                PreferenceStore.putString3("last_order_no_" + orderId, orderNo);
                requestPayment(act, orderId, payWay, payListener);
            }

            @Override
            public void onFailure(OkHttpException e) {
                fail(payListener, e.getErrorCode(), "网络错误,请检查网络后再试");
            }
        });
    }

    public static void requestPayment(Activity act, String orderId, int payWay, ReportCallback payListener) {
        String url = String.format(payWay == 1 ? ApiUrls.PAYMENT_WECHAT_URL : ApiUrls.PAYMENT_ALIPAY_URL, orderId);
        HttpClient.getInstance().post(url, null, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String body) {
                if (getCode() != 200) {
                    fail(payListener, getCode(), "发起支付失败");
                    return;
                }
                if (payWay == 1) {
                    WxPayHelper.triggerWxPay(body, payListener);
                } else {
                    AliPayHelper.pay(act, orderId, body, payListener);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                fail(payListener, e.getErrorCode(), "网络错误,请检查网络后再试");
            }
        }, null);
    }

    private static void fail(ReportCallback payListener, int code, String msg) {
        if (statusCallback != null) {
            statusCallback.onStatus(code, msg);
        }
        payListener.onReport(code, msg);
        clear();
    }

    /**
     * The pay app has been asked to pay.
     */
    public static void markStarted() {
        if (statusCallback != null) {
            statusCallback.onMessage("pay_started");
        }
    }

    public static void dismissLoading() {
        ActivityDialogHelper.getInstance().dismissDelayed();
    }

    public static void clear() {
        reportCallback = null;
        statusCallback = null;
    }

    /**
     * Re-reads the user's VIP record, so the price a member pays to upgrade follows the current
     * VIP. Called once a pay page has its prices.
     */
    public static void refresh() {
        UserUtils.syncUserInfoFromServer();
    }
}
