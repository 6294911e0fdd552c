/*
 * Holds one process-wide client for the Tencent COS storage SDK. The first call to getCosClient
 * builds it through init, taking the region from the payment configuration and the context from
 * AppContextHolder. Later calls return the same client until init runs again.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tencent.cos.xml.CosXmlServiceConfig;

public class CosManager {

    public CosClient cosClient;

    public static CosManager getInstance() {
        return CosManager.SingletonHolder.INSTANCE;
    }

    public CosClient getCosClient() {
        // A direct call to init replaces any existing client, so callers that fetch the client
        // afterwards get the new one.
        if (cosClient == null) {
            init(AppContextHolder.appContext);
        }
        return cosClient;
    }

    public static class SingletonHolder {
        @SuppressLint("StaticFieldLeak")
        public static final CosManager INSTANCE = new CosManager();
    }

    public void init(Context context) {
        String cos_region = PaymentGlobal.getInstance().getConfig().getCosRegion();
        CosXmlServiceConfig.Builder builder = new CosXmlServiceConfig.Builder();
        builder.setRegion(cos_region);
        builder.isHttps(true);
        CosXmlServiceConfig config =  builder.builder();
        TempCredentialProvider credentialProvider = new TempCredentialProvider("YOUR_COS_SECRET_ID",
                "YOUR_COS_SECRET_KEY", 604800L);
        cosClient = new CosClient(context, config, credentialProvider);
    }
}
