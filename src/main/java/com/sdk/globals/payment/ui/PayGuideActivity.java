/*
 * Shows a paid membership guide screen and runs its purchase flow. It plays a looping video and
 * optional background music, and asks the presenter for server config when one is set. Once
 * onServerConfigLoaded receives that config, it binds the permanent and yearly price cards and
 * starts a resumable countdown. triggerPay subtracts the price of the member's current tier, may
 * apply a red-package coupon, and starts payment. The payment callbacks then record the order or
 * show the failure. The selected tier, the payInProgress guard and the configLoaded and
 * guideDialogShown flags are shared between the click, back and payment paths.
 */
package com.sdk.globals.payment.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.globals.payment.bean.PaymentConfig;
import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.globals.payment.bean.ServerConfigInfo;
import com.sdk.globals.payment.bean.TriggerPayParams;
import com.sdk.globals.payment.ui.ve.PayPriceGuideView;
import com.sdk.globals.payment.ui.ve.PayVideoView;
import com.sdk.payment.R;

import app.common.util.CommonTipsDialog2;
import app.common.util.ServerConfigListener;
import app.common.util.MusicPlayer;
import app.common.util.TimedItem;
import app.common.util.DelayedTaskScheduler;
import app.common.util.ActivityDialogHelper;
import app.common.util.BaseActivity2;
import app.common.util.UserUtils;
import app.common.util.PayCallbacks;
import app.common.util.HistoryOrderStore;
import app.common.util.VipManager;
import app.common.util.RedPackagePrefs;
import app.common.util.IndexCallback;
import app.common.util.FloatCountdownTimer;
import app.common.util.PreferenceStore;
import app.common.util.PayGuidePresenter;
import app.common.util.PayLogger;
import app.common.util.RePayBackDialog;
import app.common.util.PaymentApiKt;
import app.common.util.PaymentGlobal;
import app.common.util.ReportCallback;
import app.common.util.ToastUtils3;
import app.common.util.PriceCalculator;

public class PayGuideActivity extends BaseActivity2<PayGuidePresenter> implements ServerConfigListener, View.OnClickListener {

    public PayPriceGuideView constPriceView;
    public PayPriceGuideView yearPriceView;

    public View backView, privacyTopView;
    public TextView feeDescText, minuteText, secondText,
            contentDescText, perSecondText;
    public PayVideoView guideVideoView;

    public ImageView musicIcon;
    public ServerConfigInfo serverConfig;

    /**
     * Set only in onServerConfigLoaded, even when the config is null; while false, back exits
     * without offering the re-pay dialog.
     */
    public boolean configLoaded;
    /**
     * Raw resource id of the guide music; -1 means no music, and every MusicPlayer call in this
     * class is skipped in that case.
     */
    public int guideMusicResId;
    public long remainingMillis;
    public FloatCountdownTimer countDownTimer;
    public String fromSource = "";
    /**
     * Tracks the user's mute choice so onResume does not restart music the user paused.
     */
    public boolean musicOn = true;

    /**
     * Tier being bought: 1 is the permanent price, 2 the yearly price and 3 the monthly price. It
     * is also stored in the order record and passed to UserUtils.updateVipType on success.
     */
    public int selectedPriceItem = 1;
    /**
     * Blocks repeated taps from starting a second payment; success and failure both clear it.
     */
    public boolean payInProgress = false;

    @Override
    public void afterPresenterCreated() {
        super.afterPresenterCreated();

        Intent intent = getIntent();// 从携带的数据包中取出数据
        if (intent != null) {
            // A missing extra yields null here, which the empty check below turns into "default".
            fromSource = intent.getStringExtra("from");
        }
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "default";
        }
        PayLogger.logDebug("PayActivity2 from = " + fromSource);
        PaymentGlobal.getInstance().getAnalytics().onEvent("paySdk_guide_show", fromSource);

