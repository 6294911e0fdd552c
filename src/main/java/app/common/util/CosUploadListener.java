package app.common.util;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * Result listener of the app's COS calls. The SDK's callbacks are passed on with the result
 * reduced to CosXmlResultBase; they arrive on the SDK's worker thread.
 */
public abstract class CosUploadListener implements CosXmlResultListener {

    public abstract void onSuccess(CosXmlRequest request, CosXmlResultBase result);

    public abstract void onFailure(CosXmlRequest request, CosXmlClientException clientException,
                                   CosXmlServiceException serviceException);

    @Override
    public final void onSuccess(CosXmlRequest request, CosXmlResult result) {
        CosXmlResultBase base = new CosXmlResultBase();
        if (result != null) {
            base.accessUrl = result.accessUrl;
        }
        onSuccess(request, base);
    }

    @Override
    public final void onFail(CosXmlRequest request, CosXmlClientException clientException,
                             CosXmlServiceException serviceException) {
        onFailure(request, clientException, serviceException);
    }
}
