/*
 * Fetches the server config with refresh(true, ...) and passes the result, or null on failure, to
 * the view.
 */
package app.common.util;

import com.sdk.globals.payment.bean.ServerConfigInfo;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

/**
 * Presenter of PayGuideActivity: loads the server config; a failure hands the page null, which
 * closes it.
 */
public class PayGuidePresenter extends BasePresenter<ServerConfigListener> {

    public PayGuidePresenter(ServerConfigListener view) {
        super(view);
    }

    public void loadConfig() {
        ServerConfigManager.INSTANCE.refresh(true, new ResponseCallback<ServerConfigInfo>() {
            @Override
            public void onSuccess(ServerConfigInfo info) {
                // Skipped once the presenter is no longer attached, since the reply may come after
                // the page is gone.
                if (isAttached()) {
                    view.onServerConfigLoaded(info);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                if (isAttached()) {
                    // Null is the page's failure signal.
                    view.onServerConfigLoaded(null);
                }
            }
        });
    }
}
