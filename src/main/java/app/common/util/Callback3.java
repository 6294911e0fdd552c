package app.common.util;

import com.dl.guan.jz.util.OkHttpException;

/**
 * Outcome of one request: onSuccess with the result or onFailure with the error, then onFinish
 * once the request is over.
 */
public abstract class Callback3<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(OkHttpException e);

    public void onFinish() {
    }
}
