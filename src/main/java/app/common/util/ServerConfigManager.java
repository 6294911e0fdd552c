/*
 * Keeps the payment config's price, guide and red-package sections in step with a server config
 * URL, and caches the last good reply in SharedStore as StringCodec2-encoded JSON. A fetch is
 * throttled to once per five seconds unless forced. Before each request it restores any cached
 * sections that are missing. A reply that carries a price config overwrites all three sections and
 * is saved back, and the caller's callback gets the result or an OkHttpException. The static
 * lastFetchTime is shared by every caller.
 */
package app.common.util;

import android.text.TextUtils;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.ServerConfigInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServerConfigManager {

    public static final ServerConfigManager INSTANCE = new ServerConfigManager();

    /**
     * It is set when a fetch starts, not when it succeeds, so a failed fetch still blocks the next
     * one for five seconds.
     */
    public static long lastFetchTime = 0;

    /**
     * 刷新服务器配置
     *
     * @param forceRefresh 是否强制刷新，true 则不考虑频率限制
     */
    public void refresh(boolean forceRefresh, @Nullable ResponseCallback<ServerConfigInfo> callback) {
        PaymentConfig config = PaymentGlobal.getInstance().getConfig();
        // With no server config URL set, nothing is fetched and the callback is never called.
        if (!TextUtils.isEmpty(config.getServerConfig())) {
            fetchServerConfig(forceRefresh, callback);
        }
        // This dispatch runs right after the request is started, before the async reply arrives,
        // and also when no fetch was made.
        ConfigUpdateNotifier.dispatch(null);
    }

    public void loadLocalConfig() {
        try {
            PaymentConfig config = PaymentGlobal.getInstance().getConfig();
            // The cache is skipped only when both price and guide sections are present; the
            // red-package section is not checked.
            if (config.getPriceConfig() != null && config.getGuideConfig() != null) {
                return;
            }
            String json = SharedStore.getInstance().getValue(PaymentGlobal.getInstance().getContext(), "pay_l_c_s_e_r_c_g", "local_config", "");
            if (TextUtils.isEmpty(json)) {
                return;
            }
            // Any exception, such as bad encoded text or a null info, is logged and swallowed.
            ServerConfigInfo info = JsonUtils2.fromJson(StringCodec2.decodeText(json), ServerConfigInfo.class);
            PaymentGlobal.getInstance().getConfig().setPriceConfig(info.getPriceConfig());
            PaymentGlobal.getInstance().getConfig().setGuideConfig(info.getGuideConfig());
            PaymentGlobal.getInstance().getConfig().setRedPackageConfig(info.getRedPackageConfig());
            PayLogger.logDebug("parse local config success");
        } catch (Exception e) {
            PayLogger.logDebug("parse local config error : " + e.getMessage());
        }
    }

    public void fetchServerConfig(boolean forceRefresh, ResponseCallback<ServerConfigInfo> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        // Math.abs also blocks when the clock moves backward; a last fetch at 10000 and now 13000
        // gives 3000 < 5000, so without forceRefresh the callback gets code 111.
        if (Math.abs(currentTimeMillis - lastFetchTime) < 5000 && !forceRefresh) {
            PayLogger.debug("-------------->>> 刷新支付 频率太快");
            if (callback != null) {
                callback.onFailure(new OkHttpException(111, "刷新支付 频率太快"));
            }
            return;
        }
        lastFetchTime = currentTimeMillis;
        // The cached sections are restored first, so they are usable while the request is in
        // flight.
        loadLocalConfig();
        PayLogger.debug("-------------->>> 刷新支付配置");
        String serverConfig = PaymentGlobal.getInstance().getConfig().getServerConfig();
        HttpClient.getInstance().get(serverConfig, null, new ResponseCallback<ServerConfigInfo>() {
            @Override
            public void onFailure(@NotNull OkHttpException e) {
                PayLogger.debug("-------------->>> 刷新支付成功 失败 = " + e.getMessage());
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onSuccess(@Nullable ServerConfigInfo info) {
                PayLogger.debug("-------------->>> 刷新支付成功 result = " + info);
                // A null reply or one without a price config fails with code 111 and leaves the
                // current config as it was.
                if (info == null || info.getPriceConfig() == null) {
                    if (callback != null) {
                        callback.onFailure(new OkHttpException(111, "服务器配置为空或异常"));
                    }
                    return;
                }
                PaymentGlobal.getInstance().getConfig().setPriceConfig(info.getPriceConfig());
                PaymentGlobal.getInstance().getConfig().setGuideConfig(info.getGuideConfig());
                PaymentGlobal.getInstance().getConfig().setRedPackageConfig(info.getRedPackageConfig());
                // The reply is saved only after it is applied, using the same store keys and
                // encoding that loadLocalConfig reads back.
                INSTANCE.saveLocalConfig(info);
                if (callback != null) {
                    callback.onSuccess(info);
                }
            }
        }, ServerConfigInfo.class, true);
    }

    public void saveLocalConfig(ServerConfigInfo info) {
        try {
            SharedStore.getInstance().putValue(PaymentGlobal.getInstance().getContext(), "pay_l_c_s_e_r_c_g", "local_config", StringCodec2.encodeText(JsonUtils2.toJsonString(info)));
        } catch (Exception e) {
            PayLogger.logDebug("save server config error : " + e.getMessage());
        }
    }
}
