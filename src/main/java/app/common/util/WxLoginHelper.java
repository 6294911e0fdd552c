/*
 * Signs users in and up against VIP records stored on a server, either through WeChat
 * authorization or with an id and password. A WeChat login sends an auth request, waits for a
 * local broadcast carrying the code, exchanges that code for an open id, and fetches the VIP
 * record under a key derived from it, registering one when no password is stored. Registration
 * with the dialog first fetches the record for the id and uploads a new one only when no record
 * comes back. Successful results go into the global user info, VIP listeners are notified and the
 * attached view gets a callback. The static helpers let the anonymous callbacks reach this
 * instance's state.
 */
package app.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.UserInfo;
import com.sdk.globals.payment.bean.WxLoginResponse;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

/**
 * 登录微信帮助类。
 */
public class WxLoginHelper extends BasePresenter<VipCallback> {

    /**
     * Receiver for the current WeChat login attempt; it is kept so a later attempt or onDestroy
     * can unregister it.
     */
    public BroadcastReceiver wxReceiver;

    /**
     * Reset by startWxLogin and set by the first broadcast handled, so repeated broadcasts for one
     * attempt are ignored.
     */
    public boolean loginFinished = false;

    public WxLoginHelper(VipCallback view) {
        super(view);
    }

    /**
     * Both the id and the password are fresh random strings, and the dialog path is used, so the
     * id is checked on the server before anything is uploaded.
     */
    public void registerDefault() {
        registerOrLogin(DeviceIdUtils.generateRandomString(), DeviceIdUtils.generateRandomString(), true);
    }

