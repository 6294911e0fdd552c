/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.model.object.PutObjectRequest;

public class TransferManager {
    protected CosXmlSimpleService cosXmlService;
    protected TransferConfig transferConfig;

    public TransferManager(CosXmlSimpleService cosXmlService, TransferConfig transferConfig) {
        if (cosXmlService == null) throw new IllegalArgumentException("CosXmlService is null");
        if (transferConfig == null) throw new IllegalArgumentException("TransferConfig is null");
        this.cosXmlService = cosXmlService;
        this.transferConfig = transferConfig;
    }

    /** Starts uploading the local file srcPath at once; uploadId (resuming) is not supported. */
    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(cosXmlService, new PutObjectRequest(bucket, cosPath, srcPath)).start();
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        return new COSXMLUploadTask(cosXmlService, new PutObjectRequest(bucket, cosPath, bytes)).start();
    }
}
