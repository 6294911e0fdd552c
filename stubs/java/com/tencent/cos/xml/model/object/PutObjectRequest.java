/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.listener.CosXmlProgressListener;

/** Uploads a local file (srcPath), a byte array or a string as the object. */
public class PutObjectRequest extends ObjectRequest {
    private String srcPath;
    private byte[] data;
    private StringBuilder strData;
    private CosXmlProgressListener progressListener;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public PutObjectRequest(String bucket, String cosPath, byte[] data) {
        super(bucket, cosPath);
        this.data = data;
    }

    public PutObjectRequest(String bucket, String cosPath, StringBuilder stringBuilder) {
        super(bucket, cosPath);
        this.strData = stringBuilder;
    }

    @Override
    public String getMethod() {
        return "PUT";
    }

    public String getSrcPath() {
        return srcPath;
    }

    public byte[] getData() {
        return data != null ? data : strData != null ? strData.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8) : null;
    }

    public void setProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public CosXmlProgressListener getProgressListener() {
        return progressListener;
    }
}