        // With an empty server config string no load is started here, so the price cards stay
        // unbound and the countdown never starts from this class.
        if (!TextUtils.isEmpty(PaymentGlobal.getInstance().getConfig().getServerConfig())) {
            getPresenter().loadConfig();
        }
    }

    @Override
    public PayGuidePresenter createPresenter() {
        return new PayGuidePresenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Every listener routes to onClick, which dispatches on the view id.
        backView.setOnClickListener(this);
        privacyTopView.setOnClickListener(this);
        musicIcon.setOnClickListener(this);
        contentDescText.setOnClickListener(this);

    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_guide_pay;
    }

    @Override
    public void initView() {
        super.initView();

        backView = findViewById(R.id.pay_activity_back_iv);
        constPriceView = findViewById(R.id.pay_activity_guide_price_view_const);
        yearPriceView = findViewById(R.id.pay_activity_guide_price_view_year);
        privacyTopView = findViewById(R.id.pay_layout_open_privacy_tv_top);
        musicIcon = findViewById(R.id.pay_guide_music_iv);
        feeDescText = findViewById(R.id.pay_view_vip_open_fee_desc_tv);
        minuteText = findViewById(R.id.pay_re_pay_dialog_count_minute_tv);
        secondText = findViewById(R.id.pay_re_pay_dialog_count_second_tv);
        perSecondText = findViewById(R.id.pay_re_pay_dialog_count_per_second_tv);
        guideVideoView = findViewById(R.id.pay_act_guide_videview);
        contentDescText = findViewById(R.id.pay_view_vip_open_content_desc_tv);

        setupVideo();
        // Records when the guide page was last shown.
        PreferenceStore.putLong3("pay_guide_last_show", System.currentTimeMillis());

        // 限时优惠模式下不展示年度价格
        isShortcutMode = VipManager.readVipFlag();
        // The same flag is read again in triggerPay to charge the limited-offer price for tier 1.
        if (isShortcutMode) {
            yearPriceView.setVisibility(View.GONE);
        }
    }

    public final void setupVideo() {
        // 默认播放的视频资源
        PaymentConfig config = PaymentGlobal.getInstance().getConfig();
        int rawResourceId = config.getGuidePageVideoResourceId();
        guideMusicResId = config.getGuidePageMusicResourceId();
        // The android.resource scheme lets VideoView play a raw resource of this package by its
        // numeric id.
        guideVideoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + rawResourceId));
        // The first run of the video ends normally; the completion listener then turns on looping
        // and restarts it, so it plays in a loop from then on.
        guideVideoView.setOnCompletionListener(mp -> {
            mp.setLooping(true);  // 设置视频循环播放
            mp.start();
        });
        if (guideMusicResId != -1) {
            int volume = 35;
            // Lowers playback to 35 percent; onPause restores the volume only when the activity is
            // finishing.
            MusicPlayer.getInstance().setVolumePercent(volume);
            MusicPlayer.getInstance().playResource(guideMusicResId, true, new MusicPlayer.PlayerListener() {
                @Override
                public void onPrepared2(int duration) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onError2() {

                }
            });
        } else {
            musicIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.pay_activity_back_iv) {
            handleBack();
        } else if (id == R.id.pay_layout_open_privacy_tv_top) {
            // Reports index 3 to the host's event listener; the host decides what happens next.
            PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(3);
        } else if (id == R.id.pay_guide_music_iv) {
            toggleMusic();
        } else if (id == R.id.pay_view_vip_open_content_desc_tv) {
            triggerPay();
        }
    }

    public final void toggleMusic() {
        // Without music the icon is already hidden, so this guard only protects against a stray
        // call.
        if (guideMusicResId != -1) {
            if (musicOn) {
                MusicPlayer.getInstance().pause();
            } else {
                MusicPlayer.getInstance().resume();
            }
            musicOn = !musicOn;
            int iconRes = musicOn ? R.drawable.pay_guide_music_open : R.drawable.pay_guide_music_open_state;
            musicIcon.setImageResource(iconRes);
        }
    }

    // Whether the re-payment dialog is being shown
    public boolean guideDialogShown;

    /**
     * VIP users, and users who reach back before config loads, leave at once. Otherwise a re-pay
     * dialog built from serverConfig is offered: confirm starts payment and cancel finishes. If
     * the helper reports that it did not show the dialog, the activity finishes immediately.
     */
    public final void handleBack() {
        if (VipManager.isVip()) {
            finish();
            return;
        }
        if (!configLoaded) {
            finish();
            return;
        }

        guideDialogShown = RePayBackDialog.showRePayBackDialog(this,new RePayBackDialog.OnDialogActionListener() {

            @Override
            public void onSure() {
                triggerPay();
            }

            @Override
            public void onCancel() {
                finish();
            }
        }, serverConfig);

        if (!guideDialogShown) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public final void showPayFailure(String reason) {
        // Dismisses the progress dialog and clears payInProgress so the user can retry.
        ActivityDialogHelper.getInstance().dismissDelayed();
        payInProgress = false;
        PaymentGlobal.getInstance().getAnalytics().onEvent("vip_page_fail", "" + reason);
        // Bumps the failure counter shared with PayActivity2 and chooses between a dialog and a
        // toast based on its previous value.
        if (PayActivity2.failCount++ >= 0) {
            CommonTipsDialog2.showWithButtons(this, "温馨提示", "支付失败：" + reason,
                    "", "确定", new CommonTipsDialog2.ClickListener() {
                        @Override
                        public void onConfirm() {
                        }

                        @Override
                        public void onCancel() {

                        }
                    }
            );
        } else {
            ToastUtils3.showShortToast("支付失败：" + reason);
        }
    }

    public boolean isShortcutMode;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown timer and the scheduled task with id 1011 are both created in
        // startCountdown and must be cancelled here so they do not update views after destroy.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        guideVideoView.pause();
        guideVideoView.stopPlayback();
        if (guideMusicResId != -1) {
            MusicPlayer.getInstance().stop();
        }
        DelayedTaskScheduler.getInstance().cancelTask(1011);
    }

    // 关键方法，界面不可见时暂停播放
    @Override
    public void onPause() {
        super.onPause();
        // 暂停视频播放
        if (guideVideoView.isPlaying()) {
            guideVideoView.pause();
        }
        // 暂停后台音乐
        if (guideMusicResId != -1) {
            MusicPlayer.getInstance().pause();
            // Volume is restored only on a real exit, so a temporary pause keeps the guide at its
            // reduced level.
            if (isFinishing()) {
                MusicPlayer.getInstance().restoreVolume();
            }
        }

        if (isFinishing()) {
            IndexCallback listener = PaymentGlobal.getInstance().getConfig().getEventListener();
            // The host may not have registered a listener; index 6 is reported once the page is
            // finishing.
            if (listener != null) {
                listener.onIndexChanged(6);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the video paused in onPause.
        if (!guideVideoView.isPlaying()) {
            guideVideoView.start();
        }
        // 恢复后台音乐
        if (musicOn && guideMusicResId != -1) {
            MusicPlayer.getInstance().resume();
        }
    }

    public final void onPaySuccess(boolean userCoupons, String orderId, float payPrice, float couponPrice) {
        ActivityDialogHelper.getInstance().dismissDelayed();
        // Marks the coupon as used so that triggerPay's coupon check skips it on any later
        // purchase.
        if (userCoupons) {
            RedPackagePrefs.INSTANCE.setAlipayUsed();
        }
        payInProgress = false;
        ToastUtils3.showShortToast("vip开通成功");
        UserUtils.updateVipType(selectedPriceItem);

        // The broadcast is limited to this package; total_amount carries the price actually
        // charged after the coupon.
        Intent intent = new Intent("user_open_vip_success");
        intent.setPackage(getPackageName());
        intent.putExtra("pay_way", "wechat");
        intent.putExtra("total_amount", String.valueOf(payPrice));
        sendBroadcast(intent);

        // Looks up a stored order number keyed by the returned trade number, falling back to that
        // trade number, then blanks the key so the same number is not reused.
        String currentOrderNo = PreferenceStore.getString("last_order_no_" + orderId, orderId);
        PreferenceStore.putString3("last_order_no_" + orderId, "");
        long currentTimeStamp = System.currentTimeMillis();
        HistoryOrderListBean.HistoryOrderDetailBean bean = new HistoryOrderListBean.HistoryOrderDetailBean(selectedPriceItem,
                currentTimeStamp, 1, couponPrice, currentOrderNo, payPrice);
        HistoryOrderStore.fetchAndSaveOrder(bean);
    }

    public final void startCountdown() {
        // Remaining time is read back from preferences and defaults to 10 minutes (600000 ms), so
        // the countdown continues across visits instead of restarting.
        remainingMillis = PreferenceStore.getLong("p_p_g_e_s_t_y_t_m_e", 10 * 60 * 1000L);
        PayLogger.logDebug("---------->>>> 剩余倒计时时间 = " + remainingMillis);
        (countDownTimer = new FloatCountdownTimer(remainingMillis, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms gives 125 seconds, which is minute "2" and second "05" after
                // padding below.
                long minutes = millisUntilFinished / 1000 / 60;
                long seconds = millisUntilFinished / 1000 % 60;
                PayLogger.logDebug("---------------->>> millisUntilFinished minute = " + minutes + ",second = = " + seconds);
                String minuteText = String.valueOf(minutes);
                String secondText2 = seconds < 10 ? "0" + seconds : seconds + "";
                getMinuteText().setText(minuteText);
                getSecondText().setText(secondText2);
                // Progress is saved on each tick except while the re-pay dialog is up, so the
                // stored value freezes at its pre-dialog point.
                if (!isDialogShown()) {
                    PreferenceStore.putLong3("p_p_g_e_s_t_y_t_m_e", millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {

            }
        }).start();

        // Uses id 1011, which onDestroy cancels; each schedule call advances a fast-changing digit
        // pair shown beside the seconds.
        DelayedTaskScheduler.getInstance().scheduleTask(new TimedItem(1011, remainingMillis, 8) {

            private int tickCount = 0;

            @Override
            public void process() {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void schedule(final long delay) {
                // tickCount runs from 1 up to 100 and then restarts at 0; for example, a count of
                // 37 shows tens digit 3 and units digit 7, which concatenate to "37".
                tickCount++;
                if (tickCount > 100) {
                    tickCount = 0;
                }
                int s = tickCount / 10;
                int e = tickCount % 10;
                getPerSecondText().setText(String.valueOf(s) + e);//秒的展示位置
            }
        });
    }

    private TextView getMinuteText() {
        return minuteText;
    }

    private TextView getSecondText() {
        return secondText;
    }

    private TextView getPerSecondText() {
        return perSecondText;
    }

    public final void triggerPay() {
        // Payment needs a logged-in user; otherwise it prompts for login and stops.
        if (PaymentGlobal.getInstance().getUserInfo() == null) {
            ToastUtils3.showShortToast("请先登录");
            PaymentApiKt.loginIfNeeded();
            return;
        }

        if (payInProgress) {
            ToastUtils3.showShortToast("正在发起支付哦，请勿重复点击...");
            return;
        }

        // Per the toasts below, 1 marks a permanent member, 2 a yearly member and 3 a monthly
        // member. The price of the current tier is subtracted so members pay only the upgrade
        // difference.
        int sdkVersion = VipManager.getSdkVersion();
        if (sdkVersion == 1) {
            ToastUtils3.showShortToast("您已经是尊贵的永久vip啦");
            return;
        }
        PriceConfig priceConfig = PaymentGlobal.getInstance().getConfig().getPriceConfig();
        float currentPrice = 0;
        if (sdkVersion == 2) {
            currentPrice = priceConfig.getOneYearPrice();
        } else if (sdkVersion == 3) {
            currentPrice = priceConfig.getOneMonthPrice();
        }

        float paymentPrice = 0;
        String endFix = null;

        // Tier 1 uses the limited-offer price, then the other flagged price, then the regular
        // permanent price, and endFix tags the source for the first two. Example: a permanent
        // price of 198 for a yearly member who paid 68 gives 130.
        switch (selectedPriceItem) {
            case 1:
                if (VipManager.readVipFlag()) {
                    paymentPrice = priceConfig.getLimitOffersPrices() - currentPrice;
                    endFix = "shortcut";
                } else if (VipManager.readFlag()) {
                    paymentPrice = priceConfig.getJianLouPrices() - currentPrice;
                    endFix = "jianlou";
                } else {
                    paymentPrice = priceConfig.getConstPrice() - currentPrice;
                }
                break;

            case 2:
                // Tiers 2 and 3 charge only when their price exceeds what was already paid;
                // otherwise the price stays 0 and the guard below stops.
                if (priceConfig.getOneYearPrice() > currentPrice) {
                    paymentPrice = priceConfig.getOneYearPrice() - currentPrice;
                }
                break;
            case 3:
                if (priceConfig.getOneMonthPrice() > currentPrice) {
                    paymentPrice = priceConfig.getOneMonthPrice() - currentPrice;
                }
                break;
        }

        // Nothing is charged at zero or below. Yearly and monthly members get an upgrade hint, and
        // anyone else returns silently.
        if (paymentPrice <= 0) {
            String toast = "";
            if (sdkVersion == 2) {
                toast = "你已经是年度会员了哦,可以补差价升级永久尊贵会员~";
            } else if (sdkVersion == 3) {
                toast = "你已经是月度会员了哦,可以补差价升级永久尊贵会员~";
            } else {
                return;
            }
            ToastUtils3.showShortToast(toast);
            return;
        }

        RedPackageConfig redPackageConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        boolean userCoupons = false;
        float couponPrice = 0;

        boolean hasRedPackage = RedPackageConfig.RedPackageHelper.open(redPackageConfig);
        if (hasRedPackage) {
            boolean hasShownRedPackage = RedPackagePrefs.INSTANCE.hasShownRedPackage();
            boolean hasClickedAlipay = RedPackagePrefs.INSTANCE.isAlipayUsed();
            // The coupon applies only if the red package is enabled and has been shown to the
            // user, was not used before, and the config is not in show mode.
            if (hasShownRedPackage && !hasClickedAlipay && !RedPackageConfig.RedPackageHelper.isInShowMode(redPackageConfig)) {
                couponPrice = RedPackageConfig.RedPackageHelper.getCouponPrice(redPackageConfig);
                paymentPrice = paymentPrice - couponPrice;
                // A coupon larger than the price is clamped to a floor of 0.10; for example, 10
                // minus a 15 coupon gives -5, which becomes 0.10.
                if (paymentPrice < 0) {
                    paymentPrice = 0.10f;
                }
                userCoupons = true;
            }
        }
        float needPayPrice = PriceCalculator.calculatePayPrice(paymentPrice);

        // The guard is set before the payment call; only the failure or success callback clears
        // it.
        payInProgress = true;
        ActivityDialogHelper.getInstance().showDelayed(this, false,
                "正在支付...");

        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "default";
        }

        PayLogger.logDebug("payGuideActivity triggerPay from = " + fromSource + ",selectPayWayItem = " + 1
                + ",selectPriceItem = " + selectedPriceItem + ",needPayPrice = " + needPayPrice + ",userCoupons = " + userCoupons);
        String payFrom = fromSource;
        if (!TextUtils.isEmpty(endFix)) {
            payFrom = fromSource + endFix;
        }
        // These effectively final copies let the anonymous callback capture the values computed
        // above.
        float finalNeedPayPrice = needPayPrice;
        boolean finalUserCoupons = userCoupons;
        float finalCouponPrice = couponPrice;
        PaymentApiKt.startPaySimple(this,
                new TriggerPayParams(1, String.valueOf(selectedPriceItem),
                        String.valueOf(finalNeedPayPrice), finalUserCoupons, "开通会员", payFrom),
                new ReportCallback() {

                    @Override
                    public void onReport(int errCode, String msg) {
                        // Any reported error code routes to the failure dialog with its message.
                        notifyPayFailed(msg);
                    }

                    @Override
                    public void onReportEvent(String event, String outTradeNo) {
                        // The success callback supplies the trade number used to find the stored
                        // order number.
                        onPaySuccess(finalUserCoupons, outTradeNo, finalNeedPayPrice, finalCouponPrice);
                    }
                }
        );
    }

    private void selectConstPrice(int i) {
        selectedPriceItem = 1;
        // Only the chosen card is highlighted, and the fee text changes to match the tier.
        constPriceView.updateBackground(true);
        yearPriceView.updateBackground(false);
        feeDescText.setText("支付完成后获得永久特权,不会自动续费");
    }


    private void selectYearPrice(int i) {
        selectedPriceItem = 2;
        yearPriceView.updateBackground(true);
        constPriceView.updateBackground(false);
        feeDescText.setText("支付完成后获得365天特权,不会自动续费");
    }

    @Override
    public void onServerConfigLoaded(ServerConfigInfo config) {
        // The config is stored and marked loaded before the null check, so a null result still
        // closes the page.
        serverConfig = config;
        configLoaded = true;
        if (config == null) {
            finish();
            return;
        }
        setupGuideUi();
        startCountdown();
    }

    public final void setupGuideUi() {
        setupPriceViews();
        // 刷新
        PayCallbacks.refresh();
    }

    public final void setupPriceViews() {
        // Card positions 1 and 2 match the selectedPriceItem values, and the permanent card is
        // bound as selected, in line with the default tier and fee text.
        constPriceView.bind(serverConfig.getPriceConfig(), 1, true,
                itemPosition -> selectConstPrice(itemPosition));

        yearPriceView.bind(serverConfig.getPriceConfig(), 2, false,
                itemPosition -> selectYearPrice(itemPosition));

        feeDescText.setText("支付完成后获得永久特权,不会自动续费");
    }

    private void notifyPayFailed(String msg) {
        showPayFailure(msg);
    }

    private boolean isDialogShown() {
        return guideDialogShown;
    }

}
