package app.common.util;

import com.tencent.cos.xml.transfer.TransferConfig;

/**
 * Starts uploads of local files through the app's COS client. The cache sizes are kept for the
 * caller; every upload here is a single PUT.
 */
public class TransferManager extends com.tencent.cos.xml.transfer.TransferManager {

    public final CacheConfig cacheConfig;

    public TransferManager(CosClient cosClient, CacheConfig cacheConfig) {
        super(cosClient, new TransferConfig.Builder().build());
        this.cacheConfig = cacheConfig;
    }

    /**
     * Starts uploading srcPath to bucket/cosPath at once.
     */
    public CosUploadTask newRequest(String bucket, String cosPath, String srcPath, String uploadId) {
        return new CosUploadTask(upload(bucket, cosPath, srcPath, uploadId));
    }
}
