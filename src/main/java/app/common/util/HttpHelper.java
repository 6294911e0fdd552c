/*
 * Uploads a local file to a remote path through CosFileManager and relays the outcome to an
 * optional caller callback, forwarding failure, success and finish events; with a null callback
 * each event does nothing.
 */
package app.common.util;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

/**
 * Http request tool class
 *
 */
public class HttpHelper {

    public static void sendRequest(String filePath, String costPath, Callback3<String> callback){
        CosFileManager.uploadFile(filePath, costPath, new app.common.util.ResponseCallback<String>() {
            @Override
            public void onFailure(OkHttpException e){
                if (callback != null){
                    // Rebuilds the failure as the exception type the caller's callback takes,
                    // carrying over only the error code and the message text.
                    callback.onFailure(new com.dl.guan.jz.util.OkHttpException(e.getErrorCode(), e.getErrorMsgText()));
                }
            }

            @Override
            public void onFinish() {
                // The parent's finish handling runs first, before the caller hears of it.
                super.onFinish();
                if (callback != null){
                    callback.onFinish();
                }
            }

            @Override
            public void onSuccess(String result){
                if (callback != null){
                    callback.onSuccess(result);
                }
            }
        });
    }

}
