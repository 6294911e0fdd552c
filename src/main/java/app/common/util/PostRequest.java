/*
 * Describes a POST request that holds a Params object and an AdapterExtension signer, which
 * getSigner exposes. The nested AuthSigner first runs the superclass signing, then stores the mark
 * as the signature on the request body and removes the Authorization header, so the signature is
 * carried in the body and not as a header.
 */
package app.common.util;

import com.tencent.cos.xml.exception.CosXmlClientException;

import java.util.Map;

public class PostRequest extends Request2 {
    public Params params;
    public AdapterExtension signer;

    protected PostRequest() {
        super(null, null);
    }

    @Override
    public String getHttpMethod() {
        return "POST";
    }

    @Override
    public RetryPolicy2 getBody() {
        if (body == null) {
            body = new AuthSigner();
            params.getParams();
            throw null;
        }
        return body;
    }

    @Override
    public UploadBody createRequest() throws CosXmlClientException {
        new SignableBody();
        params.getParams();
        throw null;
    }

    public AdapterExtension getSigner() {
        return signer;
    }

    @Override
    public void validate() throws CosXmlClientException {
        super.validate();
        params.check();
        throw null;
    }

    public static class AuthSigner extends RequestSigner {
        @Override
        public <T> void sign(HttpRequest<T> request, QCloudResponse response, String mark) {
            super.sign(request, response, mark);
            ((SignableBody) request.getBody()).setSignature(mark);
            request.removeHeader("Authorization");
        }
    }

    public class Params {
        public Map<String, String> getParams() {
            throw null;
        }
        public void check() throws CosXmlClientException {
            throw null;
        }
    }
}
