/*
 * Describes a DELETE request for an object that carries its upload id as the uploadId query
 * parameter and yields no parsed body, since parseResponse returns null.
 */
package app.common.util;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;

import java.util.Map;

public final class AbortMultipartUploadRequest extends CosRequest {
    public String uploadId;

    public AbortMultipartUploadRequest(String bucket, String objectPath, String uploadId) {
        super(bucket, objectPath);
        this.uploadId = uploadId;
    }

    @Override
    public String getHttpMethod() {
        return "DELETE";
    }

    @Override
    public UploadBody parseResponse() {
        return null;
    }

    @Override
    public void checkParameters() throws CosXmlClientException {
        super.checkParameters();
        if (bucket != null) return;
        if (uploadId == null){
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "uploadID must not be null");
        }
    }

    @Override
    public Map<String, String> getQueryParameters() {
        // Writes into the inherited queryParameters map, so calling this again overwrites the same
        // key instead of adding a second entry.
        queryParameters.put("uploadId", uploadId);
        return queryParameters;
    }
}
