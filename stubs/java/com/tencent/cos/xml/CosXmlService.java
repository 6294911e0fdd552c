/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.bucket.GetBucketRequest;
import com.tencent.cos.xml.model.bucket.GetBucketResult;
import com.tencent.cos.xml.model.tag.ListBucket;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Adds the bucket listing (GET /?prefix=..) to the object operations. */
public class CosXmlService extends CosXmlSimpleService {

    public CosXmlService(Context context, CosXmlServiceConfig configuration) {
        super(context, configuration);
    }

    public GetBucketResult getBucket(GetBucketRequest request) throws CosXmlClientException, CosXmlServiceException {
        GetBucketResult result = new GetBucketResult();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        execute(request, result, null, body);
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(body.toByteArray()));
            Element root = doc.getDocumentElement();
            // Only the top-level listing fields and each entry's key, date, ETag and size are read
            // here, so the common prefixes and each entry's owner and storage class that the SDK's
            // ListBucket carries stay unset.
            ListBucket list = new ListBucket();
            list.name = text(root, "Name");
            list.prefix = text(root, "Prefix");
            list.marker = text(root, "Marker");
            String maxKeys = text(root, "MaxKeys");
            list.maxKeys = maxKeys == null ? 0 : Long.parseLong(maxKeys);
            list.isTruncated = Boolean.parseBoolean(text(root, "IsTruncated"));
            list.nextMarker = text(root, "NextMarker");
            NodeList contents = root.getElementsByTagName("Contents");
            for (int i = 0; i < contents.getLength(); i++) {
                Element c = (Element) contents.item(i);
                ListBucket.Contents item = new ListBucket.Contents();
                item.key = text(c, "Key");
                item.lastModified = text(c, "LastModified");
                item.eTag = text(c, "ETag");
                String size = text(c, "Size");
                item.size = size == null ? 0 : Long.parseLong(size);
                list.contentsList.add(item);
            }
            result.listBucket = list;
        } catch (Exception e) {
            throw new CosXmlClientException(ClientErrorCode.SERVERERROR.getCode(), e);
        }
        return result;
    }

    public void getBucketAsync(GetBucketRequest request, CosXmlResultListener listener) {
        async(request, () -> getBucket(request), listener);
    }

    private static String text(Element parent, String name) {
        NodeList l = parent.getElementsByTagName(name);
        return l.getLength() == 0 ? null : l.item(0).getTextContent();
    }
}
