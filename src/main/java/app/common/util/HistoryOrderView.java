package app.common.util;

import com.sdk.globals.payment.bean.HistoryOrderListBean;

/**
 * The order history page, fed by OrderHistoryLoader.
 */
public interface HistoryOrderView extends ActivityHost {
    void showHistory(HistoryOrderListBean bean);
}
