/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.model.bucket;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.model.CosXmlRequest;

/** Lists the bucket's keys, optionally under a prefix, max-keys at a time, after marker. */
public class GetBucketRequest extends CosXmlRequest {
    public GetBucketRequest(String bucket) {
        this.bucket = bucket;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public String getPath(CosXmlServiceConfig config) {
        return "/";
    }

    public void setPrefix(String prefix) {
        queryParameters.put("prefix", prefix);
    }

    public String getPrefix() {
        return queryParameters.get("prefix");
    }

    public void setMarker(String marker) {
        queryParameters.put("marker", marker);
    }

    public void setMaxKeys(long maxKeys) {
        queryParameters.put("max-keys", String.valueOf(maxKeys));
    }
}
