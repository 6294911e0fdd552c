/*
 * Opens a legal page for an index from the payment module's event listener: 1 opens the privacy
 * policy, 2 the user agreement and 3 the VIP opening agreement, each in WebViewActivity using the
 * app context. Any other index does nothing.
 */
package app.common.util;

import com.dl.guan.jz.mgr.GlobalMgr;
import com.dl.guan.jz.ui.act.WebViewActivity;

public final class PrivacyPageListener implements IndexCallback {

    public static final PrivacyPageListener INSTANCE = new PrivacyPageListener();

    @Override
    public final void onIndexChanged(int index) {
        // Index 1 skips this block and falls through to the privacy policy below.
        if (index != 1) {
            if (index == 2) {
                WebViewActivity.Companion.startActivity(GlobalMgr.INSTANCE.getContext(), "https://site.vendor.example/web/privacy/user_privacy/user_privacy.html", "用户协议");
                return;
            } else if (index != 3) {
                return;
            } else {
                WebViewActivity.Companion.startActivity(GlobalMgr.INSTANCE.getContext(), "https://site.vendor.example/web/privacy/user_privacy/vip_open_privacy.html", "vip开通协议");
                return;
            }
        }
        WebViewActivity.Companion.startActivity(GlobalMgr.INSTANCE.getContext(), "https://docs.vendor.example/web/privacy/user_privacy/app_privacy.html", "隐私协议");
    }
}
