package app.common.util;

/**
 * One request on a COS object: the bucket, the object key, the HTTP verb and its body.
 */
public abstract class Request2 {

    public final String bucket;
    public final String key;

    public Request2(String bucket, String key) {
        this.bucket = bucket;
        this.key = key;
    }

    public String getBucket() {
        return bucket;
    }

    public String getKey() {
        return key;
    }

    public abstract String getMethod();

    public abstract UploadBody getBody();
}
