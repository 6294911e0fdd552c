/*
 * Base for object-storage requests that gathers bucket, region, object key, query parameters,
 * headers and path segments, plus signing, credential, progress, retry and content-length hooks.
 * Subclasses supply the HTTP method, path, parameter check and response parsing, while the base
 * builds the host from a CosXmlServiceConfig and names request info after the subclass. setSigner
 * copies the credential provider and progress listener held at that moment into the signer.
 */
package app.common.util;

import android.text.TextUtils;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public abstract class BaseCosRequest {

    public String bucket;
    public String region;
    public String objectKey;

    /**
     * Linked maps keep query parameters and headers in insertion order.
     */
    public Map<String, String> queryParameters = new LinkedHashMap<>();
    public Map<String, List<String>> headers = new LinkedHashMap<>();
    public List<String> pathSegments = new LinkedList<>();

    public boolean needSignature = false;
    public boolean useHttps = false;
    public RetryPolicy2 retryPolicy;
    public Signer signer;
    public CredentialProvider credentialProvider;
    public ProgressListener progressListener;
    public ContentLengthSource contentLengthSource;

    public String getBucket() {
        return bucket;
    }

    public String getRegion() {
        return region;
    }

    public Signer getSigner() {
        return signer;
    }

    public boolean isNeedSignature() {
        return needSignature;
    }

    public void setAuthorization(String value) {
        addHeader("Authorization", value);
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setNeedSignature(boolean needSignature) {
        this.needSignature = needSignature;
    }

    /**
     * The signer gets only the provider and listener already set, so set those first; signer must
     * not be null.
     */
    public void setSigner(Signer signer) {
        this.signer = signer;
        signer.setCredentialProvider(credentialProvider);
        signer.setProgressListener(progressListener);
    }

    public void setCredentialProvider(CredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    /**
     * Values for a repeated key accumulate, so calling setAuthorization twice leaves two
     * Authorization values.
     */
    public void addHeader(String key, String value) {
        List<String> values;
        if (headers.containsKey(key)) {
            values = headers.get(key);
        } else {
            values = new ArrayList<>();
        }
        values.add(value);
        headers.put(key, values);
    }


    /**
     * Unlike addHeader, putAll replaces the whole value list of any key already present; a null
     * map is ignored.
     */
    public void addHeaders(Map<String, List<String>> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
    }

    public Map<String, List<String>> getHeaders() {
        return headers;
    }

    /**
     * Keeps the caller's map itself, so later puts into queryParameters land in that same map.
     */
    public void setQueryParameters(Map<String, String> queryParameters) {
        this.queryParameters = queryParameters;
    }

    public Map<String, String> getQueryParameters() {
        return queryParameters;
    }

    public List<String> getPathSegments() {
        return pathSegments;
    }

    public String getObjectKey() {
        return objectKey;
    }

    /**
     * A null or empty key is ignored and the previous key stays.
     */
    public void setObjectKey(String key) {
        if (!TextUtils.isEmpty(key)) {
            this.objectKey = key;
        }
    }

    public void setContentLengthSource(ContentLengthSource source) {
        this.contentLengthSource = source;
    }

    public int getContentLength() {
        return contentLengthSource != null ? contentLengthSource.getLength() : 0;
    }

    /**
     * Creates the default policy on first use and returns that same instance afterwards.
     */
    public RetryPolicy2 getRetryPolicy() {
        if (retryPolicy == null) {
            retryPolicy = new DefaultRetryPolicy();
        }
        return retryPolicy;
    }

    public int getRetryCount() {
        return -1;
    }

    // 解析返回结果
    public abstract UploadBody parseResponse() throws CosXmlClientException;

    // 参数校验
    public abstract void checkParameters() throws CosXmlClientException;

    public abstract String getHttpMethod();


    public abstract String buildPath(CosXmlServiceConfig config);

    public String buildUrl(CosXmlServiceConfig config) {
        return config.getRequestHost(objectKey, region, useHttps);
    }


    public ServerEndpoint[] buildRequestInfo(CosXmlServiceConfig config) {
        // Drops every "Request" from the simple class name: AbortMultipartUploadRequest becomes
        // name/cos:AbortMultipartUpload.
        String name = "name/cos:" + getClass().getSimpleName().replace("Request", "");
        return new ServerEndpoint(name, config.getBucket(region), config.getRegion(), buildPath(config)).toArray();
    }

    public interface ContentLengthSource {
        int getLength();
    }
}
