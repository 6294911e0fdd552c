/*
 * Shows a red-packet entry that hides itself, opens the red packet dialog or starts the countdown
 * dialog. The choice rests on the red package config and on state kept in RedPackagePrefs: the
 * Alipay flag, the shown flag and the countdown start time. Construction sets the initial
 * visibility through updateCountDown, and each click rechecks everything through updateVisibility.
 */
package com.sdk.globals.payment.ui.ve;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.payment.R;

import app.common.util.PayLogger;
import app.common.util.PaymentGlobal;
import app.common.util.RedPacketLifecycle;
import app.common.util.RedPackagePrefs;
import app.common.util.RedPackageDialog;
import app.common.util.RedPackageDialog2;
import app.common.util.ServerConfigManager;
import app.common.util.ToastUtils3;

/**
 * 描述：红包领取入口
 */
public class RedPackageView extends RelativeLayout {

    private static final String LOG_TAG = "RedPackageView";
    public View rootView;
    public TextView countDownText;

    public RedPackageView(Context context) {
        super(context);
        initView(context);
    }

    public RedPackageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RedPackageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Passes true so that clicking an invalid packet shows the toast before the view is hidden.
     */
    private void onRedPackageClick(View view) {
        // 点击时，领取后红包开启倒计时
        updateVisibility(true);
    }

    /**
     * Returns false when the helper reports the config as not open or Alipay was used; otherwise
     * the milliseconds since the stored countdown time must not exceed validTime seconds, e.g.
     * validTime 600 and 300000 ms elapsed gives 300000 <= 600000, so true; a stored time in the
     * future also passes.
     */
    public final boolean isRedPackageValid(RedPackageConfig redPackageIconConfig) {
        if (!RedPackageConfig.RedPackageHelper.open(redPackageIconConfig)) {
            return false;
        }

        if (RedPackagePrefs.INSTANCE.isAlipayUsed()) {
            return false;
        }

        long validTime = RedPackageConfig.RedPackageHelper.getValidTime(redPackageIconConfig);
        long currentTime = System.currentTimeMillis();
        long lastCountDownName = RedPackagePrefs.INSTANCE.getRedPackageCountDownTime();
        long diff = currentTime - lastCountDownName;
        PayLogger.error("checkRedPackageIsValid currentTime = " + currentTime + ",lastCountDownStartTime = " + lastCountDownName + ",validTime = " + validTime+",diff = "+ diff / 1000);
        return diff <=  validTime * 1000;
    }

    public final void initView(Context context) {
        // Inflated without attaching and then added explicitly, so the layout root becomes a child
        // of this view.
        rootView = LayoutInflater.from(context).inflate(R.layout.pay_view_red_package_view, this, false);
        countDownText = rootView.findViewById(R.id.pay_view_red_package_count_down_tv);
        addView(rootView);
        // updateCountDown below still runs right after and reads whatever config is present then.
        if (PaymentGlobal.getInstance().getConfig().getRedPackageConfig() == null) {
            ServerConfigManager.INSTANCE.refresh(false, null);
        }
        updateCountDown();
        setClickListener();
    }

    /**
     * 根据红包配置打开红包、开启倒计时或隐藏入口
     *
     * @param isReceived 为 true 时，红包失效会提示用户
     */
    public final void updateVisibility(boolean isReceived) {
        RedPackageConfig redPackageIconConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        if (redPackageIconConfig != null && isRedPackageValid(redPackageIconConfig)) {
            boolean hasShowRedPackage = RedPackagePrefs.INSTANCE.hasShownRedPackage();
            if (hasShowRedPackage) {
                openRedPackage();
            } else {
                // 倒计时未结束时开启倒计时
                long lastCountDownName = RedPackagePrefs.INSTANCE.getRedPackageCountDownTime();
                long currentTime = System.currentTimeMillis();
                // Absolute seconds elapsed, e.g. interval 60 with a time stored 30 s ago gives 30
                // < 60 and starts the countdown, while 90 s ago opens the packet.
                long diff = Math.abs(currentTime - lastCountDownName) / 1000;
                if (diff < RedPackageConfig.RedPackageHelper.getCountDownInterval(redPackageIconConfig)) {
                    startCountDown();
                } else {//倒计时已结束
                    openRedPackage();
                }
            }
            return;
        }
        // Reached when the config is null or invalid; the toast only appears for a click.
        if (isReceived) {
            ToastUtils3.showShortToast("你来晚了哦，红包被抢完了哦~");
        }
        setVisibility(GONE);
    }

    public final void setClickListener() {
        rootView.setOnClickListener(this::onRedPackageClick);
    }

    public final void updateCountDown() {
        RedPackageConfig redPackageIconConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        long countDownInterval = RedPackageConfig.RedPackageHelper.getCountDownInterval(redPackageIconConfig);
        if (!isRedPackageValid(redPackageIconConfig)) {
            setVisibility(GONE);
        } else {
            long lastCountDownName = RedPackagePrefs.INSTANCE.getRedPackageCountDownTime();
            long currentTime = System.currentTimeMillis();
            long diff = Math.abs(currentTime - lastCountDownName) / 1000;
            // Strictly greater while updateVisibility uses less-than, so at exactly the interval
            // the text stays visible and a click opens the packet.
            if (diff > countDownInterval) {
                countDownText.setVisibility(GONE);
            }
        }
    }

    public final void openRedPackage() {
        // Both dialogs go to the activity RedPacketLifecycle reports as current, not to this
        // view's context.
        Activity curActivity = RedPacketLifecycle.getInstance().getCurrentActivity();
        //开启红包
        RedPackageDialog.showRedPackage(curActivity, LOG_TAG);
    }

    public final void startCountDown() {
        Activity curActivity = RedPacketLifecycle.getInstance().getCurrentActivity();
        //开启倒计时
        RedPackageDialog2.showIfEligible(curActivity);
    }
}
