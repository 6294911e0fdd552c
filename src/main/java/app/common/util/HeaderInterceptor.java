package app.common.util;

import android.content.Context;

import com.sdk.globals.payment.bean.PaymentConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the app's identity to every request of HttpClientHolder's client: the payment app id, the
 * package name, the version name and the channel.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        Context context = AppContextHolder2.appContext;
        PaymentConfig config = PaymentGlobal.getInstance().getConfig();
        if (config != null) {
            addHeader(builder, "app_id", config.getAppId());
            addHeader(builder, "channel", config.getChannel());
        }
        if (context != null) {
            addHeader(builder, "package_name", context.getPackageName());
            addHeader(builder, "version_name", AndroidUtils.getVersionName(context));
        }
        return chain.proceed(builder.build());
    }

    private static void addHeader(Request.Builder builder, String name, String value) {
        // OkHttp rejects null and non-ASCII header values.
        if (value != null && value.matches("\\p{ASCII}*")) {
            builder.header(name, value);
        }
    }
}
