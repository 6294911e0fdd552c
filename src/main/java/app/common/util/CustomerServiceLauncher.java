/*
 * Asks the messaging app to open a customer-service chat for kfUrl using the configured corp ID,
 * only when the app reports an API support level at or above the fixed threshold; otherwise
 * nothing happens.
 */
package app.common.util;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

public class CustomerServiceLauncher {

    public static void openCustomerServiceChat(String kfUrl) {
        if (PaymentGlobal.getInstance().getWxApi().getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
            req.corpId = PaymentGlobal.getInstance().getConfig().getWxCorpId();// 企业ID
            req.url = kfUrl;
            PaymentGlobal.getInstance().getWxApi().sendReq(req);
        }
    }

}
