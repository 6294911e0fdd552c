/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.model;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CosXmlRequest {
    protected String bucket;
    protected String region;
    protected Map<String, String> queryParameters = new LinkedHashMap<>();

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public Map<String, String> getQueryString() {
        return queryParameters;
    }

    public abstract String getMethod();

    public abstract String getPath(CosXmlServiceConfig config);

    public void checkParameters() throws CosXmlClientException {
        if (bucket == null || bucket.isEmpty()) {
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "bucket must not be null ");
        }
    }
}
