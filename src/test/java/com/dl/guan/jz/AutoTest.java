package com.dl.guan.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.guan.jz.auto.ui.act.AutoJzActivity;
import com.dl.guan.jz.bean.ChargeItemResponse;
import com.dl.guan.jz.auto.ui.act.JzSupportAppAct;
import com.dl.guan.jz.auto.ui.act.SettingGuideActivity;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.service.AutoCheckAccessService;
import com.dl.guan.jz.ui.service.AutoForeGroundService;
import com.dl.guan.jz.ui.view.ToggleButton;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.util.AbstractTextParser;
import app.common.util.AppSpStore;
import app.common.util.AutoJzSettings;
import app.common.util.BackgroundVoicePlayer;
import app.common.util.CheckResult;
import app.common.util.DateFormats2;
import app.common.util.DefaultSwipeMenu;
import app.common.util.FloatManager;
import app.common.util.FloatWindow;
import app.common.util.InterceptorChain;
import app.common.util.InterceptorChain2;
import app.common.util.ItemGroup;
import app.common.util.PaymentResultParser;
import app.common.util.RedPacketBillParser;
import app.common.util.StringCodec2;
import app.common.util.UnionPayBillParser;

/** Auto-bookkeeping: its settings, the engine behind the accessibility service, the keep-alive service. */
public class AutoTest extends AppTestBase {

    static final String ALIPAY = "com.eg.android.AlipayGphone";
    static final String CASHIER = "com.alipay.android.msp.ui.views.MspContainerActivity";
    static final String WECHAT = "com.tencent.mm";
    static final String WEBVIEW = "com.tencent.mm.plugin.webview.ui.tools.MMWebViewUI";
    static final String DOUYIN = "com.ss.android.ugc.aweme";
    static final String MEITUAN = "com.sankuai.meituan";
    static final String PAGE = "android.app.Activity";

    private ServiceController<AutoCheckAccessService> service;
    private Path rules;

    /** The engine and the float windows live as long as the process: leave them as a new start finds them. */
    @After
    public void unbind() throws Exception {
        if (service != null) service.unbind().destroy();
        for (String tag : FloatManager.instance.getFloatViews().keySet()) FloatWindow.dismiss(tag);
        if (rules != null) Files.deleteIfExists(rules);
    }

    @Test
    public void settingsShowStatesSwitchAppsAndRefuseWhenFreeUsesSpent() {
        AutoJzSettings.setAutoJzEnabled(true); // was on, but the system has since turned the service off
        startMain();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertTrue(tips.isShowing());
        tips.findViewById(R.id.dialog_sure).performClick();
        ActivityController<AutoJzActivity> ctl = next(AutoJzActivity.class);
        AutoJzActivity auto = ctl.get();
        assertEquals("未开启", text(auto, R.id.act_auto_access_state_tv));
        assertEquals("未开启", text(auto, R.id.act_auto_float_state_tv));
        assertEquals("普通用户可以免费体验10次，升级会员无限用>>", text(auto, R.id.act_auto_jz_free_count_tv));

        // without the permissions the switch stays off and leads to the system settings under the guide
        tap(auto.findViewById(R.id.act_auto_jz_open_tb));
        assertFalse(AutoJzSettings.isAutoJzEnabled());
        SettingGuideActivity guide = next(SettingGuideActivity.class).get();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(app()).getNextStartedActivity().getAction());
        guide.findViewById(R.id.access_setting_guide_root).performClick();
        assertTrue(guide.isFinishing());

        // only another app's service enabled: still off; then the user enables this one and the overlay
        Settings.Secure.putInt(app().getContentResolver(), "accessibility_enabled", 1);
        Settings.Secure.putString(app().getContentResolver(), "enabled_accessibility_services", "other.app/.Service");
        ctl.pause().resume();
        assertEquals("未开启", text(auto, R.id.act_auto_access_state_tv));
        grant();
        ctl.pause().resume();
        assertEquals("已开启", text(auto, R.id.act_auto_access_state_tv));
        assertEquals("已开启", text(auto, R.id.act_auto_float_state_tv));
        assertTrue("back from the settings, auto mode is on", AutoJzSettings.isAutoJzEnabled());
        tap(auto.findViewById(R.id.act_auto_jz_open_tb));
        assertFalse(AutoJzSettings.isAutoJzEnabled());

