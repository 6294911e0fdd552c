/*
 * Callbacks for VIP info being loaded, expired or updated, and for a payment result with its
 * message, SKU sign and success flag.
 */
package app.common.util;

import com.sdk.globals.payment.bean.UserInfo;

public interface VipCallback extends ActivityHost {


    void onVipLoaded(UserInfo.VipInfo vipInfo);

    void onVipExpired(UserInfo.VipInfo vipInfo);

    void onPayResult(String message, String skuSign, boolean isSuccess);

    void onVipUpdated(UserInfo.VipInfo vipInfo);
}
