package app.common.util;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * State of the payment module: its config, the logged-in user (null when nobody is logged in),
 * the WeChat API and the host's listeners. init runs once from PaymentApiKt.init.
 */
public class PaymentGlobal {

    private static final PaymentGlobal INSTANCE = new PaymentGlobal();

    private Application application;
    private PaymentConfig config;
    private AppStateListener appStateListener;
    private AnalyticsListener analytics;
    private IWXAPI wxApi;
    private volatile UserInfo userInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OaidHelper oaidHelper = new OaidHelper();

    public static PaymentGlobal getInstance() {
        return INSTANCE;
    }

    public void init(Application ctx, PaymentConfig config, AppStateListener appStateListener, AnalyticsListener analytics) {
        this.application = ctx;
        this.config = config;
        this.appStateListener = appStateListener;
        this.analytics = analytics;
        PreferenceStore.init(ctx);
        wxApi = WxPayHelper.initWxApi(ctx, config);
        RedPacketLifecycle.getInstance().registerLifecycle(ctx);
        ActivityTimeTracker.register(ctx);
        // The user saved by the last login is restored here, and its VIP record re-read from COS.
        UserUtils.syncUserInfoFromServer();
        ServerConfigManager.INSTANCE.refresh(false, null);
        RegisterTracker.scheduleRegisterFetch();
    }

    public Context getContext() {
        return application;
    }

    public PaymentConfig getConfig() {
        return config;
    }

    public AnalyticsListener getAnalytics() {
        return analytics;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public OaidHelper getOaidHelper() {
        return oaidHelper;
    }
}
