/*
 * Turns OkHttp callbacks, which arrive off the main thread, into calls on a ResponseCallback that
 * run on the main looper. On a response, the body is read and logged on the calling thread and the
 * Set-Cookie values are collected. Then, on the main thread, the status code is recorded, the body
 * is optionally decoded with StringCodec2, parsed with Gson into responseType, and passed to
 * onSuccess. Network failures and blank bodies go to onFailure with code -1, and each path ends
 * with the listener's onFinish.
 */
package app.common.util;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;

public class HttpCallback implements Callback {

    public Handler handler;
    public ResponseCallback listener;
    public Class<?> responseType;
   public RequestParams request;

    /**
     * The handler is bound to the main looper, so every listener call runs on the UI thread
     * whatever thread built this object.
     */
    public HttpCallback(RequestParams params) {
        this.listener = params.callback;
        this.request = params;
        this.responseType = params.responseType;
        this.handler = new Handler(Looper.getMainLooper());
    }



    @Override
    public void onFailure(Call call, final IOException e) {
        CommonLogger.INSTANCE.logHttp("onResponse from : " + call.request().url() + " ,onFailure result" + e.getMessage() + ", responseTime = " + System.currentTimeMillis() + ",method is " + call.request().method());

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (null == listener) return;
                listener.setCode(-1);
                listener.onFailure(new OkHttpException(-1, e));
                onFinish();
            }
        });

    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once here, before posting, so the main-thread runnable only uses the
        // finished string.
        String result = response.body().string();
        int code = response.code();
        String method = response.request().method();
        CommonLogger.INSTANCE.logHttp("onResponse from : " + call.request().url() + " , result" + result + ", responseTime = " + System.currentTimeMillis() + ",method is " + method + ",code = " + code);
        ArrayList<String> cookie = extractCookies(response.headers());

        handler.post(() -> {
            if (null == listener) {
                return;
            }
            // The code is set before deliverBody, so the listener already sees the HTTP status
            // inside onSuccess or onFailure.
            listener.setCode(response.code());
            deliverBody(result);
            // Cookies reach StringListCallback listeners after deliverBody, so this comes after
            // onFinish.
            if (listener instanceof StringListCallback) {
                ((StringListCallback) listener).onResult(cookie);
            }
        });
    }

    /**
     * Header names match case-insensitively, and values keep header order, duplicates included;
     * the list is empty when no cookie is set.
     */
    public final ArrayList<String> extractCookies(Headers headers) {
        ArrayList<String> s = new ArrayList<>();
        for (int i = 0; i < headers.size(); i++) {
            if (headers.name(i).equalsIgnoreCase("Set-Cookie")) {
                s.add(headers.value(i));
            }
        }
        return s;
    }

    public final void deliverBody(final Object result) {
        if (null == listener) return;
        // A body of only whitespace, such as "  ", counts as empty, so a 200 reply with a blank
        // body still ends in onFailure.
        if (null == result || result.toString().trim().equals("")) {
            listener.onFailure(new OkHttpException(-1,""));
            onFinish();
            return;
        }
        Object resultObj = result.toString();
        // Decoding happens before setMessage, so the message holds the decoded text rather than
        // the raw body.
        if (request.decodeResponse) {
            resultObj = StringCodec2.decodeText(result.toString());
        }
        listener.setMessage(resultObj.toString());
        if (null != responseType) {
            // If parsing throws, parseJson returns null and onSuccess is still called with null.
            resultObj = parseJson((String) resultObj, responseType);
        }
        listener.onSuccess(resultObj);
        onFinish();
    }

    public final void onFinish() {
        if (null != listener) {
            listener.onFinish();
        }
    }

    /**
     * Any Gson exception is caught and printed, and null is returned instead.
     */
    public static <T> T parseJson(String json, Class<T> clazz) {
        try {
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
