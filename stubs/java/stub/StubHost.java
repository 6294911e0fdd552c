/*
 * Stand-in written for this build; part of no library. The one setting that points every host
 * the app names at the local stub server (stubs/server/StubServer.java):
 *   java system property  jz.stub.host=http://127.0.0.1:8099   (or env JZ_STUB_HOST)
 * Unset: nothing changes. Set: the COS stand-in (com.tencent.cos.xml) and any OkHttp client that
 * has interceptor() send each request to that scheme://host:port instead, keeping path and query.
 */
package stub;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class StubHost {
    public static final String PROPERTY = "jz.stub.host";
    public static final String ENV = "JZ_STUB_HOST";

    private StubHost() {
    }

    /** The stub base URL (e.g. http://127.0.0.1:8099), or null when the setting is unset. */
    public static String base() {
        String v = System.getProperty(PROPERTY);
        if (v == null || v.trim().isEmpty()) v = System.getenv(ENV);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    /** The URL as the app named it, or, when the setting is on, the same path and query on the stub. */
    public static HttpUrl rewrite(HttpUrl url) {
        String base = base();
        HttpUrl b = base == null ? null : HttpUrl.parse(base);
        if (b == null) return url;
        String prefix = b.encodedPath().replaceAll("/+$", "");
        return url.newBuilder().scheme(b.scheme()).host(b.host()).port(b.port())
                .encodedPath(prefix + url.encodedPath()).build();
    }

    public static String rewrite(String url) {
        HttpUrl u = HttpUrl.parse(url);
        return u == null ? url : rewrite(u).toString();
    }

    /** Add to an OkHttpClient.Builder (addInterceptor) to send its requests to the stub when set. */
    public static Interceptor interceptor() {
        return chain -> {
            Request req = chain.request();
            HttpUrl to = rewrite(req.url());
            if (to == req.url()) return chain.proceed(req);
            return chain.proceed(req.newBuilder().url(to).header("X-Stub-Original-Host", req.url().host()).build());
        };
    }
}
