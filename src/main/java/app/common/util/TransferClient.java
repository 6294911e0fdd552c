/*
 * Creates TransferRequests bound to one storage service, copies fileSize and thumbSize from the
 * shared config into each one, and calls prepare before returning it.
 */
package app.common.util;

public class TransferClient {

    public StorageService service;
    public CacheConfig transferConfig;

    /**
     * Both dependencies are required; a null fails at construction rather than at request time.
     */
    public TransferClient(StorageService service, CacheConfig transferConfig) {
        if (service == null) {
            throw new IllegalArgumentException("CosXmlService is null");
        }
        if (transferConfig == null) {
            throw new IllegalArgumentException("TransferConfig is null");
        }
        this.service = service;
        this.transferConfig = transferConfig;
    }

    public TransferRequest newRequest(String bucket, String cosPath, String srcPath,
                                      String sliceMd5) {
        TransferRequest transferRequest = new TransferRequest(service, null, bucket,
                cosPath, srcPath, sliceMd5);
        transferRequest.fileSize = transferConfig.fileSize;
        transferRequest.thumbSize = transferConfig.thumbSize;

        transferRequest.prepare();
        return transferRequest;
    }
}
