package app.common.util;

import com.dl.guan.jz.util.OkHttpException;
import com.sdk.globals.payment.bean.UserInfo;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;

/**
 * Uploads the logged-in user's head image to COS as user/head/&lt;userId&gt;.png, where the Me page
 * loads it from. The callback runs on the upload's worker thread.
 */
public final class UserIconUploader {

    private UserIconUploader() {
    }

    public static String headPath(String userId) {
        return "user/head/" + userId + ".png";
    }

    public static void uploadUserIcon(Callback3<Boolean> callback, String imagePath) {
        UserInfo userInfo = PaymentApiKt.getUserInfo();
        if (userInfo == null) {
            callback.onFailure(new OkHttpException(-1, "请先登录"));
            return;
        }
        CacheConfig cacheConfig = new CacheConfig.Builder().build();
        TransferManager transferManager = new TransferManager(CosManager.getInstance().getCosClient(), cacheConfig);
        String bucket = PaymentGlobal.getInstance().getConfig().getCosBucketName();
        CosUploadTask task = transferManager.newRequest(bucket, headPath(userInfo.getUserId()), imagePath, null);
        task.setCosXmlResultListener(new CosUploadListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResultBase result) {
                callback.onSuccess(true);
            }

            @Override
            public void onFailure(CosXmlRequest request, CosXmlClientException clientException,
                                  CosXmlServiceException serviceException) {
                int code = -1;
                String msg = "请检查网络后再试";
                if (clientException != null) {
                    code = clientException.errorCode;
                } else if (serviceException != null) {
                    code = serviceException.getStatusCode();
                }
                DevLog.logDeveloperError("UserIconUploader fail client = " + clientException + ",service = " + serviceException);
                callback.onFailure(new OkHttpException(code, msg));
            }
        });
    }
}
