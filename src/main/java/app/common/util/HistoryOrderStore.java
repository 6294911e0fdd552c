package app.common.util;

import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.globals.payment.bean.UserInfo;
import com.taldera.inr.common.net.okhttp.exception.OkHttpException;

/**
 * Appends a paid order to the user's order history on COS (/user/order_history/&lt;userId&gt;, a
 * gzip-hex encoded HistoryOrderListBean), the file PayHistoryActivity reads.
 */
public class HistoryOrderStore {

    public static void fetchAndSaveOrder(HistoryOrderListBean.HistoryOrderDetailBean order) {
        UserInfo userInfo = PaymentGlobal.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String path = "/user/order_history/" + userInfo.getUserId();
        String url = PaymentGlobal.getInstance().getConfig().getCosHost() + path;
        HttpClient.getInstance().get(url, null, new ResponseCallback<HistoryOrderListBean>() {
            @Override
            public void onSuccess(HistoryOrderListBean history) {
                // A user with no history yet (404) starts a new list.
                if (history == null || getCode() != 200) {
                    history = new HistoryOrderListBean();
                }
                history.addOrder(order);
                saveOrders(path, history);
            }

            @Override
            public void onFailure(OkHttpException e) {
                // An empty answer means no history yet; other failures keep the stored list as it is.
                if (getCode() == 404 || getCode() == 200) {
                    HistoryOrderListBean history = new HistoryOrderListBean();
                    history.addOrder(order);
                    saveOrders(path, history);
                } else {
                    PayLogger.logError("fetch order history failed = " + e.getErrorMsgText());
                }
            }
        }, HistoryOrderListBean.class, true);
    }

    public static void saveOrders(String path, HistoryOrderListBean history) {
        String json = StringCodec2.encodeText(JsonUtils2.toJsonString(history));
        CosFileManager.uploadFile(path, json, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String s) {
                PayLogger.logDebug("save order history success " + path);
            }

            @Override
            public void onFailure(OkHttpException e) {
                PayLogger.logError("save order history failed = " + e.getErrorMsgText());
            }
        });
    }
}
