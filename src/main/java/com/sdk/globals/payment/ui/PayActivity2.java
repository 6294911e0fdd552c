/*
 * Runs a VIP purchase page: after the presenter is created it reads the "from" extra, logs a
 * page-show event and, when a server config string is set globally, asks the presenter to load it.
 * onServerConfigLoaded stores the config and initPage fills the price cards, pay-way rows, lists
 * and texts. The chosen plan (selectedPriceItem) and pay way (payWay) are shared state that
 * startPay reads to work out the amount, apply an optional red package and call
 * PaymentApiKt.startPaySimple. That call's callback goes to onPaySuccess or onPayFail, and both
 * clear the paying flag. Back presses go through handleBack, which may show a retention dialog,
 * and a broadcast receiver is registered at creation and unregistered in onDestroy.
 */
package com.sdk.globals.payment.ui;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.globals.payment.adapter.VipFunctionAdapter;
import com.sdk.globals.payment.adapter.VipUserCommentAdapter;
import com.sdk.globals.payment.bean.HistoryOrderListBean;
import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.RecentUserOpenVipConfig;
import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.globals.payment.bean.ServerConfigInfo;
import com.sdk.globals.payment.bean.TriggerPayParams;
import com.sdk.globals.payment.bean.UserCommentConfig;
import com.sdk.globals.payment.bean.VipUserFunctionConfig;
import com.sdk.globals.payment.ui.ve.PayOpenBtn;
import com.sdk.globals.payment.ui.ve.PayPriceView;
import com.sdk.payment.R;

import java.util.ArrayList;

import app.common.util.ActivityDialogHelper;
import app.common.util.ActivityStack;
import app.common.util.ActivityTimeTracker;
import app.common.util.BaseActivity2;
import app.common.util.CommonTipsDialog2;
import app.common.util.DelayedTaskScheduler;
import app.common.util.HistoryOrderStore;
import app.common.util.PayCallbacks;
import app.common.util.PayLogger;
import app.common.util.PayPresenter;
import app.common.util.PaymentApiKt;
import app.common.util.PaymentGlobal;
import app.common.util.PreferenceStore;
import app.common.util.PriceCalculator;
import app.common.util.RePayBackDialog;
import app.common.util.RedPackagePrefs;
import app.common.util.ReportCallback;
import app.common.util.ServerConfigListener;
import app.common.util.ToastUtils3;
import app.common.util.UserUtils;
import app.common.util.VipManager;

public class PayActivity2 extends BaseActivity2<PayPresenter> implements ServerConfigListener, View.OnClickListener {

