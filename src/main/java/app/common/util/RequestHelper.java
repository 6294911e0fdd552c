/*
 * Builds OkHttp requests that all carry the same headers describing the app: addHeaders reads the
 * package version through AppContextHolder2.appContext, adds a locale tag and fixed values.
 * buildPostRequest sends parameters form-encoded in the body, while buildGetRequest URL-encodes
 * them into the query string and logs the final URL. AppContextHolder2.appContext must be set
 * before any method here runs.
 */
package app.common.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;

public class RequestHelper {
    static {
        MediaType.parse("application/octet-stream");
    }

    public static void addHeaders(Request.Builder builder) {
        PackageManager manager = AppContextHolder2.appContext.getPackageManager();
        String packageName = AppContextHolder2.appContext.getPackageName();
        int packageCode = 0;
        String packageVersion = "";
        try {
            // If the package lookup fails, the request still goes out with versioncode 0 and an
            // empty version name.
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            packageCode = info.versionCode;
            packageVersion = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        String language = AndroidUtils.getLocaleTag(AppContextHolder2.appContext);

        builder.addHeader("api-version", "2.4")
                .addHeader("package-name", AppContextHolder2.appContext.getPackageName())
                .addHeader("package-version", packageVersion)
                .addHeader("package-versioncode", String.valueOf(packageCode))
                .addHeader("platform", "1")
                .addHeader("Accept-language", language)
                .addHeader("bucketId", "66");
    }

    public static Request buildPostRequest(String url, FormParams params) {
        FormBody.Builder contentBuilder = new FormBody.Builder();
        StringBuilder logInfo = new StringBuilder();
        // Null params give an empty form body; pairs are added in the map's iteration order.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.map.entrySet()) {
                contentBuilder.add(entry.getKey(), entry.getValue());
                logInfo.append(entry.getKey()).append(" = ").append(entry.getValue()).append(",");
            }
        }

        FormBody formBody = contentBuilder.build();

        Request.Builder builder = new Request.Builder();
        addHeaders(builder);
        return builder.url(url).post(formBody).build();
    }

    public static Request buildGetRequest(String url, FormParams params) {
        StringBuilder builder = new StringBuilder(url);
        builder.append("?");
        // Null params leave just the base URL followed by '?'.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.map.entrySet()) {
                builder.append(Uri.encode(entry.getKey())).append("=").append(Uri.encode(entry.getValue())).append("&");
            }
        }
        // Every pair ends with '&', so dropping the last character removes the trailing '&', e.g.
        // base?a=1& becomes base?a=1; with no params it removes the lone '?' instead.
        CommonLogger.instance.logHttp("request url " + builder.substring(0, builder.length() - 1));

        Request.Builder builder2 = new Request.Builder();
        addHeaders(builder2);
        return builder2.url(builder.substring(0, builder.length() - 1)).get().build();
    }
}
