/*
 * Provides static entry points to the payment SDK. init hands the application, config and
 * listeners to the PaymentGlobal singleton. Most other methods read PaymentGlobal's current user,
 * then report an error, return early, or delegate to PayCallbacks, UserUtils, VipManager, the
 * activity starters or CustomerServiceLauncher. Scene listeners added through
 * registerSceneListener are removed through reportScene. The Intrinsics checks throw when a
 * @NotNull argument or the singleton lookup is null.
 */
package app.common.util;

import android.app.Activity;
import android.app.Application;

import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.TriggerPayParams;
import com.sdk.globals.payment.bean.UserInfo;
import com.sdk.globals.payment.ui.LoginActivity;
import com.sdk.globals.payment.ui.PayActivity2;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentApiKt {
    @JvmStatic
    public static final void startPay(@NotNull Activity act, @NotNull TriggerPayParams params,
                                      @NotNull ReportCallback payListener,
                                      @Nullable StatusCallback statusCallback) {
        // Only the three @NotNull arguments are checked; statusCallback may be null and is passed
        // through unchanged.
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(payListener, "payListener");
        // The fields of params are unpacked into separate arguments, so PayCallbacks.startPay
        // never sees the TriggerPayParams object itself.
        PayCallbacks.startPay(act, params.getProductId(), params.getPrice(),
                params.getPayWay(), params.getRemark(), params.getFrom(), payListener,
                statusCallback);
    }

    /**
     * 打开支付页面
     *
     * @param from 支付来源标识
     */
    @JvmStatic
    public static final void openPayPage(@NotNull String from) {
        Intrinsics.checkNotNullParameter(from, "from");
        PaymentGlobal paymentGlobal = PaymentGlobal.getInstance();
        // If getInstance returned null this throws here, before the context is read.
        Intrinsics.checkNotNullExpressionValue(paymentGlobal, "PaymentGlobal.getInstance()");
        // The page is started from PaymentGlobal's stored context, not from a caller activity.
        PayActivity2.start(paymentGlobal.getContext(), from);
    }

    /**
     * 查询用户支付信息
     *
     * @param callback 操作回调
     */
    @JvmStatic
    public static final void queryUserPayInfo(@Nullable ActionCallback callback) {
        PaymentGlobal paymentGlobal = PaymentGlobal.getInstance();
        Intrinsics.checkNotNullExpressionValue(paymentGlobal, "PaymentGlobal.getInstance()");
        // With no logged-in user the callback gets onError with a notice text, and no VIP query
        // runs.
        if (paymentGlobal.getUserInfo() == null) {
            if (callback != null) {
                callback.onError("当前您未登录~");
            }
            return;
        }
        // callback may still be null here and is handed to UserUtils.queryVipStatus as given.
        UserUtils.queryVipStatus(callback);
    }

    /**
     * 清除该场景注册的监听回调
     *
     * @param scene 场景标识
     */
    @JvmStatic
    public static final void reportScene(@NotNull String scene) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        // No report is sent; the only effect is VipManager.unregisterListener for this scene key.
        VipManager.unregisterListener(scene);
    }

    @JvmStatic
    public static final void startPaySimple(@NotNull Activity act, @NotNull TriggerPayParams params,
                                            @NotNull ReportCallback payListener) {
        Intrinsics.checkNotNullParameter(act, "act");
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(payListener, "payListener");
        // Delegates to startPay with a null status callback, so only payListener receives results.
        startPay(act, params, payListener, null);
    }

    /**
     * 打开客服系统
     *
     * @param kfUrl 客服URL
     */
    @JvmStatic
    public static final void openCustomerService(@NotNull String kfUrl) {
        Intrinsics.checkNotNullParameter(kfUrl, "kfUrl");
        CustomerServiceLauncher.openCustomerServiceChat(kfUrl);
    }

    /**
     * 初始化SDK
     *
     * @param ctx 应用程序上下文
     * @param config SDK配置信息
     * @param appStateListener 应用状态监听器
     * @param dataReportProvider 数据上报监听器
     */
    @JvmStatic
    public static final void init(
            @NotNull Application ctx,
            @NotNull PaymentConfig config,
            @NotNull AppStateListener appStateListener,
            @NotNull AnalyticsListener dataReportProvider) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(appStateListener, "appStateListener");
        Intrinsics.checkNotNullParameter(dataReportProvider, "dataReportProvider");
        PaymentGlobal.getInstance().init(ctx, config, appStateListener, dataReportProvider);
    }

    /**
     * 获取 VIP 类型
     *
     * @return VIP 类型值，未登录或无VIP信息时为 0
     */
    @JvmStatic
    public static final int getVipType() {
        PaymentGlobal paymentGlobal = PaymentGlobal.getInstance();
        Intrinsics.checkNotNullExpressionValue(paymentGlobal, "PaymentGlobal.getInstance()");
        UserInfo userInfo = paymentGlobal.getUserInfo();
        // Examples: with no user the result is 0; with a user whose getVipInfo() is null it is
        // also 0; otherwise it is getVipType() of that vip info. getVipInfo() is called twice, so
        // the second call must return the same non-null object.
        return (userInfo == null || userInfo.getVipInfo() == null)
                ? 0
                : userInfo.getVipInfo().getVipType();
    }

    @JvmStatic
    public static final boolean isPaymentRunning() {
        // Returns VipManager.isVip() directly, and no payment-flow state is consulted.
        return VipManager.isVip();
    }

    /**
     * 同步用户信息
     *
     * @param resultCallback4 回调接口
     */
    @JvmStatic
    public static final void syncUserInfo(@Nullable ResultCallback4 resultCallback4) {
        PaymentGlobal paymentGlobal = PaymentGlobal.getInstance();
        Intrinsics.checkNotNullExpressionValue(paymentGlobal, "PaymentGlobal.getInstance()");
        // With no user, only onFailure fires: user info is not cleared and VIP listeners are not
        // notified.
        if (paymentGlobal.getUserInfo() == null) {
            if (resultCallback4 != null) {
                resultCallback4.onFailure("用户信息为空");
            }
            return;
        }
        // The order is: clear stored user info, run onComplete, then notify VIP listeners, so the
        // callback runs before the listeners.
        UserUtils.clearUserInfo();
        if (resultCallback4 != null) {
            resultCallback4.onComplete();
        }
        // Listeners are notified even when resultCallback4 is null.
        VipManager.notifyListenersSecond();
    }

    /**
     * 获取用户状态
     *
     * @return 当前登录用户信息，未登录时为 null
     */
    @Nullable
    @JvmStatic
    public static final UserInfo getUserInfo() {
        PaymentGlobal paymentGlobal = PaymentGlobal.getInstance();
        Intrinsics.checkNotNullExpressionValue(paymentGlobal, "PaymentGlobal.getInstance()");
        return paymentGlobal.getUserInfo();
    }

    /**
     * 注册场景监听器
     *
     * @param scene 场景标识
     * @param listener 生命周期监听回调
     */
    @JvmStatic
    public static final void registerSceneListener(@NotNull String scene,
                                                  @NotNull LifecycleListener listener) {
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(listener, "listener");
        VipManager.registerListener(scene, listener);
    }

    /**
     * 如果未登录，跳转到登录页面
     */
    @JvmStatic
    public static final void loginIfNeeded() {
        // A logged-in user means nothing to do, and no activity is started.
        if (getUserInfo() != null) {
            return;
        }
        PaymentGlobal paymentGlobal = PaymentGlobal.getInstance();
        Intrinsics.checkNotNullExpressionValue(paymentGlobal, "PaymentGlobal.getInstance()");
        // LoginActivity is started with PaymentGlobal's context, so callers need no Activity.
        LoginActivity.start(paymentGlobal.getContext());
    }
}
