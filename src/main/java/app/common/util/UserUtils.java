/*
 * Keeps the current user's info in step across local storage, the PaymentGlobal in-memory copy and
 * remote services. refreshUserInfo is the single write path that saves the JSON locally and
 * updates PaymentGlobal; clearUserInfo and the server sync both use it. syncUserInfoFromServer
 * loads the local copy first and returns it at once, applying fetched VIP data later. The VIP
 * methods send or delete a per-user remote record keyed by user id.
 */
package app.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.UserInfo;

public class UserUtils {
    /**
     * 清除用户信息
     */
    public static void clearUserInfo() {
        refreshUserInfo(null, "clear_user_info");
    }

    public static void updateVipType(int vipType) {
        // Assumes PaymentGlobal already holds a user with VIP info; both are dereferenced without
        // checks.
        UserInfo userInfo = PaymentGlobal.getInstance().getUserInfo();
        UserInfo.VipInfo vipInfo = userInfo.getVipInfo();
        vipInfo.setVipType(vipType);
        // The open time is set only on the first grant, so later calls keep the original start.
        if (vipInfo.getVipOpenTime() == 0) {
            vipInfo.setVipOpenTime(System.currentTimeMillis());
        }
        // Valid days depend on PaymentApiKt.getVipType(), not the vipType argument: 0 gives 0, 1
        // gives 99999, 2 adds 365 and 3 adds 31 to the current days; any other value leaves them
        // unchanged. Example: type 3 with 10 days stored gives 41.
        switch (PaymentApiKt.getVipType()) {
            case 0:
                vipInfo.setVipValidDays(0);
                break;
            case 1:
                vipInfo.setVipValidDays(99999);
                break;
            case 2:
                vipInfo.setVipValidDays(365 + vipInfo.getVipValidDays());
                break;
            case 3:
                vipInfo.setVipValidDays(31 + vipInfo.getVipValidDays());
                break;
        }
        // The VIP info is serialized to JSON and encoded before upload under a path built from the
        // user id.
        final String rawData = JsonUtils2.toJsonObject(vipInfo).toString();
        String json = StringCodec2.encodeText(rawData);
        CosFileManager.uploadFile(String.format("/user/vip/%s", userInfo.getUserId()), json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(OkHttpException okHttpException) {

            }
        });
    }

    public static void saveLocalUserInfoJson(String jsonInfo) {
        SharedStore.getInstance().putValue(AppContextHolder2.appContext, "py_user_pro_F_E", "py_user_l_i_o", jsonInfo);
    }

    public static String getRegisterTime(){
        // A stored registration time wins; the install time is used only when none is saved or it
        // is empty.
        String time = PreferenceStore.getString("user_register_time", null);
        if (!TextUtils.isEmpty(time)){
            return time;
        }

        // Fall back to the app's first install time
        try {
            Context context = PaymentGlobal.getInstance().getContext();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            return DateFormats3.formatDefault(firstInstallTime);
        }catch (Exception e){
            // Any failure reading package info yields a fixed placeholder string rather than an
            // exception.
            return "未知";
        }

    }

    public static UserInfo getLocalUserInfo() {
        String localUserInfo = SharedStore.getInstance().getValue(AppContextHolder2.appContext, "py_user_pro_F_E", "py_user_l_i_o", "");
        PayLogger.logDebug("获取用户信息 ：localUserInfo = " + localUserInfo);
        // An empty stored value, which is what refreshUserInfo writes for a null user, reads back
        // as null.
        if (!TextUtils.isEmpty(localUserInfo)) {
            return JsonUtils2.fromJson(localUserInfo, UserInfo.class);
        }
        return null;
    }

    public static void refreshUserInfo(UserInfo userInfo, String from) {
        // A null user is saved as an empty string, so getLocalUserInfo then returns null.
        saveLocalUserInfoJson(userInfo == null ? "" : JsonUtils2.toJsonString(userInfo));
        PayLogger.logDebug("刷新用户信息 ： " + userInfo + ",from = " + from);
        PaymentGlobal.getInstance().setUserInfo(userInfo);

    }

    public static UserInfo syncUserInfoFromServer() {
        UserInfo localUserInfo = getLocalUserInfo();
        // PaymentGlobal is updated before the fetch, since the success callback later reads the
        // user from there, not from localUserInfo.
        PaymentGlobal.getInstance().setUserInfo(localUserInfo);
        // With no local user or no user id, nothing is fetched.
        if (localUserInfo == null || TextUtils.isEmpty(localUserInfo.getUserId())) {
            return localUserInfo;
        }
        HttpClient.getInstance().get(String.format(ApiUrls.VIP_URL, localUserInfo.getUserId()), null, new ResponseCallback<UserInfo.VipInfo>() {
            @Override
            public void onSuccess(UserInfo.VipInfo vipInfoList) {
                PayLogger.logError("refreshUserInfoFromServer onSuccess = " + vipInfoList + ",getHttpCode() = " + getCode());
                // Only an HTTP 200 response replaces the VIP info; other codes leave stored data
                // untouched.
                if (getCode() == 200) {
                    UserInfo userInfo = PaymentGlobal.getInstance().getUserInfo();
                    userInfo.setVipInfo(vipInfoList);
                    refreshUserInfo(userInfo, "init_refresh");
                }
            }

            @Override
            public void onFailure(OkHttpException okHttpException) {

            }
        }, UserInfo.VipInfo.class, true);
        // The local copy is returned right away; the server result arrives later through
        // refreshUserInfo.
        return localUserInfo;
    }

    public static void queryVipStatus(final ActionCallback callback) {
        // Deletes the current user's remote VIP record; both outcomes are posted to the main
        // handler so the callback runs on that handler's thread.
        CosFileManager.deleteFile(String.format("/user/vip/%s", PaymentGlobal.getInstance().getUserInfo().getUserId()), new ResponseCallback<Boolean>() {
            @Override
            public void onFailure(final OkHttpException okHttpException) {
                PaymentGlobal.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onError(okHttpException.getErrorMsgText());
                        }
                    }
                });
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                PaymentGlobal.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        // After the delete succeeds, user info is synced before the caller's
                        // onSuccess, and a null callback is skipped.
                        PaymentApiKt.syncUserInfo(null);
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                });
            }
        });
    }


}
