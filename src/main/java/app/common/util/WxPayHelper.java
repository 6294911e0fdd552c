/*
 * Sets up the WeChat SDK and starts payments with it. initWxApi creates an IWXAPI, registers the
 * configured app id, and registers it again each time the WeChat refresh broadcast arrives.
 * triggerWxPay parses a server-signed JSON string into a PaymentResponse, copies its fields into a
 * PayReq and sends it through the IWXAPI held by PaymentGlobal. Failures go to a ReportCallback
 * with code 301 when the request cannot start and 305 when WeChat is not installed.
 */
package app.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.PaymentResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付核心工具类
 * 整合支付初始化、唤起支付功能
 */
public class WxPayHelper {

    // 初始化微信API
    public static IWXAPI initWxApi(final Context mContext, PaymentConfig paymentConfig) {
        try {
            // TextUtils.isEmpty is also true for null, so a missing app id skips all setup and the
            // method returns null.
            if (!TextUtils.isEmpty(paymentConfig.getWxAppId())) {
                final IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
                api.registerApp(paymentConfig.getWxAppId());
                // The receiver holds on to api and paymentConfig and reads the app id again on
                // each broadcast.
                BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        // 重新注册app
                        PayLogger.logError("-----------> initWxApi onReceive ACTION_REFRESH_WXAPP ");
                        api.registerApp(paymentConfig.getWxAppId());
                    }
                };
                IntentFilter refreshFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
                // From Android 13 a receiver for another app's broadcast must say it is exported.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mContext.registerReceiver(refreshReceiver, refreshFilter, Context.RECEIVER_EXPORTED);
                } else {
                    mContext.registerReceiver(refreshReceiver, refreshFilter);
                }
                return api;
            }
        } catch (Exception e) {
            // 初始化失败时忽略异常，返回null
        }
        // Reached when the app id is empty or when any exception occurs above, such as a null
        // paymentConfig; callers get null in both cases.
        return null;
    }

    // 唤起微信支付
    public static void triggerWxPay(String mServerSign, ReportCallback reportCallback) {
        PaymentResponse paymentResponse = JsonUtils2.fromJson(mServerSign, PaymentResponse.class);
        // Stored before any check because the not-installed branch reports through
        // PayCallbacks.reportCallback, not through the parameter.
        PayCallbacks.reportCallback = reportCallback;

        if (paymentResponse == null) {
            // 301 means the pay request could not be started (e.g. the server sign string could not
            // be parsed into a PaymentResponse).
            reportCallback.onReport(301, "发起支付失败");
            PayLogger.logError("-----------> triggerWxPay paymentResponse == null");
            return;
        }
        // The check uses the context held by PaymentGlobal, not a context from the caller.
        if (!RegisterTracker.isWeChatInstalled(PaymentGlobal.getInstance().getContext())) {
            PayCallbacks.reportCallback.onReport(305, "未安装微信");
            PayLogger.logError("-----------> triggerWxPay 未安装微信");
            return;
        }

        IWXAPI wxApi = PaymentGlobal.getInstance().getWxApi();
        // Each PayReq field is copied straight from the parsed response, with packageValue taken
        // from getPackageInfo. No value is checked before sending.
        PayReq request = new PayReq();
        request.appId = paymentResponse.getAppid();
        request.partnerId = paymentResponse.getPartnerid();
        request.prepayId = paymentResponse.getPrepayid();
        request.packageValue = paymentResponse.getPackageInfo();
        request.nonceStr = paymentResponse.getNoncestr();
        request.timeStamp = paymentResponse.getTimestamp();
        request.sign = paymentResponse.getSign();
        // true only means the request was handed to WeChat; it does not mean the payment
        // succeeded.
        boolean result = wxApi.sendReq(request);
        PayLogger.logError("-----------> triggerWxPay sendReq result = " + result);
        // A false sendReq result is reported before the callbacks are cleared.
        if (!result) {
            reportCallback.onReport(301, "发起支付失败");
        }
        // Runs after a true or false send result, but the two early returns skip it and leave the
        // callback stored.
        PayCallbacks.clear();
    }
}
