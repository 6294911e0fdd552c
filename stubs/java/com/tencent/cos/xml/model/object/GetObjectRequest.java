/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.model.object;

import java.io.File;

/** Downloads the object into the folder savePath, named saveFileName or the key's last part. */
public class GetObjectRequest extends ObjectRequest {
    private final String savePath;
    private final String saveFileName;

    public GetObjectRequest(String bucket, String cosPath, String savePath) {
        this(bucket, cosPath, savePath, null);
    }

    public GetObjectRequest(String bucket, String cosPath, String savePath, String saveFileName) {
        super(bucket, cosPath);
        this.savePath = savePath;
        this.saveFileName = saveFileName;
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    public String getSavePath() {
        return savePath;
    }

    public String getDownloadPath() {
        if (savePath == null) return null;
        String name = saveFileName;
        if (name == null) {
            String key = cosPath == null ? "" : cosPath;
            name = key.substring(key.lastIndexOf('/') + 1);
        }
        return savePath + File.separator + name;
    }
}
