package app.common.util;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.model.object.DeleteObjectRequest;

/**
 * The app's COS service: the SDK service plus the credential provider it was built with.
 */
public class CosClient extends CosXmlService {

    public final TempCredentialProvider credentialProvider;

    public CosClient(Context context, CosXmlServiceConfig config, TempCredentialProvider credentialProvider) {
        super(context, config);
        this.credentialProvider = credentialProvider;
    }

    /**
     * Deletes request's object; listener is called on a worker thread.
     */
    public void deleteObject(DeleteRequest request, CosUploadListener listener) {
        deleteObjectAsync(new DeleteObjectRequest(request.getBucket(), request.getKey()), listener);
    }
}
