/*
 * Gathers the parts of an HTTP request (URL pieces, headers, method, body, tag, cache policy and
 * response handler) in a mutable Builder, then turns them into an HttpRequest that wraps an OkHttp
 * Request.Builder. Headers are kept twice: on the OkHttp builder and in a name-to-values map that
 * getHeader and addHeader read, so both are changed together. prepare() copies the URL onto the
 * OkHttp builder and fills in a default response handler. The constructor then builds the URL,
 * asks the body provider for the body and sets the method.
 */
package app.common.util;

import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest<T> {

    /**
     * Builder of HttpRequest
     */
    public static class Builder<T> {
        /**
         * Values stored here are trimmed, while the OkHttp builder receives them as given.
         */
        public Map<String, List<String>> headers = new HashMap<>(10);
        /**
         * Filled only by addHeaderNames; nothing in this class adds these names to the request.
         */
        public Set<String> headerNames = new HashSet<>();
        public Object tag;
        /**
         * When false, prepare() makes the request bypass any cache and go to the network.
         */
        public boolean useCache = true;
        public boolean needsContentMd5;

        public String method;
        public UploadBody bodyProvider;
        public HttpUrl.Builder urlBuilder;
        public Request.Builder requestBuilder;

        public ResponseHandler<T> responseHandler;

        public Builder() {
            urlBuilder = new HttpUrl.Builder();
            requestBuilder = new Request.Builder();
        }

        /**
         * Null names and null values are skipped; every value of a name is added to both header
         * stores, so a name with two values yields two headers.
         */
        public Builder<T> addHeaders(Map<String, List<String>> headers) {
            if (headers != null) {
                for (Map.Entry<String, List<String>> header : headers.entrySet()) {
                    String name = header.getKey();
                    for (String value: header.getValue()) {
                        if (name != null && value != null) {
                            requestBuilder.addHeader(name, value);
                            putHeader(this.headers, name, value);
                        }
                    }
                }
            }
            return this;
        }

        /**
         * Entries with a null key are skipped; a null value is handed to addQueryParameter as it
         * is.
         */
        public Builder<T> addQueryParameters(Map<String, String> params) {
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    String key = param.getKey();
                    if (key != null) {
                        urlBuilder.addQueryParameter(key, param.getValue());
                    }
                }
            }
            return this;
        }

        /**
         * Replaces the whole URL builder, so any host, scheme, port, path or query set earlier is
         * lost; call this first. It throws when OkHttp returns null for the URL.
         */
        public Builder<T> url(URL url) {
            HttpUrl parsedUrl = HttpUrl.get(url);
            if (parsedUrl == null) {
                throw new IllegalArgumentException("url is not legal : " + url);
            }
            urlBuilder = parsedUrl.newBuilder();
            return this;
        }

        public Builder<T> host(String host) {
            urlBuilder.host(host);
            return this;
        }

        public Builder<T> tag(Object tag) {
            this.tag = tag;
            return this;
        }


        /**
         * Appends rather than replaces, so calling this twice sends two User-Agent headers.
         */
        public Builder<T> userAgent(String userAgent) {
            requestBuilder.addHeader("User-Agent", userAgent);
            putHeader(headers, "User-Agent", userAgent);
            return this;
        }

        public Builder<T> scheme(String scheme) {
            urlBuilder.scheme(scheme);
            return this;
        }

        /**
         * The URL is fixed at this point: changes made to urlBuilder afterwards do not reach
         * buildRequest unless prepare runs again.
         */
        public void prepare() {
            requestBuilder.url(urlBuilder.build());
            if (!useCache) {
                requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
            }
            if (responseHandler == null) {
                responseHandler = (ResponseHandler<T>) ResponseHandler.getDefault();
            }
        }

        public Builder<T> method(String method) {
            this.method = method;
            return this;
        }

        public Builder<T> body(UploadBody bodyProvider) {
            this.bodyProvider = bodyProvider;
            return this;
        }

        public Builder<T> addHeaderNames(List<String> headerNames) {
            this.headerNames.addAll(headerNames);
            return this;
        }

        public Builder<T> requireContentMd5() {
            this.needsContentMd5 = true;
            return this;
        }

        public Builder<T> responseHandler(ResponseHandler<T> handler) {
            this.responseHandler = handler;
            return this;
        }

        /**
         * One leading slash is dropped and an empty result is ignored; addPathSegments splits the
         * rest on slashes, so "/a/b" adds the segments a and b.
         */
        public Builder<T> addPathSegment(String segment) {
            if (segment.startsWith("/")) {
                segment = segment.substring(1);
            }
            if (segment.length() > 0) {
                urlBuilder.addPathSegments(segment);
            }
            return this;
        }

        public Builder<T> port(int port) {
            urlBuilder.port(port);
            return this;
        }
    }

    public final Request.Builder requestBuilder;

    public final Map<String, List<String>> headers;
    public final Set<String> headerNames;

    public final Object tag;
    public final URL url;
    public final String method;
    public final boolean needsContentMd5;

    public final RequestBody body;
    public final ResponseHandler<T> responseHandler;

    /**
     * The builder's Request.Builder, header map and name set are shared rather than copied, so an
     * edit made through either object is seen by both.
     */
    public HttpRequest(Builder<T> builder) {
        requestBuilder = builder.requestBuilder;
        responseHandler = builder.responseHandler;

        this.headers = builder.headers;
        this.headerNames = builder.headerNames;
        this.method = builder.method;

        this.needsContentMd5 = builder.needsContentMd5;

        // Without a tag, this object's toString() serves as the tag.
        this.tag = builder.tag == null ? this.toString() : builder.tag;

        this.url = builder.urlBuilder.build().url();
        // The body is obtained from the provider once, here, and is then set together with the
        // method.
        this.body = builder.bodyProvider != null ? builder.bodyProvider.body() : null;
        requestBuilder.method(builder.method, body);
    }


    public static void putHeader(Map headers, String name, String value) {
        appendHeader(headers, name, value);
    }

    /**
     * Creates the value list the first time a name is used and appends the trimmed value, so
     * repeated values accumulate.
     */
    public static void appendHeader(Map<String, List<String>> headers, String name, String value) {
        List<String> list = headers.get(name);
        if (list == null) {
            list = new ArrayList<>(2);
            headers.put(name, list);
        }
        list.add(value.trim());
    }

    /**
     * Returns only the first stored value, or null when the name was never added.
     */
    public String getHeader(String name) {
        List<String> values = headers.get(name);
        return values != null ? values.get(0) : null;
    }

    public String getMethod() {
        return method;
    }

    public String getContentType() {
        if (body == null ) {
            return null;
        }
        MediaType type = body.contentType();
        return type != null ? type.toString() : null;
    }

    public String getHost() {
        return url.getHost();
    }

    /**
     * Sets the tag on the OkHttp builder only; the tag field returned by getTag stays as it was.
     */
    public void setTag(String tag) {
        requestBuilder.tag(tag);
    }

    /**
     * True only when MD5 was requested and no Content-MD5 value is stored yet.
     */
    public boolean hasContentMd5() {
        return needsContentMd5 && StringUtils.isEmpty(getHeader("Content-MD5"));
    }

    /**
     * Removes the header from both stores so they stay in step.
     */
    public void removeHeader(String header) {
        requestBuilder.removeHeader(header);
        headers.remove(header);
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    public ResponseHandler<T> getResponseHandler() { return responseHandler; }

    public Object getTag() {
        return tag;
    }

    public Set<String> getHeaderNames() {
        return headerNames;
    }

    public URL getUrl() {
        return url;
    }

    /**
     * Adds the header only when no value is stored for the key; an existing header is kept, not
     * replaced.
     */
    public void addHeader(String key, String value) {
        List<String> ret = headers.get(key);
        if (ret == null || ret.size() < 1) {
            requestBuilder.addHeader(key, value);
            appendHeader(this.headers, key, value);
        }
    }

    /**
     * Builds a new Request from the shared builder on each call, using the URL that prepare() set.
     */
    public Request buildRequest() {
        return requestBuilder.build();
    }

    /**
     * Returns -1 when there is no body; otherwise returns the body's own length, which may throw.
     */
    public long getContentLength() throws IOException {
        return body == null ? -1 : body.contentLength();
    }

    public RequestCallback3 execute() throws QCloudClientException {
        throw null;
    }

    public RequestBody getBody() {
        return body;
    }

}
