/*
 * Starts an Alipay payment from a server response and reports the outcome through a
 * ReportCallback. pay checks the input and the installed app on the caller's thread, then hands
 * the work to a pool thread that runs startPay, which simply delegates to doPay. doPay extracts
 * the order string, runs the blocking payV2 call and posts each outcome back to the main looper.
 * The success path and the failure paths that follow the payment dismiss loading before the
 * callback fires.
 */
package app.common.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.sdk.globals.payment.bean.AliPayResult;

import java.util.Map;

import org.json.JSONObject;

public class AliPayHelper {

    /**
     * Runs the payment on the calling thread. pay reaches it from a pool thread because doPay
     * waits in payV2 until a result map comes back.
     */
    public static void startPay(Activity activity, String orderId, String responseInfo, ReportCallback callback) {
        doPay(activity, orderId, responseInfo, callback);
    }

    public static void pay(Activity activity, String orderId, String responseInfo, ReportCallback callback) {
        // The callback is stored before the checks, because the two early failures below report
        // through PayCallbacks.reportCallback.
        PayCallbacks.reportCallback = callback;
        // Empty or null responseInfo fails with code 301 before any thread is used.
        if (TextUtils.isEmpty(responseInfo)) {
            PayCallbacks.reportCallback.onReport(301, "发起支付失败");
            return;
        }
        if (!RegisterTracker.isAlipayInstalled(PaymentGlobal.getInstance().getContext())) {
            PayCallbacks.reportCallback.onReport(305, "未安装支付宝");
            PayLogger.logError("-----------> triggerAliPay 未安装支付宝");
            return;
        }

        PayLogger.logWithTag("AliPayUtils", "triggerAliPay responseInfo = " + responseInfo + ",orderId = " + orderId);

        // 支付调用在子线程执行
        ThreadPoolManager2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                startPay(activity, orderId, responseInfo, callback);
            }
        });
        // markStarted runs right after scheduling, so it comes before the payment itself, which
        // may still be pending or may yet fail on the pool thread.
        PayCallbacks.markStarted();
    }

    public static void doPay(Activity activity, String orderId, String responseInfo, ReportCallback callback) {
        PayTask alipay = new PayTask(activity);
        String errorMessage;
        try {
            //解析服务器返回的支付参数。
            String orderInfo = new JSONObject(responseInfo).optString("res");
            if (TextUtils.isEmpty(orderInfo)) {
                // This early failure posts only the callback. Unlike the later outcomes, it does
                // not dismiss loading.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onReport(-1, "orderInfo is empty");
                    }
                });
                return;
            }
            PayLogger.logWithTag("AliPayUtils", "triggerAliPay orderInfo = " + orderInfo);
            final Map<String, String> result = alipay.payV2(orderInfo, true);
            PayLogger.logWithTag("AliPayUtils", "triggerAliPay result = " + result);
            AliPayResult payResult = new AliPayResult(result);
            String resultStatus = payResult.getResultStatus();
            // Only status 9000 counts as success. Any other status, including null, falls through
            // to a failure carrying payResult's string form.
            if (TextUtils.equals(resultStatus, "9000")) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        PayCallbacks.dismissLoading();
                        callback.onReportEvent("success", orderId);
                    }
                });
                return;
            }
            errorMessage = payResult.toString();
        } catch (Exception e) {
            PayLogger.logWithTag("AliPayUtils", "triggerAliPay Exception = " + e.getMessage());
            e.printStackTrace();
            // getLocalizedMessage can be null, in which case the callback receives a null message.
            errorMessage = e.getLocalizedMessage();
        }
        // Copied into a final local so the anonymous Runnable can capture it.
        final String message = errorMessage;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                PayCallbacks.dismissLoading();
                callback.onReport(-1, message);
            }
        });
    }

}
