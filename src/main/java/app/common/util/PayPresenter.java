package app.common.util;

import com.sdk.globals.payment.bean.ServerConfigInfo;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

/**
 * Presenter of PayActivity2: loads the server config and hands it to the page.
 */
public class PayPresenter extends BasePresenter<ServerConfigListener> {

    public PayPresenter(ServerConfigListener view) {
        super(view);
    }

    /**
     * Fetches the server config (forced past the refresh throttle, since the page needs it now).
     * The page is filled only on success; on failure it stays empty and back closes it.
     */
    public void createPresenter() {
        ServerConfigManager.INSTANCE.refresh(true, new ResponseCallback<ServerConfigInfo>() {
            @Override
            public void onSuccess(ServerConfigInfo info) {
                if (isAttached()) {
                    view.onServerConfigLoaded(info);
                }
            }

            @Override
            public void onFailure(OkHttpException e) {
                ToastUtils3.showShortToast("网络错误,请检查网络后再试");
            }
        });
    }
}
