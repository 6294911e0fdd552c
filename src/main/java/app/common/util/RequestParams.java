package app.common.util;

/**
 * What HttpCallback needs to deliver one answer: the callback, the class to parse the body into
 * (null keeps the text) and whether the body is a gzip-hex payload to decode first.
 */
public class RequestParams {
    public ResponseCallback callback;
    public Class<?> responseType;
    public boolean decodeResponse;

    public RequestParams(ResponseCallback callback, Class<?> responseType, boolean decodeResponse) {
        this.callback = callback;
        this.responseType = responseType;
        this.decodeResponse = decodeResponse;
    }
}
