/*
 * Receives WeChat Open SDK callbacks: the launching intent goes to the shared IWXAPI from
 * PaymentGlobal, which calls back onReq or onResp here. Login responses are rebroadcast inside the
 * app, and the activity then finishes.
 */
package com.sdk.globals.payment.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.common.util.PayLogger;
import app.common.util.PaymentGlobal;

/**
 * 微信登录回调
 *
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = PaymentGlobal.getInstance().getWxApi();
        // An exception from handleIntent is only printed, and the activity then stays open.
        try {
            if (!wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * handleIntent 返回 false 说明 Intent 未被 SDK 处理，此时结束当前界面
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent below hands the SDK the new one, not the
        // intent that first launched the activity.
        setIntent(intent);
        try {
            if (!wxApi.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        PayLogger.logDebug("WXEntryActivity  onReq type = " + req.getType());
        // Incoming requests are logged, and the activity closes without answering them.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        PayLogger.logDebug("WXEntryActivity =  " + resp.getType() +",errorCode = "+resp.errCode + ",errorDesc = "+resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) { // 微信登录
            Intent intent = new Intent("a_s_p_w_x_l_o_g_i_a_t_n");
            // Limits delivery to receivers in this app's own package.
            intent.setPackage(getPackageName());
            intent.putExtra("errorCode", resp.errCode);
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The cast holds because the type is COMMAND_SENDAUTH; response is only added on
                // ERR_OK, so receivers must read errorCode before expecting it.
                intent.putExtra("response", ((SendAuth.Resp) resp).code);
            }
            PaymentGlobal.getInstance().getContext().sendBroadcast(intent);
        }

        finish();
    }
}
