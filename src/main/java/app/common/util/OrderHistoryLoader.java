/*
 * Presenter that fetches the current user's order history with one HTTP GET on the configured COS
 * host. It shows a loading state before the request and hides it on either result. On success it
 * passes the parsed HistoryOrderListBean to the view.
 */
package app.common.util;

import com.taldera.inr.common.net.okhttp.exception.OkHttpException;
import com.sdk.globals.payment.bean.HistoryOrderListBean;

public class OrderHistoryLoader  extends BasePresenter<HistoryOrderView> {

    public OrderHistoryLoader(HistoryOrderView view) {
        super(view);
    }

    public void loadOrderHistory(){
        showLoading(true);
        String cosHost = PaymentGlobal.getInstance().getConfig().getCosHost();
        String userId = PaymentApiKt.getUserInfo().getUserId();
        // With cosHost H and user id 42 the request goes to H/user/order_history/42, and the body
        // is parsed as HistoryOrderListBean.
        HttpClient
                .getInstance()
                .get(cosHost+"/user/order_history/"+userId, null, new ResponseCallback<HistoryOrderListBean>() {
                            @Override
                            public void onFailure(OkHttpException e) {
                                // Failures only hide the loader; the view is given no error.
                                hideLoading();
                            }

                            @Override
                            public void onSuccess(HistoryOrderListBean responseBean) {
                                hideLoading();
                                // The view may be null by the time the response arrives, so it is
                                // checked before use.
                                if (view != null) {
                                    ((HistoryOrderView) view).showHistory(responseBean);
                                }
                            }
                        },HistoryOrderListBean.class,true
                );
    }

}
