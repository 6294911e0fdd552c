/*
 * Reads an XML response body into an XmlResult after the base class has handled the response.
 * Parse failures and read failures become client exceptions with separate error codes.
 */
package app.common.util;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * 通用的 xml 解析结果类型
 */
public final class XmlResponseParser extends CosXmlResultBase {


    public XmlResult result;

    @Override
    public void populate(HttpResponseWrapper httpResponseWrapper) throws CosXmlServiceException, CosXmlClientException {
        // The base class handles the response before the body stream is read.
        super.populate(httpResponseWrapper);
        // A new result is made on each call, so a later populate replaces the earlier one.
        result = new XmlResult();
        try {
            XmlStreamParser.parse(httpResponseWrapper.byteStream2(), result);
        } catch (XmlPullParserException e) {
            // Bad XML is reported as SERVERERROR, while IO failure is reported as POOR_NETWORK.
            throw new CosXmlClientException(ClientErrorCode.SERVERERROR.getCode(), e);
        } catch (IOException e) {
            throw new CosXmlClientException(ClientErrorCode.POOR_NETWORK.getCode(), e);
        }
    }
    
}