        auto.findViewById(R.id.act_open_support_app).performClick();
        RecyclerView list = next(JzSupportAppAct.class).get().findViewById(R.id.act_jz_support_rlv);
        assertEquals(7, list.getAdapter().getItemCount());
        View wechatRow = list.getLayoutManager().findViewByPosition(0);
        assertTrue(texts(wechatRow).contains("微信"));
        tap(wechatRow.findViewById(R.id.act_auto_jz_notify_tb));
        assertFalse(AutoJzSettings.isAutoSupported(WECHAT));
        assertTrue(AutoJzSettings.isAutoSupported(ALIPAY));

        // one free use left: allowed; none left: refused
        AppSpStore.putInt2("auto_jz_save_count", 9);
        tap(auto.findViewById(R.id.act_auto_jz_open_tb));
        assertTrue(AutoJzSettings.isAutoJzEnabled());
        tap(auto.findViewById(R.id.act_auto_jz_open_tb));
        AppSpStore.putInt2("auto_jz_save_count", 10);
        tap(auto.findViewById(R.id.act_auto_jz_open_tb));
        assertFalse(AutoJzSettings.isAutoJzEnabled());
        assertTrue(onScreen("免费次数用完了哦"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void paymentScreenShowsCardSavesThenRepeatsAndStopsPastTheFreeCount() throws Exception {
        // the category rules the app fetches at start: expenses by "咖啡", income by "生活费"
        rules = Paths.get(System.getProperty("jz.stub.data"), "json", "charge", "m_account");
        Files.createDirectories(rules.getParent());
        Files.write(rules, StringCodec2.encodeText("{\"zcData\":[{\"desc\":\"咖啡#生活费\",\"itemId\":10003}],"
                + "\"srData\":[{\"desc\":\"生活费\",\"itemId\":20014}]}").getBytes(StandardCharsets.UTF_8));
        MainActivity main = startMain();
        connect();
        main.findViewById(R.id.main_frag_auto_open_tips).performClick();
        AutoJzActivity auto = next(AutoJzActivity.class).get();
        tap(auto.findViewById(R.id.act_auto_jz_open_tb));
        assertTrue(AutoJzSettings.isAutoJzEnabled());

        service.get().onAccessibilityEvent(screen(ALIPAY, CASHIER, "支付成功", "¥12.50", "瑞幸咖啡", "付款方式", "账户余额", "完成"));
        assertTrue("card shown", await(() -> FloatWindow.isShow("auto_main_page")));
        View card = FloatManager.instance.getFloat("auto_main_page").getView();
        assertEquals("-12.5", text(card, R.id.view_auto_float_money_tv));
        assertEquals("餐饮", text(card, R.id.view_auto_float_type_title));
        card.findViewById(R.id.view_auto_float_sure).performClick();
        assertFalse(FloatWindow.isShow("auto_main_page"));
        assertEquals(1, AppSpStore.getAutoJzSaveCount());
        assertEquals(10003, DbManager.instance.chargeItemDao().getAll().get(0).getAmountType());
        View home = main.findViewById(R.id.recyclerView);
        assertTrue("home lists it", await(() -> { idle(20); return texts(home).toString().contains("12.50"); }));

        // an app switched off in the list of supported apps, and an app not supported, show nothing
        auto.findViewById(R.id.act_open_support_app).performClick();
        RecyclerView apps = next(JzSupportAppAct.class).get().findViewById(R.id.act_jz_support_rlv);
        tap(apps.getLayoutManager().findViewByPosition(1).findViewById(R.id.act_auto_jz_notify_tb));
        Thread.sleep(3050); // after a card closes the engine waits 3 s of wall-clock time
        service.get().onAccessibilityEvent(screen(ALIPAY, CASHIER, "支付成功", "¥8.00", "付款方式", "完成"));
        service.get().onAccessibilityEvent(screen("com.example.shop", CASHIER, "支付成功", "¥9.00", "付款方式", "完成"));
        assertFalse(await(1500, () -> !FloatManager.instance.getFloatViews().isEmpty()));

        // a WeChat transfer page (income): its card, cancelled; the same page again later: the repeat tip
        String[] transfer = {"微信转账", "¥50.00", "当前状态", "已收款", "转账说明", "生活费", "转账时间", "2026年12月10日 09:30:00"};
        service.get().onAccessibilityEvent(screen(WECHAT, WEBVIEW, transfer));
        assertTrue("wechat card", await(() -> FloatWindow.isShow("auto_main_page")));
        card = FloatManager.instance.getFloat("auto_main_page").getView();
        assertEquals("50.0", text(card, R.id.view_auto_float_money_tv));
        assertEquals("生活费", text(card, R.id.view_auto_float_type_title));
        card.findViewById(R.id.act_amount_change_tab_zhichu).performClick(); // as an expense: sign flips, income category dropped
        assertEquals("-50.0", text(card, R.id.view_auto_float_money_tv));
        assertEquals("设置分类", text(card, R.id.view_auto_float_type_title));
        card.findViewById(R.id.view_auto_float_cancel).performClick();
        Thread.sleep(11050); // the same page's card again within 11 s of wall-clock time is skipped
        service.get().onAccessibilityEvent(screen(WECHAT, "com.tencent.mm.ui.LauncherUI", "微信", "通讯录"));
        Thread.sleep(1000); // the user takes a moment to go back to the page (each event is read on a worker)
        service.get().onAccessibilityEvent(screen(WECHAT, WEBVIEW, transfer));
        assertTrue("repeat tip", await(() -> FloatWindow.isShow("repeat_tips")));
        assertFalse(FloatWindow.isShow("auto_main_page"));
        FloatManager.instance.getFloat("repeat_tips").getView().findViewById(R.id.view_auto_float_repeat_cancel).performClick();

        // the tip declined: that page is not offered again
        Thread.sleep(3050);
        service.get().onAccessibilityEvent(screen(WECHAT, "com.tencent.mm.ui.LauncherUI", "微信", "发现"));
        Thread.sleep(1000);
        service.get().onAccessibilityEvent(screen(WECHAT, WEBVIEW, transfer));
        assertFalse(await(1500, () -> !FloatManager.instance.getFloatViews().isEmpty()));

        // the free uses are spent: the VIP guide instead, nothing saved
        AppSpStore.putInt2("auto_jz_save_count", 10);
        service.get().onAccessibilityEvent(screen("com.taobao.taobao", CASHIER, "支付成功", "¥30.00", "付款方式", "完成"));
        assertTrue("vip guide", await(() -> FloatWindow.isShow("auto_jz_out")));
        assertTrue(texts(FloatManager.instance.getFloat("auto_jz_out").getView()).toString().contains("开通会员"));
        assertFalse(FloatWindow.isShow("auto_main_page"));
        assertEquals(1, DbManager.instance.chargeItemDao().getAll().size());
    }

    @Test
    public void alipayDouyinAndMeituanPagesBookFinishedPaymentsOnly() throws Exception {
        MainActivity main = startMain();
        connect();
        main.findViewById(R.id.main_frag_auto_open_tips).performClick();
        tap(next(AutoJzActivity.class).get().findViewById(R.id.act_auto_jz_open_tb));
        assertTrue(AutoJzSettings.isAutoJzEnabled());

        // unfinished payments show nothing
        service.get().onAccessibilityEvent(screen(ALIPAY, PAGE, "账单详情", "-25.00", "等待付款", "创建时间", "2026-12-10 12:30:45"));
        service.get().onAccessibilityEvent(screen(DOUYIN, PAGE, "抖音支付", "¥29.90", "支付剩余时间 14:59", "确认支付"));
        service.get().onAccessibilityEvent(screen(MEITUAN, PAGE, "美团收银台", "¥32.50", "待支付", "确认支付"));
        assertFalse(await(1500, () -> !FloatManager.instance.getFloatViews().isEmpty()));

        // Alipay's bill of an expense and of a transfer received, Douyin's and Meituan's payment results
        save(ALIPAY, "-25.0", "账单详情", "瑞幸咖啡", "-25.00", "交易成功", "支付时间", "2026-12-10 12:30:45", "商品说明", "生椰拿铁");
        save(ALIPAY, "100.0", "账单详情", "王五", "+100.00", "交易成功", "转账备注", "午饭钱", "对方账户", "王五", "创建时间", "2026-12-09 18:20:00");
        save(DOUYIN, "-29.9", "支付成功", "¥29.90", "完成");
        save(MEITUAN, "-32.5", "支付成功", "¥32.50", "美团支付", "查看订单");
        List<ChargeItemResponse> saved = DbManager.instance.chargeItemDao().getAll();
        assertEquals(4, saved.size());
        StringBuilder booked = new StringBuilder();
        for (ChargeItemResponse item : saved) booked.append(item.getAmount()).append(' ').append(item.getDesc()).append(';');
        for (String item : new String[] {"-25.0 支付宝账单-生椰拿铁;", "100.0 支付宝转账-王五;", "-29.9 抖音支付;", "-32.5 美团支付;"}) {
            assertTrue(booked.toString(), booked.toString().contains(item));
        }
    }

    @Test
    public void keepAliveNotificationShowsCountsAndItsTapTogglesAutoMode() {
        MainActivity main = startMain();
        connect();
        main.findViewById(R.id.voice_mime_tab_auto_jz_guide).performClick();
        AutoJzActivity auto = next(AutoJzActivity.class).get();
        tap(auto.findViewById(R.id.act_auto_jz_open_tb));
        assertTrue(AutoJzSettings.isAutoJzEnabled());

        View shown = notification();
        assertNotNull(app().getSystemService(NotificationManager.class).getNotificationChannel("auto_jz_gg_notify"));
        assertTrue(texts(shown).toString(), texts(shown).containsAll(List.of("罐罐自动记账运行中", "点击暂停", "已守护您1天,自动记账0笔")));
        MediaPlayer player = BackgroundVoicePlayer.getInstance().player;
        idle(100);
        assertTrue(player.isLooping() && player.isPlaying());

        // a tap pauses auto mode and the service shows it paused
        shown.findViewById(R.id.notify_root).performClick();
        idle(300);
        assertFalse(AutoJzSettings.isAutoJzEnabled());
        shown = notification();
        assertTrue(texts(shown).toString(), texts(shown).contains("罐罐自动记账已暂停"));

        // the overlay permission withdrawn: a tap opens the app on the auto-bookkeeping screen
        ShadowSettings.setCanDrawOverlays(false);
        shown.findViewById(R.id.notify_root).performClick();
        idle(300);
        assertFalse(AutoJzSettings.isAutoJzEnabled());
        next(AutoJzActivity.class);
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void parsersTakeOnlyFinishedPaymentsOfTheirOwnScreens() throws Exception {
        // the cashier's result page: its activity and two of its words; always an expense
        PaymentResultParser cashier = new PaymentResultParser();
        assertNull(cashier.parseWithClassName(List.of("完成", "¥12.50"), CASHIER));
        assertNull(cashier.parseWithClassName(List.of("支付成功", "完成", "¥12.50"), WEBVIEW));
        assertEquals(-1200.5, cashier.parseWithClassName(List.of("支付成功", "完成", "¥1,200.50"), CASHIER).getPayMoney(), 0);
        // UnionPay: the password page is no payment yet
        UnionPayBillParser union = new UnionPayBillParser();
        String rn = "com.unionpay.activity.react.UPActivityReactNative";
        assertNull(union.parseWithClassName(List.of("付款方式", "¥20.00", "请输入支付密码"), rn));
        assertEquals(-20.0, union.parseWithClassName(List.of("支付成功", "¥20.00", "付款方式"), rn).getPayMoney(), 0);
        // WeChat bill pages read their time from the page, so the same page gives the same checksum
        List<String> packet = List.of("微信红包", "红包详情", "+8.88", "当前状态", "已存入零钱", "收款时间", "2026年12月01日 08:00:00");
        CheckResult first = new RedPacketBillParser().parseWithClassName(packet, WEBVIEW);
        CheckResult again = new RedPacketBillParser().parseWithClassName(packet, WEBVIEW);
        assertEquals(8.88, first.getPayMoney(), 0);
        assertEquals(first.computeChecksum(), again.computeChecksum());
        assertNull(new RedPacketBillParser().parseWithClassName(packet, CASHIER));

        // Alipay's chain: each finished payment's page to its parser, pages of unfinished ones to none
        InterceptorChain2 alipay = new InterceptorChain2(ALIPAY);
        assertEquals("支付宝转账-李四", first(alipay, PAGE, "转账成功", "¥200.00", "对方账户", "李四", "完成").getPayFrom());
        assertNull(first(alipay, PAGE, "确认转账", "¥200.00", "对方账户", "李四"));
        assertEquals(-200.0, first(alipay, PAGE, "账单详情", "-200.00", "交易成功", "转账备注", "房租", "对方账户", "李四").getPayMoney(), 0);
        assertEquals(-1288.0, first(alipay, PAGE, "订单详情", "鲜花店", "实付款", "¥1,288.00", "付款时间", "2026-12-08 10:00:00").getPayMoney(), 0);
        assertNull(first(alipay, PAGE, "订单详情", "鲜花店", "待付款", "实付款", "¥88.00"));
        // a label last on the screen has no value: the parse time, no payee
        assertEquals(-1288.0, first(alipay, PAGE, "订单详情", "鲜花店", "实付款", "¥1,288.00", "付款时间").getPayMoney(), 0);
        assertEquals("支付宝转账", first(alipay, PAGE, "转账成功", "¥200.00", "对方账户").getPayFrom());
        CheckResult received = first(alipay, PAGE, "转账", "¥50.00", "已收款", "转账说明", "房租", "收款时间", "2026-12-08 10:00:00");
        assertEquals(50.0, received.getPayMoney(), 0);
        assertEquals(DateFormats2.dateTimeFormat.parse("2026-12-08 10:00:00").getTime(), received.getPayTime());
        assertNull(first(alipay, PAGE, "转账", "¥50.00", "对方已收款"));
        assertEquals(-12.0, first(alipay, PAGE, "交易详情", "-12.00", "交易成功", "2026-12-07 08:15:00").getPayMoney(), 0);
        assertNull(first(alipay, PAGE, "交易详情", "-12.00", "交易成功"));
        assertEquals(-9.9, first(alipay, CASHIER, "支付成功", "¥9.90", "正在返回商家").getPayMoney(), 0);
        assertNull(first(alipay, PAGE, "支付成功", "¥9.90", "正在返回商家"));
        assertEquals("支付宝付款-便利店", first(alipay, PAGE, "付款成功", "¥15.00", "收款方", "便利店", "完成").getPayFrom());
        // Douyin's wallet bill, Meituan's paid order
        assertEquals(-19.9, first(new InterceptorChain(DOUYIN), PAGE, "账单详情", "-19.90", "交易成功", "支付时间", "2026-12-06 21:00:00").getPayMoney(), 0);
        CheckResult order = first(new DefaultSwipeMenu(MEITUAN), PAGE, "订单详情", "老街面馆", "实付", "¥32.50", "下单时间", "2026-12-05 12:00:00");
        assertEquals(-32.5, order.getPayMoney(), 0);
        assertEquals("美团订单-老街面馆", order.getPayFrom());
    }

    // ---- helpers ----

    /** The page's card shows that amount; Save books it. */
    private void save(String pkg, String money, String... texts) throws Exception {
        service.get().onAccessibilityEvent(screen(pkg, PAGE, texts));
        assertTrue(pkg + " card", await(() -> FloatWindow.isShow("auto_main_page")));
        View card = FloatManager.instance.getFloat("auto_main_page").getView();
        assertEquals(money, text(card, R.id.view_auto_float_money_tv));
        card.findViewById(R.id.view_auto_float_sure).performClick();
        assertFalse(FloatWindow.isShow("auto_main_page"));
        Thread.sleep(3050); // after a card closes the engine waits 3 s of wall-clock time
    }

    /** What the chain gives for a page: its parsers in order, as CheckManager tries them, up to the first amount. */
    static CheckResult first(ItemGroup chain, String activity, String... texts) {
        for (AbstractTextParser parser : chain.getItems()) {
            try {
                CheckResult result = parser.parseWithClassName(List.of(texts), activity);
                if (result != null && result.hasPayMoney()) return result;
            } catch (Exception e) {
                // the engine goes on to the next parser
            }
        }
        return null;
    }

    /** The notification of the foreground service that the last start request asked for, as shown. */
    private static View notification() {
        Intent last = null;
        for (Intent i = shadowOf(app()).getNextStartedService(); i != null; i = shadowOf(app()).getNextStartedService()) {
            if (AutoForeGroundService.class.getName().equals(i.getComponent().getClassName())) last = i;
        }
        assertNotNull("service started", last);
        AutoForeGroundService fg = Robolectric.buildService(AutoForeGroundService.class, last).create().startCommand(0, 1).get();
        return shadowOf(fg).getLastForegroundNotification().contentView.apply(app(), null);
    }

    /** The user enables the service and the overlay in the system settings. */
    private static void grant() {
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putInt(app().getContentResolver(), "accessibility_enabled", 1);
        Settings.Secure.putString(app().getContentResolver(), "enabled_accessibility_services",
                "other.app/.Service:" + app().getPackageName() + "/" + AutoCheckAccessService.class.getName());
    }

    /** Enabled in the system settings, and the system binds the service. */
    private void connect() {
        grant();
        service = Robolectric.buildService(AutoCheckAccessService.class).create().bind();
    }

    /** A window of pkg/activity holding texts, as the system reports it to the service. */
    static AccessibilityEvent screen(String pkg, String activity, String... texts) {
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(pkg);
        for (String t : texts) {
            AccessibilityNodeInfo child = AccessibilityNodeInfo.obtain();
            child.setPackageName(pkg);
            child.setText(t);
            shadowOf(root).addChild(child);
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(activity);
        shadowOf(event).setSourceNode(root);
        return event;
    }

    /** Runs what the engine's worker threads post to the main thread until cond holds (up to 6 s). */
    static boolean await(BooleanSupplier cond) {
        return await(6000, cond);
    }

    static boolean await(int millis, BooleanSupplier cond) {
        for (int i = 0; i < millis / 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /** A tap on the app's ToggleButton, with the frames drawn that finish its slide as a screen would. */
    static void tap(View v) {
        frames(v);
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
        frames(v);
    }

    private static void frames(View v) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60 && ((ToggleButton) v).animating; i++) {
            v.draw(canvas);
            idle(16);
        }
    }

    /** Whether a window the app added (float windows, toasts over other apps) shows that text. */
    static boolean onScreen(String text) {
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(app().getSystemService(WindowManager.class))).getViews()) {
            if (texts(v).contains(text)) return true;
        }
        return false;
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Starts the activity the app last asked for, as type, and keeps its controller. */
    static <T extends Activity> ActivityController<T> next(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            next = shadowOf(app()).getNextStartedActivity();
        }
        assertNotNull("no start of " + type.getSimpleName(), next);
        ActivityController<T> c = Robolectric.buildActivity(type, next).setup();
        idle(300);
        return c;
    }
}
