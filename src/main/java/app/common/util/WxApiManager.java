/*
 * Holds one WeChat API handle in the static field api, which init fills using the global
 * application context. createApi creates a handle and registers the app id with it. It returns
 * null when the id is empty or when creation throws.
 */
package app.common.util;

import android.content.Context;
import android.text.TextUtils;

import com.dl.guan.jz.mgr.GlobalMgr;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WxApiManager {
	@NotNull
	public static final WxApiManager instance = new WxApiManager();
	@Nullable
	public static IWXAPI api;

	public final IWXAPI createApi(Context context) {
		try {
			if (!TextUtils.isEmpty("YOUR_WECHAT_APP_ID")) {
				IWXAPI wxApi = WXAPIFactory.createWXAPI(context, null);
				wxApi.registerApp("YOUR_WECHAT_APP_ID");
				DevLog.logDeveloperDebug("----------->>> 初始化wx成功");
				return wxApi;
			}
		} catch (Exception e) {
			DevLog.logDeveloperDebug("----------->>> 初始化wx失败");
		}
		return null;
	}

	public final void init() {
		// Replaces any earlier handle; api stays null when creation fails, so readers must check
		// it before use.
		api = this.createApi(GlobalMgr.INSTANCE.getContext());
	}
}
