/*
 * Static helper with OkHttp's Authenticator signature that ignores both the route and the
 * response.
 */
package app.common.util;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthenticatorHelper {

    /**
     * 空认证器：不做任何处理，返回 null 表示放弃认证。
     */
    public static Request authenticate(Route route, Response response) throws IOException {
        return null;
    }
}
