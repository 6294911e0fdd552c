/*
 * Drives the VIP flows through the UI: register or log in from the Me tab, open the pay page from
 * its banner, then check what the pay page, the Me tab and the server's stored files show. VIP
 * state is set up by placing an encoded record under user/vip/<id> before logging in. Server
 * switches and prices come from files under VIP_CONFIG_KEY or json/charge/common_config. Every
 * helper that reaches the Me tab needs startMainKept first, because meTab works through the kept
 * controller. No WeChat is present, so payment attempts end in failure and leave unpaid orders.
 */
package com.dl.guan.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dl.guan.jz.auto.CheckManager;
import com.dl.guan.jz.auto.adapter.VipAcquireAdapter;
import com.dl.guan.jz.auto.ui.act.VipAcquireActivity;
import com.sdk.globals.payment.ui.PayActivity2;
import com.sdk.globals.payment.ui.PayHistoryActivity;
import com.sdk.payment.R;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.common.util.PaymentApiKt;
import app.common.util.PaymentGlobal;
import app.common.util.StringCodec2;
import app.common.util.VipAcquireBean;
import app.common.util.VipStatus;

public class VipTest extends StubTestBase {

    /** Me tab -> its VIP banner (shown while the server's vip_open switch is on) -> the VIP page. */
    private static PayActivity2 tapVipBanner() {
        View me = meTab();
        // The banner must show the non-member text, so callers are logged out or not yet VIP.
        assertEquals("开通会员 解锁所有功能", ((TextView) me.findViewById(com.dl.guan.jz.R.id.me_frag_item_vip_root_tv)).getText().toString());
        click(me, com.dl.guan.jz.R.id.me_frag_item_vip_root_bg);
        return startNext(PayActivity2.class);
    }

    @Test
    public void yearPlanWithWeChatPayLeavesAnUnpaidOrderAndNoVip() throws Exception {
        place(VIP_CONFIG_KEY, StringCodec2.encodeText(VIP_CONFIG));
        startMainKept();
        String id = newAccount();
        register(id, "secret123");
        PayActivity2 pay = tapVipBanner();
        // inited turns true once the plans have been filled from the price config.
        await("plans", () -> pay.inited);
        // Prices are shown as floats: the config's 198 appears as "198.0".
        assertTrue(texts(pay.priceView1).containsAll(List.of("终身会员", "198.0")));
        assertTrue(texts(pay.priceView2).containsAll(List.of("年会员", "68.0")));
        assertTrue(texts(pay.priceView3).containsAll(List.of("月会员", "12.0")));

        // The middle view is the year plan, and the wx root selects WeChat as the payment method.
        pay.priceView2.performClick();
        click(pay.getWindow().getDecorView(), R.id.pay_layout_select_pay_way_wx_root);
        assertEquals("支付完成后获得365天特权,不会自动续费", pay.feeDescTv.getText().toString());
        click(pay.getWindow().getDecorView(), R.id.pay_layout_open_btn_bottom);
        // paying is cleared when the attempt ends; here it ends in the "WeChat not installed"
        // failure dialog.
        await("pay result", () -> !pay.paying);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("支付失败：未安装微信"));

        JSONObject order = null;
        // The orders folder is shared with other tests, so only the order whose user_id is this
        // account counts.
        for (File f : stored("_orders").toFile().listFiles()) {
            JSONObject o = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            if (id.equals(o.getString("user_id"))) order = o;
        }
        assertNotNull("order in the stand-in", order);
        assertEquals("unpaid", order.getString("status"));
        // The year plan is product 2 at 68.0.
        assertEquals("2 68.0 wechat", order.getString("product_id") + " " + order.getString("total_amount") + " " + order.getString("payment_method"));
        assertFalse(VipStatus.isVip());
        // The VIP record stored for a freshly registered account decodes to vipType 0.
        assertEquals(0, new JSONObject(StringCodec2.decodeText(storedText("user/vip/" + id))).getInt("vipType"));

