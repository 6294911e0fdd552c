/*
 * Deletes and uploads objects in the bucket named by the payment config, using the shared COS
 * client. Both methods report back through a ResponseCallback and map COS client or service
 * exceptions to an OkHttpException. An upload first writes the JSON text to a temp file, then
 * hands that file to a TransferManager task, and the result arrives later on the task's result
 * listener.
 */
package app.common.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * 文件管理
 */
public class CosFileManager {

    /**
     * 删除腾讯COS文件
     */
    public static void deleteFile(String cosPath, ResponseCallback<Boolean> callback) {
        // Bucket name is read on every call, so a config change applies to the next delete.
        String bucket = PaymentGlobal.getInstance().getConfig().getCosBucketName();
        DeleteRequest deleteRequest = new DeleteRequest(bucket, cosPath);
        // Returns at once; the outcome arrives later in onSuccess or onFailure, and the callback
        // may be null here.
        CosManager.getInstance().getCosClient().deleteObject(deleteRequest, new CosUploadListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResultBase result) {
                PayLogger.logError("deleteFile success cosPath = " + cosPath);
                if (callback != null) {
                    callback.onSuccess(true);
                }
            }

            @Override
            public void onFailure(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                // Starts from a generic message and code -1, used when neither exception is
                // present.
                String errMapg = "网络错误，请稍后再试...";
                int errorCode = -1;
                // A client exception takes priority over a service exception. For a service
                // failure, the HTTP status code becomes the error code.
                if (clientException != null) {
                    errMapg = clientException.getMessage();
                    errorCode = clientException.errorCode;
                } else if (serviceException != null) {
                    errMapg = serviceException.getMessage();
                    errorCode = serviceException.getStatusCode();
                }
                // A client error code of 20000 is reported with the generic message instead of the
                // exception's own text.
                if (errorCode == 20000) {
                    errMapg = "网络错误，请稍后再试...";
                }
                if (callback != null) {
                    callback.onFailure(new OkHttpException(errorCode, errMapg));
                }
                PayLogger.logDebug("--------------------->>> deleteFile error cosPath = " + cosPath + ",errorMsg = " + errMapg + ",errorCode = " + errorCode);
            }
        });
    }

    /**
     * 上传文件接口
     */
    public static void uploadFile(String cosPath, String json, ResponseCallback<String> callback) {
        // Unlike deleteFile, callback is called without a null check throughout, so it must be
        // non-null.
        PayLogger.logDebug("upLoadFile cosPath = " + cosPath + ",json = " + json);
        // An empty or null JSON string fails early with -303, and nothing is written or uploaded.
        if (TextUtils.isEmpty(json)) {
            callback.onFailure(new OkHttpException(-303, "发送失败，回复信息为空"));
            return;
        }
        // The upload source is a temp file; an empty path means saving failed and is reported as
        // -302.
        String cacheFilePath = FileUtil.saveTempFile(json);
        if (TextUtils.isEmpty(cacheFilePath)) {
            callback.onFailure(new OkHttpException(-302, "发送失败，内部异常"));
            PayLogger.logErrorFormat("upLoadFile fail cosPath = " + cosPath + ",json = " + json, ",filePath = null");
            return;
        }
        //初始化CacheConfig
        CacheConfig.Builder builder = new CacheConfig.Builder();
        //设置内存缓存大小
        builder.setMemorySize(5 * 1024 * 1024);
        //设置磁盘缓存大小
        builder.setDiskSize(5 * 1024 * 1024);
        //设置文件大小，单位bytes
        builder.setFileSize(2 << 20);
        //设置缩略图的大小，单位bytes
        builder.setThumbSize(1 << 20);
        // The limits work out to 5,242,880 bytes each for memory and disk cache, 2,097,152 bytes
        // (2 << 20) per file and 1,048,576 bytes (1 << 20) for thumbnails.
        CacheConfig cosCloudConfig = builder.build();
        // A new TransferManager is built per upload around the shared COS client.
        TransferManager transferManager = new TransferManager(CosManager.getInstance().getCosClient(), cosCloudConfig);
        String cosBucketName = PaymentGlobal.getInstance().getConfig().getCosBucketName();

        CosUploadTask cosUploadTask = transferManager.newRequest(cosBucketName, cosPath, cacheFilePath, null);
        // The progress listener is left empty, so progress is not reported to the caller.
        cosUploadTask.setProgressListener((complete, target) -> {
        });
        cosUploadTask.setCosXmlResultListener(new CosUploadListener() {

            @Override
            public void onFailure(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                // The user always sees the same message; only the code varies, with -301 when
                // there is no client exception, even if a service exception exists.
                if (clientException == null) {
                    callback.onFailure(new OkHttpException(-301, "发送失败，请检查网络后再试哦"));
                } else {
                    callback.onFailure(new OkHttpException(clientException.errorCode, "发送失败，请检查网络后再试哦"));
                }

                if (clientException != null) {
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                PayLogger.logError("upLoadFile cosPath exception = " + clientException + ",serviceException = " + serviceException);
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResultBase result) {
                // Success carries an empty string rather than any data from the result.
                callback.onSuccess("");
                PayLogger.logError("upLoadFile cosPath success = " + cosPath + ",json = " + json);
            }
        });
    }
}
