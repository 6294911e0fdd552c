/*
 * Describes a COS select-object request: bucket, key, input and output formats and select
 * parameters. buildBody packs these fields into a SelectRequest, writes it as XML and sends it as
 * the POST body. getParameters adds the select query entries to the inherited map, and XML errors
 * are rethrown as client exceptions with a matching error code.
 */
package app.common.util;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.model.tag.eventstreaming.OutputSerialization;

import java.io.IOException;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class SelectObjectRequest extends BaseObjectRequest {

    public String bucketName;
    public String objectKey;
    public InputSerialization inputSerialization;
    public SelectParams selectParams;
    public OutputSerialization outputSerialization;
    public String uploadId;


    public ResultCallback5 options;

    protected SelectObjectRequest() {
        // Passes null for both superclass arguments; the bucket and key used in the body come from
        // this class's own fields.
        super(null, null);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    public String getUploadId() {
        return uploadId;
    }

    @Override
    public UploadBody buildBody() throws CosXmlClientException {
        try {
            SelectRequest selectRequest = new SelectRequest(bucketName, objectKey, inputSerialization,
                    selectParams, outputSerialization);
            String selectRequestXml = SelectRequestXmlWriter.writeRequest(selectRequest);
            // The XML is sent with content type application/xml.
            return UploadBody.fromString("application/xml", selectRequestXml);
        } catch (XmlPullParserException e) {
            // A parser failure becomes INVALID_ARGUMENT and an I/O failure becomes IO_ERROR,
            // keeping the original exception as the cause.
            throw new CosXmlClientException(ClientErrorCode.INVALID_ARGUMENT.getCode(), e);
        } catch (IOException e) {
            throw new CosXmlClientException(ClientErrorCode.IO_ERROR.getCode(), e);
        }
    }

    @Override
    public Map<String, String> getParameters() {

        // "select" is stored with a null value, so it stands as a key only; each call puts the
        // same two entries into the inherited map again.
        parameters.put("select", null);
        parameters.put("select-type", "2");

        return parameters;
    }

    public ResultCallback5 getOptions() {
        return  options;
    }

    @Override
    public boolean hasBody() {
        return true;
    }
}
