/*
 * Describes a PUT request that copies an object from a source location to this request's bucket
 * and path. buildHeaders produces two endpoints: the destination, resolved through the service
 * config, and the source, taken from the CopySource fields. The request body is empty because the
 * copy carries no payload. checkParameters runs the parent checks first, then requires a source.
 */
package app.common.util;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;

public class CosCopyObjectRequest extends Request2 {
    /**
     * Must be set before buildHeaders or checkParameters runs, since both read its fields.
     */
    public CopySource source;

    @Override
    public String getMethod(){
        return "PUT";
    }

    public void validateSource(CopySource source, CosXmlServiceConfig serviceConfig) throws CosXmlClientException {
        if(source != null){
            source.buildPath(serviceConfig);
            throw null;
        }
    }

    @Override
    public ServerEndpoint[] buildHeaders(CosXmlServiceConfig serviceConfig){
        // Index 0 holds the destination and index 1 holds the source, so the order is fixed.
        ServerEndpoint[] endpoints = new ServerEndpoint[2];
        endpoints[0] = new ServerEndpoint("name/cos:PutObject",
                serviceConfig.O8〇oO8〇88(bucket), serviceConfig.Oo(), getPath(serviceConfig));
        // 原对象
        endpoints[1] = new ServerEndpoint("name/cos:GetObject",
                source.bucket, source.region, source.key);
        ServerEndpoint.of(endpoints);
        return endpoints;
    }

    @Override
    public UploadBody buildBody() throws CosXmlClientException {
        // A zero-length byte array gives the PUT an empty body.
        return UploadBody.fromBytes(null, new byte[]{});
    }

    public CopySource getSource() {
        return source;
    }

    @Override
    public void checkParameters() throws CosXmlClientException{
        super.checkParameters();
        // A null source is rejected here with INVALID_ARGUMENT, before its fields are used.
        if(source == null){
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), "copy source must not be null");
        }
        source.check();
        throw null;
    }

    protected CosCopyObjectRequest(){
        super(null, null);
    }

    public static class CopySource {

        public String bucket;
        public String key;
        public String region;

        public void check() throws CosXmlClientException {
            throw null;
        }

        public String buildPath(CosXmlServiceConfig serviceConfig) {
            throw null;
        }
    }

}
