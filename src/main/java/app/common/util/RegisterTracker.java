/*
 * Checks whether the server already holds a registration record for this device and uploads one
 * when it does not. scheduleRegisterFetch acts only while no registration time is stored; it waits
 * 10 seconds on the main handler, then requestRegisterInfo picks a key from the OAID or Android ID
 * and GETs /user/register/<key> from the COS host. A found record's time is formatted and saved
 * under "user_register_time", which stops later scheduling. A 404 or empty reply makes reportEvent
 * encode a JSON body of device and app details and upload it to the same path.
 */
package app.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.RegisterInfoBean;

import org.json.JSONObject;

public class RegisterTracker {

    /**
     * Any lookup error, including NameNotFoundException, returns false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isPackageInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isPackageInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * Fills body in place. A null or empty OAID becomes "", and the brand is lowercased and
     * trimmed. Any exception is swallowed, so keys after the failing step are simply missing.
     */
    public static void fillRegisterInfo(JSONObject body, String oaid, String androidId) {
        try {
            PaymentGlobal global = PaymentGlobal.getInstance();
            Context context = global.getContext();
            String safeOaid = TextUtils.isEmpty(oaid) ? "" : oaid;
            body.put("android_id", androidId);
            body.put("oaid", safeOaid);
            body.put("brand", Build.BRAND.toLowerCase().trim());
            long firstInstallTime = AndroidUtils.getFirstInstallTime(context);
            body.put("register_time", firstInstallTime);
            String versionName = AndroidUtils.getVersionName(context);
            body.put("app_version_name", versionName);
            String channel = global.getConfig().getChannel();
            body.put("channel", channel);
        } catch (Exception e) {
        }
    }

    public static void postRegisterEvent(String path, String oaid, String androidId) {
        JSONObject body = new JSONObject();
        fillRegisterInfo(body, oaid, androidId);

        // The body is encoded with StringCodec2 before upload. Both callbacks are empty, so the
        // outcome is not observed and nothing retries.
        String content = StringCodec2.encodeText(body.toString());
        CosFileManager.uploadFile(path, content, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onFailure(OkHttpException error) {
            }
        });
    }

    public static void scheduleRegisterFetch() {
        // A stored time means the registration lookup already succeeded once, so nothing is
        // scheduled.
        boolean isRegisterExist = !TextUtils.isEmpty(PreferenceStore.getString("user_register_time", null));
        if (isRegisterExist) {
            return;
        }
        PaymentGlobal.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                fetchRegisterInfo();
            }
        }, 10000L);
    }

    public static void fetchRegisterInfo() {
        requestRegisterInfo();
    }

    public static void requestRegisterInfo() {
        PaymentGlobal global = PaymentGlobal.getInstance();
        String oaid = global.getOaidHelper().getOaid();
        String androidId = DeviceIdUtils.getAndroidId(global.getContext());

        PayLogger.logDebug("-------->>>> triggerGetRegisterInfo oaid = " + oaid);
        PayLogger.logDebug("-------->>>> triggerGetRegisterInfo androidId = " + androidId);

        // Prefer the OAID, fall back to the Android ID
        String userKey = !TextUtils.isEmpty(oaid) ? oaid : androidId;
        // With neither an OAID nor an Android ID, there is no key to ask about, and no request is
        // made.
        if (TextUtils.isEmpty(userKey)) {
            PayLogger.logDebug("-------->>>> triggerGetRegisterInfo deviceId  is null ");
            return;
        }
        // The same path is reused as the upload target when the server has no record.
        final String reportPath = "/user/register/" + userKey;

        String requestHost = global.getConfig().getCosHost() + reportPath;

        HttpClient.getInstance().get(
                requestHost,
                null,
                new ResponseCallback<RegisterInfoBean>() {
                    @Override
                    public void onSuccess(RegisterInfoBean response) {
                        // getCode and getMessage come from ResponseCallback and describe this
                        // response.
                        int httpCode = getCode();
                        PayLogger.logDebug("-------->>>> triggerGetRegisterInfo onSuccess httpCode = " + httpCode);
                        // No record on the server yet: report this device's registration
                        if (httpCode == 404 || response == null) {
                            RegisterTracker.reportEvent(reportPath, oaid, androidId);
                            return;
                        }
                        long registerTime = response.getRegisterTime();

                        // A registerTime of -1 is replaced with the app's local first-install time
                        // before it is formatted.
                        if (registerTime == -1) {
                            registerTime = AndroidUtils.getFirstInstallTime(PaymentGlobal.getInstance().getContext());
                        }

                        String registerTimeStr = DateFormats3.formatDefault(registerTime);
                        PayLogger.logDebug("-------->>>> triggerGetRegisterInfo onSuccess registerTime = " + registerTimeStr);
                        // Saving this string makes every later scheduleRegisterFetch call return
                        // early.
                        PreferenceStore.putString3("user_register_time", registerTimeStr);
                    }

                    @Override
                    public void onFailure(OkHttpException error) {
                        // A failure is only logged. Nothing is stored, so the next
                        // scheduleRegisterFetch call tries again.
                        PayLogger.logDebug("-------->>>> triggerGetRegisterInfo onFailure httpCode = " + getCode());
                        PayLogger.logDebug("-------->>>> triggerGetRegisterInfo onFailure error = " + error.getErrorMsgText());
                        PayLogger.logDebug("-------->>>> triggerGetRegisterInfo onFailure response = " + getMessage());
                    }
                },
                RegisterInfoBean.class,
                true
        );
    }

    public static void reportEvent(String path, String oaid, String androidId) {
        postRegisterEvent(path, oaid, androidId);
    }
}
