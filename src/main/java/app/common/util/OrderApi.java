/*
 * Sends order requests. createOrder copies each field of CreateOrderParams into a HeaderMap and
 * posts it to ApiUrls.ORDERS_URL. queryOrder, cancelOrder and refundOrder each put the order id
 * into a URL pattern with String.format and send a GET with no parameters. Each result comes back
 * through the given callback.
 */
package app.common.util;

import com.sdk.globals.payment.bean.CreateOrderParams;

public class OrderApi {

    /**
     * 创建订单
     */
    public static void createOrder(CreateOrderParams params, ResponseCallback<String> callback) {
        HeaderMap headerMap = new HeaderMap();
        headerMap.put("user_id", params.getUserId());
        headerMap.put("total_amount", params.getTotalAmount());
        headerMap.put("remark", params.getRemark());
        headerMap.put("order_no", params.getOrderNo());
        headerMap.put("app_id", params.getAppId());
        headerMap.put("product_id", params.getProductId());
        // The product name is sent under the key title.
        headerMap.put("title", params.getProductName());
        headerMap.put("package_name", params.getPackageName());
        headerMap.put("payment_method", params.getPayWay());

        HttpClient.getInstance().post(ApiUrls.ORDERS_URL, headerMap, callback, null);
    }

    public static void queryOrder(String orderId, ResponseCallback<String> callback) {
        // The id goes into the pattern's placeholder exactly as given, with no URL encoding.
        String url = String.format(ApiUrls.ORDER_URL, orderId);
        HttpClient.getInstance().get(url, null, callback, null);
    }

    public static void cancelOrder(String orderId, ResponseCallback<String> callback) {
        String url = String.format(ApiUrls.CANCEL_ORDER, orderId);
        HttpClient.getInstance().get(url, null, callback, null);
    }

    public static void refundOrder(String orderId, ResponseCallback<String> callback) {
        String url = String.format(ApiUrls.REFUND_ORDER, orderId);
        HttpClient.getInstance().get(url, null, callback, null);
    }
}