        // The code adds an order to the history only after a paid order (PayActivity2.onPaySuccess).
        click(pay.getWindow().getDecorView(), R.id.pay_activity_history_tv);
        startNext(PayHistoryActivity.class);
        // An empty history is reported only by this toast, and no history file is written.
        await("history", () -> toasted("您还有没交易记录哦~"));
        assertNull(storedText("user/order_history/" + id));
    }

    @Test
    public void notLoggedInTheVipEntryAsksForLoginFirst() {
        startMainKept();
        PayActivity2 pay = tapVipBanner();
        // With no user logged in, pressing the open button shows a login toast and starts
        // LoginActivity.
        click(pay.getWindow().getDecorView(), R.id.pay_layout_open_btn_bottom);
        assertTrue(toasted("请先登录"));
        assertNotNull(startNext(com.sdk.globals.payment.ui.LoginActivity.class));
        // Nothing else is started, so no order or payment flow begins.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void withVipSalesSwitchedOffTheMeTabHidesItsVipBanner() throws Exception {
        // This file is placed as plain JSON, not passed through StringCodec2.
        place("json/charge/common_config", "{\"vip_open\":0}");
        startMainKept();
        // Once VIP sales read as closed, the common config is known to have loaded.
        await("common config", () -> !VipStatus.isVipOpen());
        assertEquals(View.GONE, meTab().findViewById(com.dl.guan.jz.R.id.me_frag_item_vip_root_bg).getVisibility());
    }

    @Test
    public void aVipRecordInStorageTurnsTheMeTabAndTheAutoLimit() throws Exception {
        startMainKept();
        // Setting the saved count to the free quota puts the free limit at its edge before login.
        // After the VIP login, the check at the end must report the limit as no longer reached.
        MMKV.mmkvWithID("app_local_sp").putInt("auto_jz_save_count", VipStatus.freeCount());
        assertTrue(CheckManager.Companion.isFreeLimitReached());
        String id = newAccount();
        long day = 24L * 3600 * 1000;
        // The record was opened one day ago with 365 valid days, so it is still current at login.
        place("user/vip/" + id, StringCodec2.encodeText("{\"vipType\":2,\"vipOpenTime\":" + (System.currentTimeMillis() - day)
                + ",\"vipValidDays\":365,\"vipPwd\":\"secret123\"}"));
        submit(openLogin(), id, "secret123", com.dl.guan.jz.R.id.login_btn_login);
        await("login", () -> PaymentApiKt.getUserInfo() != null);
        String shown = meTabUser();
        // A member is shown as the id, then the privilege text, ending with the expiry wording.
        assertTrue(shown, shown.startsWith(id + " 会员特权：") && shown.endsWith("到期"));
        View me = meTab();
        assertEquals(View.VISIBLE, me.findViewById(com.dl.guan.jz.R.id.me_frag_item_vip_root_bg).getVisibility());
        assertEquals("您已经是尊贵的会员", ((TextView) me.findViewById(com.dl.guan.jz.R.id.me_frag_item_vip_root_tv)).getText().toString());
        assertTrue(VipStatus.isVip());
        assertFalse(CheckManager.Companion.isFreeLimitReached());
    }

    @Test
    public void vipAcquireListsThreeTasksAndCustomerServiceNeedsWeChat() throws Exception {
        // A single empty channel entry is enough for this test to expect isVipGuide to turn true
        // once the config loads.
        place("json/charge/common_config", "{\"vip_acquire_channel\":[\"\"]}");
        String id = newAccount();
        place("user/vip/" + id, StringCodec2.encodeText("{\"vipType\":1,\"vipPwd\":\"secret123\"}"));
        startMainKept();
        await("common config", VipStatus::isVipGuide);
        submit(openLogin(), id, "secret123", com.dl.guan.jz.R.id.login_btn_login);
        await("login", () -> PaymentApiKt.getUserInfo() != null);
        click(meTab(), com.dl.guan.jz.R.id.voice_mime_tab_vip_guide);
        VipAcquireActivity acquire = startNext(VipAcquireActivity.class);
        RecyclerView list = acquire.findViewById(com.dl.guan.jz.R.id.vip_acquire_rlv);
        List<String> titles = new ArrayList<>();
        for (VipAcquireBean task : ((VipAcquireAdapter) list.getAdapter()).getData()) titles.add(task.title);
        assertEquals(List.of("应用商店五星好评", "小红书发布评论活动", "小红书抖音发帖子活动"), titles);
        assertTrue(texts(list).contains("应用商店五星好评"));
        // Tapping the first task with no WeChat present (support level 0) starts no activity.
        list.getChildAt(0).findViewById(com.dl.guan.jz.R.id.item_root).performClick();
        assertEquals(0, PaymentGlobal.getInstance().getWxApi().getWXAppSupportAPI());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void payGuidePageLayoutInflates() {
        // Uses the payment SDK's R, which this file imports; the app's own ids are written fully
        // qualified.
        View guide = LayoutInflater.from(app()).inflate(R.layout.pay_layout_guide_pay, null);
        assertNotNull(guide);
    }

    /** A stored VIP record, in the encoded form the app reads; the user then logs in from the Me tab. */
    private static String loginWithRecord(String vipJson) throws Exception {
        // Works only after startMainKept. The record's vipPwd must equal the "secret123" that is
        // submitted.
        String id = newAccount();
        place("user/vip/" + id, StringCodec2.encodeText(vipJson));
        submit(openLogin(), id, "secret123", com.dl.guan.jz.R.id.login_btn_login);
        await("login", () -> PaymentApiKt.getUserInfo() != null);
        return id;
    }

    @Test
    public void aYearMemberPaysTheDifferenceForPermanentAndCannotBuyAMonth() throws Exception {
        place(VIP_CONFIG_KEY, StringCodec2.encodeText(VIP_CONFIG));
        startMainKept();
        String id = loginWithRecord("{\"vipType\":2,\"vipOpenTime\":" + System.currentTimeMillis() + ",\"vipValidDays\":365,\"vipPwd\":\"secret123\"}");
        click(meTab(), com.dl.guan.jz.R.id.me_frag_item_vip_root_bg);
        PayActivity2 pay = startNext(PayActivity2.class);
        await("plans", () -> pay.inited);
        // The month plan is refused for a current year member: a toast appears, paying stays
        // false, and no order is made.
        pay.priceView3.performClick();
        click(pay.getWindow().getDecorView(), R.id.pay_layout_open_btn_bottom);
        assertTrue(toasted("你已经是年度会员了哦,可以补差价升级永久尊贵会员~"));
        assertFalse(pay.paying);
        // The permanent plan is charged as the difference: constPrice 198 minus oneYearPrice 68
        // gives 130.0, as product 1.
        pay.priceView1.performClick();
        click(pay.getWindow().getDecorView(), R.id.pay_layout_open_btn_bottom);
        await("pay result", () -> !pay.paying);
        int orders = 0;
        for (File f : stored("_orders").toFile().listFiles()) {
            JSONObject o = new JSONObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            if (!id.equals(o.getString("user_id"))) continue;
            orders++;
            assertEquals("1 130.0 unpaid", o.getString("product_id") + " " + o.getString("total_amount") + " " + o.getString("status"));
        }
        // Exactly one order means the refused month attempt created none.
        assertEquals(1, orders);
    }

    @Test
    public void anExpiredYearRecordIsNotVip() throws Exception {
        startMainKept();
        // An opening 366 days ago is past the 365 valid days, so the record has expired.
        long year = 366L * 24 * 3600 * 1000;
        String id = loginWithRecord("{\"vipType\":2,\"vipOpenTime\":" + (System.currentTimeMillis() - year) + ",\"vipValidDays\":365,\"vipPwd\":\"secret123\"}");
        assertFalse(VipStatus.isVip());
        assertEquals(id + " 普通用户", meTabUser());
        assertEquals("开通会员 解锁所有功能", ((TextView) meTab().findViewById(com.dl.guan.jz.R.id.me_frag_item_vip_root_tv)).getText().toString());
    }

    @Test
    public void aConfigWithoutPricesLeavesThePayPageEmpty() throws Exception {
        // Without priceConfig, the pay page reports a network error and never becomes inited.
        place(VIP_CONFIG_KEY, StringCodec2.encodeText("{\"commonConfig\":{}}"));
        startMainKept();
        register(newAccount(), "secret123");
        PayActivity2 pay = tapVipBanner();
        await("refusal", () -> toasted("网络错误,请检查网络后再试"));
        assertFalse(pay.inited);
        assertNull(PaymentGlobal.getInstance().getConfig().getPriceConfig());
    }
}