    public VerticalTextview recentOpenTv;
    public TextView privacyTv;
    public RecyclerView commentRlv;
    public RecyclerView functionRlv;
    public PayPriceView priceView1;
    public PayPriceView priceView2;
    public PayPriceView priceView3;
    public BroadcastReceiver receiver;
    public RelativeLayout wxRoot, aliRoot;
    public ImageView wxIcon, aliIcon;
    public TextView historyTv;
    public TextView feeDescTv;
    public PayOpenBtn openBtnTop, openBtnBottom, openBtnFloat;
    public View backIv, privacyTopTv, privacyBottomTv;
    /**
     * Set only by initPage; handleBack uses it to finish at once, without the retention dialog,
     * when no server config was ever applied.
     */
    public boolean inited = false;
    /**
     * Time of the last scheduled float-button check, used to drop checks that come within 100 ms
     * of each other.
     */
    public long lastClickTime;
    public String from = "";
    /**
     * 1, 2 or 3, matching the three price cards; the fee texts tie 1 to the permanent plan, 2 to
     * 365 days and 3 to 30 days. The default of 1 matches priceView1 being bound as selected.
     */
    public int selectedPriceItem = 1;
    public ServerConfigInfo serverConfig;
    /**
     * 1 highlights the wx row and 2 the ali row; onPaySuccess reports 1 as "wechat" and any other
     * value as "alipay".
     */
    public int payWay;
    /**
     * Set just before the payment call and cleared in onPaySuccess or onPayFail; while true,
     * startPay only shows a toast.
     */
    public boolean paying = false;
    /**
     * Cached screen size in pixels, filled the first time isViewVisible runs while screenWidth is
     * still 0.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Static, so it is shared by every instance of the page for the life of the process and goes
     * up by one on each failure.
     */
    public static int failCount;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the page. The entry counter goes up
     * on every call, even before the activity exists.
     */
    public static void start(Context context, String from) {
        Intent intent = new Intent(context, PayActivity2.class);
        intent.putExtra("from", from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        countEnterPage();
    }

    /**
     * Read, add one, write back; the first call stores 1 because the default is 0.
     */
    public static void countEnterPage() {
        long count = PreferenceStore.getLong("enter_page_count", 0);
        count++;
        PreferenceStore.putLong3("enter_page_count", count);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pay_layout_pay;
    }

    /**
     * Wires the fixed buttons to onClick and assumes initView has already set these fields. The
     * pay-way rows are wired later, in bindPayWayClicks, once the config has arrived.
     */
    @Override
    public void initData() {
        super.initData();
        backIv.setOnClickListener(this);
        openBtnFloat.setOnClickListener(this);
        openBtnBottom.setOnClickListener(this);
        openBtnTop.setOnClickListener(this);
        privacyBottomTv.setOnClickListener(this);
        privacyTopTv.setOnClickListener(this);
        historyTv.setOnClickListener(this);
    }

    @SuppressLint("SetTextI18n")
    public final void setupPriceViews() {
        // All three cards get the same PriceConfig, their own index and a selection callback; only
        // card 1 starts selected, which matches the default selectedPriceItem of 1.
        priceView1.bind(serverConfig.getPriceConfig(), 1, true, this::selectForeverPlan);
        priceView2.bind(serverConfig.getPriceConfig(), 2, false, this::selectYearPlan);
        priceView3.bind(serverConfig.getPriceConfig(), 3, false, this::selectMonthPlan);

        feeDescTv.setText("支付完成后获得永久特权,不会自动续费");
        refreshOpenButtons();
    }

    /**
     * The item argument is ignored, because each handler has a fixed plan index. It highlights
     * only its own card, repaints the open buttons and sets the fee text for that plan.
     */
    private void selectForeverPlan(int item) {
        selectedPriceItem = 1;
        priceView1.updateBackground(true);
        priceView2.updateBackground(false);
        priceView3.updateBackground(false);
        refreshOpenButtons();
        feeDescTv.setText("支付完成后获得永久特权,不会自动续费");
    }

    /** 选中年卡时触发 */
    private void selectYearPlan(int item) {
        selectedPriceItem = 2;
        priceView1.updateBackground(false);
        priceView2.updateBackground(true);
        priceView3.updateBackground(false);
        refreshOpenButtons();
        feeDescTv.setText("支付完成后获得365天特权,不会自动续费");
    }

    private void selectMonthPlan(int item) {
        selectedPriceItem = 3;
        priceView1.updateBackground(false);
        priceView2.updateBackground(false);
        priceView3.updateBackground(true);
        refreshOpenButtons();
        feeDescTv.setText("支付完成后获得30天特权,不会自动续费");
    }

    /**
     * Passes the current plan to all three open buttons so they show the same price whichever one
     * is visible.
     */
    public final void refreshOpenButtons() {
        openBtnTop.updatePrice(selectedPriceItem);
        openBtnBottom.updatePrice(selectedPriceItem);
        openBtnFloat.updatePrice(selectedPriceItem);
    }

    /**
     * Resets the pay way to 1 each time the page is set up.
     */
    public final void bindPayWayClicks() {
        wxRoot.setOnClickListener(this::onWechatSelected);
        aliRoot.setOnClickListener(this::onAliSelected);
        selectPayWay(1);
    }

    /** 选中微信支付 */
    private void onWechatSelected(View view) {
        selectPayWay(1);
    }

    /** 选中支付宝支付 */
    private void onAliSelected(View view) {
        selectPayWay(2);
    }

    @Override
    public PayPresenter createPresenter() {
        return new PayPresenter(this);
    }

    public final void setupFunctionList() {
        VipUserFunctionConfig config = serverConfig.getUserFunctionConfig();
        VipFunctionAdapter adapter = new VipFunctionAdapter(config.getList());
        // Turns off vertical scrolling on this list so it does not scroll by itself inside the
        // page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        functionRlv.setLayoutManager(layoutManager);
        functionRlv.setAdapter(adapter);
    }

    public final void setupPrivacyText() {
        privacyTv.setText(serverConfig.getCommonConfig().getVipPrivacyDesc());
    }

    /**
     * recent open
     */
    public final void setupRecentOpenText() {
        RecentUserOpenVipConfig config = serverConfig.getRecentUserOpenVipConfig();
        // Hides the ticker when the config is missing, its list is null or the list is empty;
        // startFlipping runs only when there are messages.
        if (config == null || (config.getList() == null || config.getList().size() == 0)) {
            recentOpenTv.setVisibility(View.GONE);
            return;
        }
        recentOpenTv.setVisibility(View.VISIBLE);
        ArrayList<String> msgList = config.getList();
        recentOpenTv.setTextList(msgList);
        recentOpenTv.setTextStyle(11, 1, Color.BLACK);
        // Each message stays for 3000 ms, and the change between messages is animated over 300 ms.
        recentOpenTv.setTextStillTime(3000);
        recentOpenTv.setAnimTime(300);
        recentOpenTv.startFlipping();
    }

    public final void setupCommentList() {
        UserCommentConfig userCommentConfig = serverConfig.getUserCommentConfig();
        VipUserCommentAdapter adapter = new VipUserCommentAdapter(userCommentConfig.getCommentList());
        // Scrolls sideways only, through the comment cards.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        commentRlv.setLayoutManager(layoutManager);
        commentRlv.setAdapter(adapter);
    }

    @Override
    public void afterPresenterCreated() {
        super.afterPresenterCreated();
        Intent startIntent = getIntent();
        if (startIntent != null) {
            from = startIntent.getStringExtra("from");
        }
        // Falls back to "default" when the extra is missing or empty, so the analytics event and
        // payFrom always carry a value.
        if (TextUtils.isEmpty(from)) {
            from = "default";
        }
        PayLogger.logDebug("PayActivity2 from = " + from);
        PaymentGlobal.getInstance().getAnalytics().onEvent("paySdk_page_show", from);

        // The presenter is asked to load only when a global server config string is set; otherwise
        // nothing here starts the load, and inited stays false.
        if (!TextUtils.isEmpty(PaymentGlobal.getInstance().getConfig().getServerConfig())) {
            getPresenter().createPresenter();
        }

        registerHomeKeyReceiver();
    }

    /**
     * Watches close-system-dialogs broadcasts whose "reason" extra is homekey, recentapps or
     * fs_gesture. For those it reports index 5 to the event listener when the top activity's
     * back-live time is below 2. ACTION_USER_PRESENT broadcasts carry no such reason, so they
     * never match.
     */
    public final void registerHomeKeyReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra("reason");
                PayLogger.logDebug("--------------------点击intent = " + reason);
                if (intent != null) {
                    if (TextUtils.equals(reason, "homekey") ||
                            TextUtils.equals(reason, "recentapps") ||
                            TextUtils.equals(reason, "fs_gesture")) {
                        // The tracker is built for whatever activity is on top of the stack, which
                        // need not be this page.
                        ActivityTimeTracker tracker = ActivityTimeTracker.create(ActivityStack.instance.getTopActivity());
                        long backLiveTime = tracker.getBackLiveTime();
                        PayLogger.logDebug("--------------------点击intent backLiveTime = " + backLiveTime);
                        if (backLiveTime < 2) {
                            if (PaymentGlobal.getInstance().getConfig().getEventListener() != null) {
                                PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(5);
                            }
                        }
                    }
                }
            }
        };
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initView() {
        super.initView();
        recentOpenTv = findViewById(R.id.pay_layout_recent_open_app_tv);
        privacyTv = findViewById(R.id.pay_layout_pay_vip_privacy_tv);
        commentRlv = findViewById(R.id.pay_layout_user_comment_rlv);
        functionRlv = findViewById(R.id.pay_layout_function_rlv);
        priceView1 = findViewById(R.id.pay_layout_price_view1);
        priceView2 = findViewById(R.id.pay_layout_price_view2);
        priceView3 = findViewById(R.id.pay_layout_price_view3);
        wxRoot = findViewById(R.id.pay_layout_select_pay_way_wx_root);
        wxIcon = (ImageView) findViewById(R.id.pay_layout_select_pay_way_wx_iv);
        aliRoot = findViewById(R.id.pay_layout_select_pay_way_ali_root);
        aliIcon = (ImageView) findViewById(R.id.pay_layout_select_pay_way_ali_iv);
        historyTv = findViewById(R.id.pay_activity_history_tv);
        feeDescTv = findViewById(R.id.pay_view_vip_open_fee_desc_tv);
        openBtnTop = findViewById(R.id.pay_layout_open_btn_top);
        openBtnBottom = findViewById(R.id.pay_layout_open_btn_bottom);
        openBtnFloat = findViewById(R.id.pay_layout_open_btn_float);
        backIv = findViewById(R.id.pay_activity_back_iv);
        privacyTopTv = findViewById(R.id.pay_layout_open_privacy_tv_top);
        privacyBottomTv = findViewById(R.id.pay_layout_open_privacy_tv_bottom);

        // Must run after the lookups above, because it touches priceView2 and priceView3.
        hideUnusedPriceViews();

        // 关闭
        if (PaymentGlobal.getInstance().getConfig().isShowArrowBackImg()) {
            findViewById(R.id.pay_activity_close_arrow).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.pay_activity_close_cha).setVisibility(View.VISIBLE);
        }
    }

    public final void hideUnusedPriceViews() {
        // When this flag is set only card 1 stays visible, and startPay prices plan 1 at the
        // limited-offer price.
        if (VipManager.readVipFlag()) {
            priceView2.setVisibility(View.GONE);
            priceView3.setVisibility(View.GONE);
        }
    }

    /**
     * Any value other than 1 or 2 is stored but leaves both icons as they were.
     */
    public final void selectPayWay(int way) {
        payWay = way;
        if (payWay == 1) {
            wxIcon.setImageResource(R.drawable.pay_vip_select_pay_way_selected2);
            aliIcon.setImageResource(R.drawable.pay_shape_vip_select_pay_way_not_select);
        } else if (payWay == 2) {
            aliIcon.setImageResource(R.drawable.pay_vip_select_pay_way_selected2);
            wxIcon.setImageResource(R.drawable.pay_shape_vip_select_pay_way_not_select);
        }
    }

    @Override
    public void onServerConfigLoaded(ServerConfigInfo info) {
        serverConfig = info;
        initPage();
    }

    /**
     * Every setup step reads serverConfig, so onServerConfigLoaded has to assign it first. The
     * scroll listener is added only on API 23 and later, where View.setOnScrollChangeListener
     * exists; on older devices scrolling never toggles the float button.
     */
    public final void initPage() {
        inited = true;
        setupPriceViews();
        bindPayWayClicks();
        setupRecentOpenText();
        setupCommentList();
        setupPrivacyText();
        setupFunctionList();

        PayCallbacks.refresh();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            findViewById(R.id.pay_layout_nsl).setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    refreshFloatButton(PayActivity2.this);
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onClick(View v) {
        // All three open buttons start the same payment, and both privacy texts report index 3 to
        // the event listener.
        int id = v.getId();
        if (id == R.id.pay_activity_back_iv) {
            handleBack();
        } else if (id == R.id.pay_layout_open_btn_top || id == R.id.pay_layout_open_btn_bottom || id == R.id.pay_layout_open_btn_float) {
            startPay();
        } else if (id == R.id.pay_layout_open_privacy_tv_bottom || id == R.id.pay_layout_open_privacy_tv_top) {
            if (PaymentGlobal.getInstance().getConfig().getEventListener() != null) {
                PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(3);
            }
        } else if (id == R.id.pay_activity_history_tv) {
            PayHistoryActivity.start(this);
        }
    }

    @Override
    public void onDestroy() {
        // Undoes what creation set up: stops the ticker, cancels delayed task 1008 and unregisters
        // the receiver registered in afterPresenterCreated.
        super.onDestroy();
        recentOpenTv.stopFlipping();
        DelayedTaskScheduler taskManager = DelayedTaskScheduler.getInstance();
        taskManager.cancelTask(1008);
        unregisterReceiver(receiver);
    }

    public final void startPay() {
        // Gates, in order: no user info starts a login and returns, a payment already in progress
        // returns, and SDK version 1 returns with an "already permanent vip" toast.
        if (null == PaymentGlobal.getInstance().getUserInfo()) {
            ToastUtils3.showShortToast("请先登录");
            PaymentApiKt.loginIfNeeded();
            return;
        }
        if (paying) {
            ToastUtils3.showShortToast("正在发起支付哦，请勿重复点击...");
            return;
        }

        int vipSdkVersion = VipManager.getSdkVersion();
        if (vipSdkVersion == 1) {
            ToastUtils3.showShortToast("您已经是尊贵的永久vip啦");
            return;
        }

        // currentPay is the price of the plan the user already holds: the year price for version
        // 2, the month price for version 3, and 0 otherwise. The amount charged is the chosen
        // plan's price minus that.
        PriceConfig priceConfig = PaymentGlobal.getInstance().getConfig().getPriceConfig();
        float totalPrice = 0;
        float currentPay = 0;
        if (vipSdkVersion == 2) {
            currentPay = priceConfig.getOneYearPrice();
        } else if (vipSdkVersion == 3) {
            currentPay = priceConfig.getOneMonthPrice();
        }
        String payFromSuffix = null;
        switch (selectedPriceItem) {
            case 2:
                // Example: year 100 and month 20, and a version-3 user picks the year plan: 100 >
                // 20, so totalPrice = 80. The same user picking the month plan gets 20 > 20 false,
                // so totalPrice stays 0.
                if (priceConfig.getOneYearPrice() > currentPay) {
                    totalPrice = priceConfig.getOneYearPrice();
                    totalPrice = totalPrice - currentPay;
                }
                break;
            case 1:
                // Plan 1 has no comparison, so its price minus currentPay can be zero or negative
                // and is caught by the check below. The suffix marks which price was used.
                if (VipManager.readVipFlag()){
                    totalPrice = priceConfig.getLimitOffersPrices();
                    totalPrice = totalPrice - currentPay;
                    payFromSuffix = "shortcut";
                }else if (VipManager.readFlag()) {
                    totalPrice = priceConfig.getJianLouPrices();
                    totalPrice = totalPrice - currentPay;
                    payFromSuffix = "jianlou";
                } else {
                    totalPrice = priceConfig.getConstPrice();
                    totalPrice = totalPrice - currentPay;
                }
                break;
            case 3:
                if (priceConfig.getOneMonthPrice() > currentPay) {
                    totalPrice = priceConfig.getOneMonthPrice();
                    totalPrice = totalPrice - currentPay;
                }
                break;
        }
        // A total of 0 or below ends the flow here; only versions 2 and 3 get an explanatory
        // toast, and the rest return silently.
        if (totalPrice <= 0) {
            if (vipSdkVersion == 2) {
                ToastUtils3.showShortToast("你已经是年度会员了哦,可以补差价升级永久尊贵会员~");
            } else if (vipSdkVersion == 3) {
                ToastUtils3.showShortToast("你已经是月度会员了哦,可以补差价升级永久尊贵会员~");
            }
            return;
        }
        boolean useRedPackage = false;
        RedPackageConfig config = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        float redPackageAmount = 0;
        // The coupon applies only when the config is open, the red package has been shown, it has
        // not yet been used through alipay and the config is not in show mode. Example: total 5
        // and coupon 8 gives -3, which is raised to 0.1; a result of exactly 0 is left at 0.
        if (RedPackageConfig.RedPackageHelper.open(config)) {
            boolean shown = RedPackagePrefs.INSTANCE.hasShownRedPackage();
            boolean alipayUsed = RedPackagePrefs.INSTANCE.isAlipayUsed();
            if (shown && !alipayUsed) {
                useRedPackage = !RedPackageConfig.RedPackageHelper.isInShowMode(config);
                if (useRedPackage) {
                    redPackageAmount = RedPackageConfig.RedPackageHelper.getCouponPrice(config);
                    totalPrice = totalPrice - redPackageAmount;
                    if (totalPrice < 0) {
                        totalPrice = (float) 0.1;
                    }
                }
            }
        }
        float finalPrix = PriceCalculator.calculatePayPrice(totalPrice);
        paying = true;
        // The progress dialog shown here is dismissed in onPaySuccess or onPayFail.
        ActivityDialogHelper.getInstance().showDelayed(this, false, "正在支付...");
        if (TextUtils.isEmpty(from)) {
            from = "default";
        }
        PayLogger.logDebug("PayActivity2 triggerPay from = " + from + ",selectPayWayItem = " + payWay + ",selectPriceItem = " + selectedPriceItem + ",needPayPrice = " + finalPrix + ",userCoupons = " + useRedPackage);
        // The suffix is appended directly; for example, "default" plus "jianlou" gives
        // "defaultjianlou".
        String payFrom = from;
        if (!TextUtils.isEmpty(payFromSuffix)) {
            payFrom = from + payFromSuffix;
        }
        // Effectively final copies for the anonymous callback. onPaySuccess receives needPayPrice,
        // the final computed amount, as its totalPrice.
        float needPayPrice = finalPrix;
        boolean userCoupons = useRedPackage;
        float couponPrice = redPackageAmount;
        PaymentApiKt.startPaySimple(this, new TriggerPayParams(payWay, String.valueOf(selectedPriceItem), String.valueOf(needPayPrice), userCoupons, "开通会员", payFrom), new ReportCallback() {
            @Override
            public void onReport(int errorCode, String desc) {
                onPayFail(desc);
            }

            @Override
            public void onReportEvent(String eventName, String invoiceID) {
                onPaySuccess(userCoupons, invoiceID, needPayPrice, couponPrice);
            }
        });
    }

    /**
     * Marks the red package as used only when the payment used it. It reads selectedPriceItem and
     * payWay as they are when the callback arrives, then resets the pay way to 1.
     */
    public final void onPaySuccess(boolean usePkg, String orderDesc, float totalPrice, float couponAmount) {
        ActivityDialogHelper.getInstance().dismissDelayed();
        if (usePkg) {
            RedPackagePrefs.INSTANCE.setAlipayUsed();
        }
        paying = false;
        ToastUtils3.showShortToast("vip开通成功");

        UserUtils.updateVipType(selectedPriceItem);
        Intent vipSuccessIntent = new Intent("user_open_vip_success");
        vipSuccessIntent.putExtra("pay_way", payWay == 1 ? "wechat" : "alipay");

        vipSuccessIntent.putExtra("total_amount", String.valueOf(totalPrice));
        // setPackage limits the success broadcast to receivers in this app's own package.
        vipSuccessIntent.setPackage(getPackageName());
        sendBroadcast(vipSuccessIntent);

        // Looks up an order number saved under the invoice id, falling back to the id itself, and
        // then blanks that key so a later lookup falls back again.
        String newOrderDesc = PreferenceStore.getString("last_order_no_" + orderDesc, orderDesc);
        PreferenceStore.putString3("last_order_no_" + orderDesc, "");
        long curTime = System.currentTimeMillis();
        HistoryOrderListBean.HistoryOrderDetailBean orderInfo = new HistoryOrderListBean.HistoryOrderDetailBean(selectedPriceItem, curTime, payWay, couponAmount, newOrderDesc, totalPrice);
        HistoryOrderStore.fetchAndSaveOrder(orderInfo);

        selectPayWay(1);
    }

    public final void onPayFail(String msg) {
        // Does nothing once the activity is finishing, so no dialog is opened on a closing window.
        if (isFinishing()) return;
        ActivityDialogHelper.getInstance().dismissDelayed();
        paying = false;
        PaymentGlobal.getInstance().getAnalytics().onEvent("vip_page_fail", "" + msg);
        if (failCount++ >= 0) {
            CommonTipsDialog2.showWithButtons(this, "温馨提示", "支付失败：" + msg, "", "确定", new CommonTipsDialog2.ClickListener() {
                @Override
                public void onConfirm() {
                    //do nothing
                }

                @Override
                public void onCancel() {
                    //do nothing
                }
            });
        } else {
            ToastUtils3.showShortToast("支付失败：" + msg);
        }
    }

    /**
     * Order of exits: without the arrow, it finishes with no event; for a VIP user it finishes;
     * before initPage it finishes and reports index 4. Otherwise it shows the retention dialog,
     * where confirming refreshes the price views and starts payment again and cancelling finishes
     * and reports 4.
     */
    public final void handleBack() {
        if (!PaymentGlobal.getInstance().getConfig().isShowArrowBackImg()) {
            finish();
            return;
        }
        // vip了,不能弹出
        if (VipManager.isVip()) {
            finish();
            return;
        }

        // 没有初始化直接退出
        if (!inited) {
            finish();
            if (PaymentGlobal.getInstance().getConfig().getEventListener() != null) {
                PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(4);
            }
            return;
        }

        boolean result = RePayBackDialog.showRePayBackDialog(this, new RePayBackDialog.OnDialogActionListener() {
            @Override
            public void onSure() {
                priceView1.refresh();
                openBtnTop.refresh();
                openBtnFloat.refresh();
                openBtnBottom.refresh();
                PayActivity2.launchPay(PayActivity2.this);
            }

            @Override
            public void onCancel() {
                finish();
                if (PaymentGlobal.getInstance().getConfig().getEventListener() != null) {
                    PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(4);
                }
            }
        }, serverConfig);

        // A false result means the dialog was not shown, so the page closes and reports index 4,
        // the same as cancelling.
        if (!result) {
            finish();
            if (PaymentGlobal.getInstance().getConfig().getEventListener() != null) {
                PaymentGlobal.getInstance().getConfig().getEventListener().onIndexChanged(4);
            }
        }
    }

    /**
     * Returns the display size in pixels from the resource display metrics.
     */
    public Point getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        return new Point(screenWidth, screenHeight);
    }

    public Boolean isViewVisible(Context context, View view) {
        if (screenWidth == 0) {
            screenWidth = getScreenSize(context).x;
            screenHeight = getScreenSize(context).y;
        }
        // The rect starts at screen size, but getLocalVisibleRect overwrites it; the result is
        // true when any part of the view is visible.
        Rect rect = new Rect(0, 0, screenWidth, screenHeight);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        if (view.getLocalVisibleRect(rect)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Calls less than 100 ms after the last scheduled one are dropped, and abs also covers a clock
     * that moved backwards. After a 100 ms delay, the float button is hidden when the top or
     * bottom button is on screen and shown otherwise.
     */
    public final void refreshFloatButtonDelayed() {
        long currentTime = System.currentTimeMillis();
        long duration = currentTime - lastClickTime;
        if (Math.abs(duration) < 100) {
            return;
        }
        lastClickTime = currentTime;
        PaymentGlobal.getInstance().getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean vis1 = isViewVisible(PayActivity2.this, openBtnBottom);
                boolean vis2 = isViewVisible(PayActivity2.this, openBtnTop);
                if (vis1 || vis2) {
                    openBtnFloat.setVisibility(View.GONE);
                } else {
                    openBtnFloat.setVisibility(View.VISIBLE);
                }

            }
        }, 100);
    }

    /**
     * Static forwarders that take the activity as a parameter, used by the scroll listener and
     * other callers holding a PayActivity2 reference.
     */
    public static void refreshFloatButton(PayActivity2 activity1) {
        activity1.refreshFloatButtonDelayed();
    }

    public static void notifyPaySuccess(PayActivity2 activity, boolean userCoupons, String invoiceId, float needPayPrice, float couponPrice) {
        activity.onPaySuccess(userCoupons, invoiceId, needPayPrice, couponPrice);
    }

    public static void notifyPayFail(PayActivity2 activity, String desc) {
        activity.onPayFail(desc);
    }

    public static PayPriceView getPriceView1(PayActivity2 pa) {
        return pa.priceView1;
    }

    public static PayOpenBtn getOpenBtnTop(PayActivity2 pa) {
        return pa.openBtnTop;
    }

    public static PayOpenBtn getOpenBtnBottom(PayActivity2 pa) {
        return pa.openBtnBottom;
    }

    public static PayOpenBtn getOpenBtnFloat(PayActivity2 pa) {
        return pa.openBtnFloat;
    }

    public static void launchPay(PayActivity2 pa) {
        pa.startPay();
    }
}
