/*
 * Maps any Throwable from a network call to an AppException carrying an Error category, so callers
 * handle a single exception type. The checks run in a fixed order and the first matching type
 * decides the category.
 */
package app.common.util;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import me.bse.jkmvvm.network.AppException;
import me.bse.jkmvvm.network.Error;

import org.apache.http.conn.ConnectTimeoutException;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

import retrofit2.HttpException;

/**
 * des：为网络请求失败的异常状态统一分类，根据异常原因判断网络请求出错的具体原因，让客户端对网络请求失败进行统一处理
 */
public final class ErrorConverter {

    /**
     * Shared instance; the class keeps no state, so one copy serves every caller.
     */
    @NotNull
    public static final ErrorConverter INSTANCE = new ErrorConverter();

    /**
     * Returns a new AppException wrapping e, or e itself when it already is an AppException and
     * matched none of the earlier type checks.
     */
    @NotNull
    public final AppException convert(@Nullable Throwable e) {
        if (e != null)
            if (e instanceof HttpException) {
                // Retrofit's HttpException, thrown for a non-2xx response, counts as a network
                // error rather than a parse error.
                return new AppException(Error.NETWORK_ERROR, e);
            } else if (!(e instanceof JsonParseException) && !(e instanceof JSONException) && !(e instanceof ParseException) && !(e instanceof MalformedJsonException)) {
                if (!(e instanceof ConnectException)) {
                    if (!(e instanceof SSLException)) {
                        if (!(e instanceof ConnectTimeoutException)) {
                            if (!(e instanceof SocketTimeoutException)) {
                                // Connect timeouts, socket timeouts and unknown hosts all end up
                                // as TIMEOUT_ERROR.
                                if (!(e instanceof UnknownHostException)) {
                                    return e instanceof AppException ? (AppException) e : new AppException(Error.UNKNOWN, e);
                                } else {
                                    return new AppException(Error.TIMEOUT_ERROR, e);
                                }
                            } else {
                                return new AppException(Error.TIMEOUT_ERROR, e);
                            }
                        } else {
                            return new AppException(Error.TIMEOUT_ERROR, e);
                        }
                    } else {
                        return new AppException(Error.SSL_ERROR, e);
                    }
                } else {
                    return new AppException(Error.NETWORK_ERROR, e);
                }
            } else {
                return new AppException(Error.PARSE_ERROR, e);
            }
        // A null input also yields UNKNOWN, with a null cause.
        return new AppException(Error.UNKNOWN, e);
    }

}
