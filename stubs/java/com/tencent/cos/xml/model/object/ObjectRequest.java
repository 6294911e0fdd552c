/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.CosXmlRequest;

public abstract class ObjectRequest extends CosXmlRequest {
    protected String cosPath;

    public ObjectRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public String getCosPath() {
        return cosPath;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }

    @Override
    public String getPath(CosXmlServiceConfig config) {
        return cosPath != null && cosPath.startsWith("/") ? cosPath : "/" + cosPath;
    }

    @Override
    public void checkParameters() throws CosXmlClientException {
        super.checkParameters();
        if (cosPath == null || cosPath.isEmpty()) {
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "cosPath must not be null ");
        }
    }
}
