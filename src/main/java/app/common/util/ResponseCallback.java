package app.common.util;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

/**
 * Result of one HTTP request, delivered on the main thread by HttpCallback. The HTTP status code
 * and the (decoded) body text are set before onSuccess, so a non-2xx answer with a body still
 * arrives in onSuccess and callers check getCode().
 */
public abstract class ResponseCallback<T> {

    private int code;
    private String message;

    public abstract void onSuccess(T t);

    public abstract void onFailure(OkHttpException e);

    /**
     * HttpCallback calls this once a request is over.
     */
    public void onFinish() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
