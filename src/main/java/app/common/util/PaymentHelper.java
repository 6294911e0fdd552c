/*
 * Login, logout and payment entry points, reached through the single companion instance and
 * delegating to PaymentApiKt. initPayment builds a PaymentConfig with host, storage, channel and
 * WeChat settings and hands it to PaymentApiKt.init with the app context, a scene listener and an
 * analytics listener. requireLogin is the gate: with no stored user info it shows a tip, starts
 * login and returns false, and loginIfNeeded uses it before opening the pay page. isLoggedIn
 * checks the same user info without side effects.
 */
package app.common.util;

import android.content.Context;

import com.dl.guan.jz.mgr.GlobalMgr;
import com.sdk.globals.payment.bean.PaymentConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import me.bse.jkmvvm.base.BaseApp;

import org.jetbrains.annotations.NotNull;

public final class PaymentHelper {

    @NotNull
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starting login is a side effect of a false result, so callers should stop their own
         * action on false rather than start login again.
         */
        public final boolean requireLogin() {
            if (PaymentApiKt.getUserInfo() == null) {
                ToastUtils2.showTips2("请先登录");
                PaymentApiKt.loginIfNeeded();
                return false;
            }
            return true;
        }

        /**
         * Clears the user info, as the account settings' logout does.
         */
        public final void logout() {
            PaymentApiKt.syncUserInfo(null);
        }

        /**
         * ctx is only null-checked; the pay page opens from the from value alone.
         */
        public final void login(@NotNull Context ctx, @NotNull String from) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intrinsics.checkNotNullParameter(from, "from");
            PaymentApiKt.openPayPage(from);
        }

        public final void initPayment() {
            BaseApp app = GlobalMgr.INSTANCE.getContext();
            // Quick login and saving the registered account are both off, and legal-page events
            // from the payment screens go to PrivacyPageListener.
            PaymentConfig build = new PaymentConfig.Builder()
                    .setHost("http://app.vendor.example")
                    .setAppId("YOUR_APP_ID")
                    .setChannel(ChannelHelper.getChannel())
                    .isQuickLogin(false)
                    .setCosHost("https://assets.vendor.example")
                    .setCosRegion("ap-guangzhou")
                    .setCosBucketName("YOUR_COS_BUCKET")
                    .setRegisterSaveAccount(false)
                    .setServerConfig("https://assets.vendor.example/json/vip/config/v3/vip_server_config")
                    .setWxAppId("YOUR_WX_APP_ID", "", "YOUR_WX_CORP_ID")
                    .setEventListener(PrivacyPageListener.INSTANCE)
                    .build();
            // Null-checks the built config before it is passed to init.
            Intrinsics.checkNotNullExpressionValue(build, "PaymentConfig.Builder()\n…                 .build()");
            PaymentApiKt.init(app, build, new AppStateListener() {
                @NotNull
                @Override
                public String getSceneId() {
                    // The scene id is empty and the scene name is fixed to "shop".
                    return "";
                }

                @NotNull
                @Override
                public String getSceneName() {
                    return "shop";
                }

                @Override
                public boolean isVipEnabled() {
                    // The payment module reads VIP state from VipStatus, not from this class's
                    // isVip.
                    return VipStatus.isVip();
                }
            }, new AnalyticsListener() {
                @Override
                public void onEvent(@NotNull String eventName, @NotNull String eventLabel) {
                    // Events are only null-checked; nothing is recorded.
                    Intrinsics.checkNotNullParameter(eventName, "eventName");
                    Intrinsics.checkNotNullParameter(eventLabel, "eventLabel");
                }
            });
        }

        public final boolean loginIfNeeded(@NotNull String from) {
            Intrinsics.checkNotNullParameter(from, "from");
            if (!requireLogin()) {
                return false;
            }
            PaymentApiKt.openPayPage(from);
            return true;
        }

        public final boolean isLoggedIn() {
            return PaymentApiKt.getUserInfo() != null;
        }

        /**
         * Returns what PaymentApiKt.isPaymentRunning reports, not VipStatus.
         */
        public final boolean isVip() {
            return PaymentApiKt.isPaymentRunning();
        }

        /**
         * Lets the static field build the companion; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
