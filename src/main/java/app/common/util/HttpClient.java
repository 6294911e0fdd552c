/*
 * Builds OkHttp requests from a URL and a HeaderMap and passes them to
 * HttpClientHolder.executeAsync, wrapped in an HttpCallback that carries the ResponseCallback, the
 * response type and the decode flag. GET puts the parameters in the query string, POST sends them
 * as form fields. One shared instance is reached through getInstance.
 */
package app.common.util;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

import java.util.Map;

/**
 * GET and form POST over HttpClientHolder's client. Answers reach the callback on the main thread
 * through HttpCallback.
 */
public class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    public Call get(String url, HeaderMap params, ResponseCallback callback, Class<?> responseType) {
        // Without the flag the body is parsed as it arrives, with no gzip-hex decoding.
        return get(url, params, callback, responseType, false);
    }

    /**
     * @param decodeResponse the body is a gzip-hex payload (StringCodec2) to decode before parsing
     */
    public Call get(String url, HeaderMap params, ResponseCallback callback, Class<?> responseType, boolean decodeResponse) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return fail(url, callback);
        }
        if (params != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            httpUrl = builder.build();
        }
        Request request = new Request.Builder().url(httpUrl).get().build();
        return HttpClientHolder.executeAsync(request, new HttpCallback(new RequestParams(callback, responseType, decodeResponse)));
    }

    public Call post(String url, HeaderMap params, ResponseCallback callback, Class<?> responseType) {
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return fail(url, callback);
        }
        // With null params the request is still a POST, with an empty form body.
        FormBody.Builder body = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.params.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
        }
        Request request = new Request.Builder().url(httpUrl).post(body.build()).build();
        // POST answers are never decoded.
        return HttpClientHolder.executeAsync(request, new HttpCallback(new RequestParams(callback, responseType, false)));
    }

    /**
     * A URL OkHttp cannot parse is reported like a failed request.
     */
    private Call fail(String url, ResponseCallback callback) {
        PayLogger.logError("HttpClient bad url = " + url);
        if (callback != null) {
            // Posting to the main handler makes a bad URL arrive like a real answer,
            // asynchronously with code -1, while the caller gets a null Call back and must allow
            // for it.
            PaymentGlobal.getInstance().getMainHandler().post(() -> {
                callback.setCode(-1);
                callback.onFailure(new com.taldera.inr.common.net.okhttp.exception.OkHttpException(-1, "bad url: " + url));
            });
        }
        return null;
    }
}