    /**
     * Builds a VIP record for the current VIP type, encodes it and uploads it under the id; on
     * success the record is saved locally and the view gets onPayResult with the credentials.
     */
    public final void registerUser(final String id, final String password, final boolean showSaveDialog) {
        final UserInfo.VipInfo vipInfo = new UserInfo.VipInfo();
        vipInfo.setVipPwd(password);
        vipInfo.setVipType(PaymentApiKt.getVipType());
        // Valid days follow the VIP type: 1 gives 99999, 2 gives 365, 3 gives 31, and any other
        // type gives 0.
        switch (PaymentApiKt.getVipType()) {
            case 1:
                vipInfo.setVipValidDays(99999);
                break;
            case 2:
                vipInfo.setVipValidDays(365);
                break;
            case 3:
                vipInfo.setVipValidDays(31);
                break;
            default:
                vipInfo.setVipValidDays(0);
                break;
        }

        String str = JsonUtils2.toJsonObject(vipInfo).toString();
        // The JSON text is passed through StringCodec2.encodeText before upload, so whatever reads
        // this path must decode it the same way.
        str = StringCodec2.encodeText(str);
        final String url = String.format("/user/vip/%s", id);
        CosFileManager.uploadFile(url, str, new ResponseCallback<String>() {
            @Override
            public void onFailure(OkHttpException e) {
                ActivityDialogHelper.getInstance().dismissDelayed();
                ToastUtils3.showLongToast("网络错误,请检查网络后再试");
            }

            @Override
            public void onSuccess(String bean) {
                // View work is posted to the main handler rather than run directly in the upload
                // callback.
                PaymentGlobal.getInstance().getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        ActivityDialogHelper.getInstance().dismissDelayed();
                        PayLogger.logDebug("registerUserInfo success showSaveDialog = " + showSaveDialog);
                        // The loading dialog is dismissed before this check, so it still closes if
                        // the view has detached.
                        if (!isAttachedForRegisterSuccess(WxLoginHelper.this)) {
                            return;
                        }
                        persistVipInfo(WxLoginHelper.this, id, vipInfo, "register");
                        PayLogger.logDebug("registerUserInfo success showSaveDialog 1111= " + showSaveDialog + ",mView = " + viewForLogDebug(WxLoginHelper.this));
                        ((VipCallback) viewForRegister(WxLoginHelper.this)).onPayResult(id, password, showSaveDialog);
                        PayLogger.logDebug("registerUserInfo success showSaveDialog 2222= " + showSaveDialog);
                        VipManager.notifyListenersFirst();
                    }
                });
            }
        });
    }

    /**
     * The key is the first 10 characters of the MD5 hex digest of the open id; a 32-character
     * digest is cut to 10, so the same WeChat account always maps to the same record path.
     */
    public final void loginWithOpenId(WxLoginResponse result) {
        final String key = Md5Utils.md5Hex(result.getOpenId()).substring(0, 10);
        HttpClient.getInstance().get(String.format(ApiUrls.VIP_URL, key), null, new ResponseCallback<UserInfo.VipInfo>() {
            @Override
            public void onFailure(OkHttpException e) {
                PayLogger.logError("doLogin vipInfo onFailure = " + e.getMessage() + ",getHttpCode() = " +
                  getCode());
                if (!isAttachedForLoginFail(WxLoginHelper.this)) {
                    return;
                }
                WxLoginHelper.this.hideLoading();
                ToastUtils3.showLongToast("网络错误,请检查网络后再试");
            }

            @Override
            public void onSuccess(UserInfo.VipInfo vipInfo) {
                PayLogger.logError("doLogin vipInfo onSuccess = " + vipInfo + ",getHttpCode() = " + getCode());
                if (!isAttachedForRegister(WxLoginHelper.this)) {
                    return;
                }
                // A missing record, or one without a password, counts as a new account: it is
                // registered with the key as both id and password, without the dialog, so it
                // uploads directly.
                if (vipInfo == null || TextUtils.isEmpty(vipInfo.getVipPwd())) {
                    registerOrLogin(key, key, false);
                } else {
                    persistVipInfo(WxLoginHelper.this, key, vipInfo, "login");
                    VipManager.notifyListenersFirst();
                    ((VipCallback) viewForLoginSuccess(WxLoginHelper.this)).onVipLoaded(vipInfo);
                }
            }
        }, UserInfo.VipInfo.class, true);
    }

    /**
     * With showSaveDialog true this checks the id first and registers only if no record is found;
     * with false it registers at once and may overwrite an existing record.
     */
    public void registerOrLogin(final String id, final String password, final boolean showSaveDialog) {
        if (showSaveDialog) {
            ActivityDialogHelper.getInstance().show(getActivity(), "正在注册");
            HttpClient.getInstance().get(String.format(ApiUrls.VIP_URL, id), null, new ResponseCallback<UserInfo.VipInfo>() {
                @Override
                public void onFailure(OkHttpException e) {
                    PayLogger.logError("doRegister vipInfo onFailure  = " + e.getMessage());
                    ActivityDialogHelper.getInstance().dismissDelayed();
                    if (!isAttachedForRegisterFail(WxLoginHelper.this)) {
                        return;
                    }
                    ToastUtils3.showLongToast("网络错误,请检查网络后再试");
                }

                @Override
                public void onSuccess(UserInfo.VipInfo vipInfo) {
                    PayLogger.logError("doRegister vipInfo onSuccess = " + vipInfo + ",getHttpCode() = " +
                      getCode());
                    // A non-200 code or an empty body means the id is free, so registration goes
                    // ahead and the dialog stays up until the upload finishes; an existing record
                    // is instead passed to onVipExpired.
                    if (getCode() != 200 || vipInfo == null) {
                        retryRegister(WxLoginHelper.this, id, password, true);
                    } else {
                        ActivityDialogHelper.getInstance().dismissDelayed();
                        if (!isAttachedForRegisterSave(WxLoginHelper.this))
                            return;
                        ((VipCallback) viewForRegisterSuccess(WxLoginHelper.this)).onVipExpired(vipInfo);
                    }
                }
            }, UserInfo.VipInfo.class, true);
        } else {
            registerUser(id, password, false);
        }
    }

    /**
     * Exchanges the authorization code for an access token response using the app id and secret
     * from the payment config; a response with no open id is treated as a failure.
     */
    public final void exchangeWxCode(String code) {
        final PaymentConfig paymentConfig = PaymentGlobal.getInstance().getConfig();
        String url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code", paymentConfig.getWxAppId(), paymentConfig.getWxSecret(), code);
        HttpClient.getInstance().get(url, null, new ResponseCallback<WxLoginResponse>() {
            @Override
            public void onFailure(OkHttpException e) {
                onWxLoginFailed(WxLoginHelper.this, "exchangeWxCode onFailure = " + e.getMessage());
            }

            @Override
            public void onSuccess(WxLoginResponse result) {
                if (result == null || TextUtils.isEmpty(result.getOpenId())) {
                    onWxLoginFailed(WxLoginHelper.this, "result == null || TextUtils.isEmpty(result.getOpenId() = " + result);
                } else {
                    PayLogger.logDebug("--------------------------userInfo = result = " + result);
                    loginWithOpenId(WxLoginHelper.this, result);
                }
            }
        }, WxLoginResponse.class, false);
    }

    /**
     * Shared end point for every WeChat login failure: it logs the reason, shows a toast and hides
     * the loading indicator.
     */
    public final void onWxLoginFail(String s) {
        PayLogger.logDebug("---------wxLoginFail------------>>>" + s);
        ToastUtils3.showLongToast("登录失败");
        hideLoading();
    }

    /**
     * Reuses the global user info when present, otherwise starts a new one; the VIP record, user
     * id and register time are overwritten, and the from tag is passed on to refreshUserInfo.
     */
    public final void saveVipInfo(String vipKey, UserInfo.VipInfo vipInfo, String from) {
        UserInfo userInfo = PaymentGlobal.getInstance().getUserInfo();
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setVipInfo(vipInfo);
        userInfo.setUserId(vipKey);
        userInfo.setRegisterTime(UserUtils.getRegisterTime());
        UserUtils.refreshUserInfo(userInfo, from);
    }

    /**
     * Fetches the record for the id and compares its stored password with the given one.
     */
    public void loginWithPassword(final String id, final String password) {
        ActivityDialogHelper.getInstance().show(getActivity(), "正在登录");
        HttpClient.getInstance().get(String.format(ApiUrls.VIP_URL, id), null, new ResponseCallback<UserInfo.VipInfo>() {
            @Override
            public void onFailure(OkHttpException e) {
                PayLogger.logError("doLogin vipInfo onFailure = " + e.getMessage() + ",getHttpCode() = " +
                  getCode());
                ActivityDialogHelper.getInstance().dismissDelayed();
                if (!isAttachedForLogin(WxLoginHelper.this)) return;
                ToastUtils3.showLongToast("网络错误,请检查网络后再试");
            }

            @Override
            public void onSuccess(UserInfo.VipInfo vipInfo) {
                ActivityDialogHelper.getInstance().dismissDelayed();
                PayLogger.logError("doLogin vipInfo onSuccess = " + vipInfo + ",getHttpCode() = " +
                  getCode());
                if (!isAttachedForLoginSuccess(WxLoginHelper.this)) return;
                // A missing record and a wrong password both reach the view as onVipUpdated with
                // null, so the view cannot tell them apart.
                if (vipInfo == null) {
                    ((VipCallback) viewForNullVip(WxLoginHelper.this)).onVipUpdated(vipInfo);
                    return;
                }
                String vipPwd = vipInfo.getVipPwd();
                // Calling equals on the given password means a record whose stored password is
                // null counts as a mismatch.
                if (!password.equals(vipPwd)) {
                    ((VipCallback) viewForPwdMismatch(WxLoginHelper.this)).onVipUpdated(null);
                    return;
                }
                persistVipInfo(WxLoginHelper.this, id, vipInfo, "login");
                VipManager.notifyListenersFirst();
                ((VipCallback) viewForLoginResult(WxLoginHelper.this)).onVipLoaded(vipInfo);
            }
        }, UserInfo.VipInfo.class, true);
    }


    /**
     * Sends the WeChat auth request, then replaces any earlier receiver so only one login attempt
     * listens for the result broadcast.
     */
    public void startWxLogin() {
        loginFinished = false;
        showLoading("正在登录...");
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        PaymentGlobal.getInstance().getWxApi().sendReq(req);
        if (wxReceiver != null) {
            // The old receiver may already have unregistered itself in onReceive, and
            // unregistering it twice throws, so the exception is ignored.
            try {
                PaymentGlobal.getInstance().getContext().unregisterReceiver(wxReceiver);
            } catch (Exception ignored) {
            }
        }
        wxReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Only the first broadcast is handled; the flag is set and the receiver
                // unregisters itself before the intent is checked, so a failed attempt still ends
                // listening.
                if (isLoginFinished(WxLoginHelper.this)) {
                    return;
                }
                setLoginFinished(WxLoginHelper.this, true);
                PaymentGlobal.getInstance().getContext().unregisterReceiver(this);
                if (intent == null) {
                    onWxLoginFailed(WxLoginHelper.this, "intent == null");
                    return;
                }
                // A missing errorCode extra defaults to -1, so it is treated as a failure just
                // like any non-zero code.
                int errorCode = intent.getIntExtra("errorCode", -1);
                if (errorCode != 0) {
                    onWxLoginFailed(WxLoginHelper.this, "errorCode = " + errorCode);
                    return;
                }
                String wxCode = intent.getStringExtra("response");
                if (TextUtils.isEmpty(wxCode)) {
                    onWxLoginFailed(WxLoginHelper.this, "TextUtils.isEmpty(wxCode)");
                } else {
                    fetchAccessToken(WxLoginHelper.this, wxCode);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("a_s_p_w_x_l_o_g_i_a_t_n");
        // WXEntryActivity sends it inside this app, so the receiver is not exported (required from
        // Android 13).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PaymentGlobal.getInstance().getContext().registerReceiver(wxReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            PaymentGlobal.getInstance().getContext().registerReceiver(wxReceiver, intentFilter);
        }
    }


    /**
     * The static helpers below only forward to instance methods, read or set fields, or return the
     * view, so the anonymous callbacks can reach this helper.
     */
    public static void fetchAccessToken(WxLoginHelper payWithWxActivity, String wxCode) {
        payWithWxActivity.exchangeWxCode(wxCode);
    }

    public static void persistVipInfo(WxLoginHelper payWithWxActivity, String s, UserInfo.VipInfo vipInfo, String from) {
        payWithWxActivity.saveVipInfo(s, vipInfo, from);
    }

    public static ActivityHost viewForLoginResult(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.view;
    }

    public static void onWxLoginFailed(WxLoginHelper payWithWxActivity, String s) {
        payWithWxActivity.onWxLoginFail(s);
    }

    public static boolean isAttachedForLogin(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.isAttached();
    }

    public static boolean isLoginFinished(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.loginFinished;
    }

    public static boolean isAttachedForRegister(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.isAttached();
    }

    public static ActivityHost viewForLoginSuccess(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.view;
    }

    public static void loginWithOpenId(WxLoginHelper payWithWxActivity, WxLoginResponse result) {
        payWithWxActivity.loginWithOpenId(result);
    }

    public static ActivityHost viewForRegister(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.view;
    }

    /**
     * Returns the value it stored so it can be used as an expression.
     */
    public static boolean setLoginFinished(WxLoginHelper payWithWxActivity, boolean b) {
        payWithWxActivity.loginFinished = b;
        return b;
    }


    public static ActivityHost viewForPwdMismatch(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.view;
    }

    public static ActivityHost viewForNullVip(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.view;
    }

    public static void retryRegister(WxLoginHelper payWithWxActivity, String id, String password, boolean b) {
        payWithWxActivity.registerUser(id, password, b);
    }

    public static boolean isAttachedForRegisterSave(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.isAttached();
    }

    public static ActivityHost viewForRegisterSuccess(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.view;
    }

    public static ActivityHost viewForLogDebug(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.view;
    }

    public static boolean isAttachedForLoginFail(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.isAttached();
    }
    public static boolean isAttachedForRegisterFail(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.isAttached();
    }
    public static boolean isAttachedForLoginSuccess(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.isAttached();
    }
    public static boolean isAttachedForRegisterSuccess(WxLoginHelper payWithWxActivity) {
        return payWithWxActivity.isAttached();
    }


    /**
     * Unregisters the receiver when this helper is destroyed so a late broadcast cannot reach it;
     * the exception is ignored because the receiver may already have unregistered itself.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wxReceiver != null) {
            try {
                PaymentGlobal.getInstance().getContext().unregisterReceiver(wxReceiver);
            } catch (Exception ignored) {
            }
        }
    }
}
