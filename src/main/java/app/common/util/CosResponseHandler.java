/*
 * Turns an HTTP response into the shared CosResult. A 2xx status lets parseResponse fill the
 * result from the body and then run the parent parser. Any other status makes checkHttpStatus
 * build and throw a service exception from the status, a header and an XML error body. The same
 * result object passed to the constructor is filled and then returned.
 */
package app.common.util;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.common.QCloudServiceException;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public class CosResponseHandler<T2> extends ResponseParser<T2> {

    /**
     * Filled in place by each parseResponse call and returned as the parsed value.
     */
    public CosResult result;

    public CosResponseHandler(final CosResult result, String alg, long validTime) {
        super(alg, validTime);
        this.result = result;
    }

    @Override
    public T2 parseResponse(HttpResponseWrapper response) throws QCloudClientException, QCloudServiceException {
        // 服务器的错误反馈
        checkHttpStatus(response);
        // Runs only after the status check has passed, so the body is read as a result only for
        // 2xx responses; the parent parser runs after it.
        result.parseResponseBody(response);
        super.parseResponse(response);
        // Unchecked cast: the caller's T2 must be the runtime type of the result given to the
        // constructor.
        return (T2) result;
    }

    public final void checkHttpStatus(HttpResponseWrapper response)
            throws CosXmlServiceException, CosXmlClientException {
        int statesCode = response.getStatusCode();
        // Accepts 200 through 299; for example 204 returns here and 304 goes on to the error path.
        if (statesCode >= 200 && statesCode < 300) {
            return;
        }

        String msg = response.getMessage();
        CosXmlServiceException serverException = new CosXmlServiceException(msg);
        serverException.setStatusCode(statesCode);
        // Header value for now; a successfully parsed XML error body replaces it below with the
        // error's version field.
        String requestId = response.getHeader("x-cos-request-id");
        serverException.setRequestId(requestId);
        InputStream inputStream = response.getInputStream();
        if(inputStream  == null) throw serverException;
        AppConfigInfo error = new AppConfigInfo();
        try {
            XmlResponseParser.parseError(inputStream, error);
            // The parsed error's appId, channel, version and appKey fields fill the error code,
            // message, request id and service name.
            serverException.setErrorCode(error.appId);
            serverException.setErrorMessage(error.channel);
            serverException.setRequestId(error.version);
            serverException.setServiceName(error.appKey);
        } catch (XmlPullParserException e) {
            // Malformed XML still surfaces the service error, carrying only the status, message
            // and header request id.
            throw serverException;
        } catch (IOException e) {
            // A read failure on the error body becomes a client error with the poor-network code,
            // in place of the service error.
            throw new CosXmlClientException(ClientErrorCode.POOR_NETWORK.getCode(), e);
        }
        // Every non-2xx path ends in a throw, including a fully parsed error body.
        throw serverException;
    }
}
