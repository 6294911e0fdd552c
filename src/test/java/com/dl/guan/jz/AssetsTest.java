/*
 * Drives the asset accounts through the main screen's fourth tab and the record screen: adding
 * accounts from the type list, spending from one, transferring between two, editing a balance and
 * refusing bad input. Helpers wrap each path; tests compare the texts shown on the tab, the detail
 * screen and the keypad with the rows saved in the app database.
 */
package com.dl.guan.jz;

import static com.dl.guan.jz.ChartsTest.find;
import static com.dl.guan.jz.ChartsTest.keys;
import static com.dl.guan.jz.ChartsTest.recordScreen;
import static com.dl.guan.jz.ChartsTest.root;
import static com.dl.guan.jz.ChartsTest.tap;
import static com.dl.guan.jz.ChartsTest.toast;
import static com.dl.guan.jz.ChartsTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.dl.guan.jz.bean.AssetsItemResponse;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.ui.act.AssetsDetailActivity;
import com.dl.guan.jz.ui.act.AssetsEditActivity;
import com.dl.guan.jz.ui.act.AssetsTypeListActivity;
import com.dl.guan.jz.ui.act.ChargeRecordActivity;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.frag.AssetsFrag;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** A tall screen, so the account type list shows every type. */
@Config(qualifiers = "h1600dp")
public class AssetsTest extends AppTestBase {

    static View dialog() {
        // The latest dialog's root, where the pickers and the balance dialog are read and tapped.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Selects the 资产 tab; its own view (the centre page holds an add-account button too). */
    static View tab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(3).select();
        return ChartsTest.page(main, AssetsFrag.class);
    }

    /** Types the balance into the balance dialog the edit screen opens. */
    static void balance(AssetsEditActivity edit, String value) {
        edit.findViewById(R.id.assets_edit_amount_root).performClick();
        ((EditText) dialog().findViewById(R.id.budget_set_et)).setText(value);
        // The sure button validates the text: a blank is refused with 你还没有输入哦, a lone point with
        // 请输入有效数字, and the dialog stays open, as the refusal test shows.
        dialog().findViewById(R.id.budget_set_sure).performClick();
    }

    /** From the tab's add button: a type, then name and balance (null: left as they are), save. */
    static void addAccount(MainActivity main, String type, String name, String value) {
        tab(main).findViewById(R.id.frag_assets_add_account).performClick();
        AssetsTypeListActivity types = startNext(AssetsTypeListActivity.class);
        tap(types.findViewById(R.id.recyclerView), type);
        AssetsEditActivity edit = startNext(AssetsEditActivity.class);
        if (name != null) ((EditText) edit.findViewById(R.id.assets_edit_name_et)).setText(name);
        if (value != null) balance(edit, value);
        // Saving a new account also writes its opening flow 账户创建余额￥<balance>; with value null no
        // balance is set, so a new 信用卡 starts at zero.
        edit.findViewById(R.id.frag_charge_type_list_edit).performClick();
        idle(300);
    }

    /** An expense in 餐饮, paid from the account picked in the keypad's account sheet. */
    static void spend(MainActivity main, String account, String amount) {
        ChargeRecordActivity rec = recordScreen(main);
        tap(rec.findViewById(R.id.view_pager), "餐饮");
        // The account row opens a picker; tapping the name ties the expense to that account, which
        // then counts in its balance.
        rec.findViewById(R.id.view_charge_input_assets).performClick();
        tap(dialog(), account);
        keys(root(rec), amount);
    }

    /** The record screen's 转账 page with the accounts picked (null: none); returns its keypad. */
    static View transferPage(MainActivity main, String from, String to) {
        ChargeRecordActivity rec = recordScreen(main);
        ((ViewPager2) rec.findViewById(R.id.view_pager)).setCurrentItem(2, false);
        idle(300);
        // assets_trans_zc picks the paying account and assets_trans_zr the receiving one, as the
        // 请选择转出账户 and 请选择转入账户 refusals show.
        if (from != null) { rec.findViewById(R.id.assets_trans_zc).performClick(); tap(dialog(), from); }
        if (to != null) { rec.findViewById(R.id.assets_trans_zr).performClick(); tap(dialog(), to); }
        return rec.findViewById(R.id.assets_trans_record_input);
    }

    /** The tab's list once it shows text. */
    static List<String> accounts(MainActivity main, String text) {
        View list = tab(main).findViewById(R.id.recyclerView);
        // The list loads after the tab is shown, so the test waits for the expected text before
        // reading every line.
        until(() -> find(list, text) != null);
        return texts(list);
    }

    static List<String> totals(MainActivity main) {
        View t = tab(main);
        // Order: net, total of positive balances, debt; with 450 in cash and -300 on a card that
        // is ￥150.00, ￥450.00 and ￥-300.00.
        return Arrays.asList(text(t, R.id.frag_assets_amount_jing_zc), text(t, R.id.frag_assets_amout_all_zc), text(t, R.id.frag_assets_amount_fu_zc));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static AssetsDetailActivity detail(MainActivity main, String account, String shows) {
        tap(tab(main).findViewById(R.id.recyclerView), account);
        AssetsDetailActivity det = startNext(AssetsDetailActivity.class);
        // Waits for the given text, since the detail screen fills its flows after opening.
        until(() -> find(root(det), shows) != null);
        return det;
    }

    @Test
    public void tabShowsNetTotalAndDebtOfTheBalances() {
        MainActivity main = ChartsTest.start();
        addAccount(main, "现金", null, "500");
        addAccount(main, "信用卡", null, null);
        // The card has no balance, so a 300 expense from it leaves -￥300.00; cash goes 500 - 50 =
        // 450.
        spend(main, "信用卡", "300");
        spend(main, "现金", "50");
        // a balance is the account's records plus its flows; a negative one is debt
        assertEquals(Arrays.asList("现金", "￥450.00", "信用卡", "-￥300.00"), accounts(main, "￥450.00"));
        // Net 450 - 300 = 150; the debt reads ￥-300.00 here but -￥300.00 in the list.
        assertEquals(Arrays.asList("￥150.00", "￥450.00", "￥-300.00"), totals(main));
    }

    @Test
    public void accountIsAddedFromTheTypeListWithNameRemarkAndBalance() {
        MainActivity main = ChartsTest.start();
        // With no accounts yet the tab shows its empty prompt.
        until(() -> find(tab(main), "还没有账户，点击添加") != null);
        assertNotNull(find(tab(main), "还没有账户，点击添加"));
        tab(main).findViewById(R.id.frag_assets_add_account).performClick();
        AssetsTypeListActivity types = startNext(AssetsTypeListActivity.class);
        // Waits for 保险 so the type list has loaded before all its texts are read.
        until(() -> find(root(types), "保险") != null);
        assertTrue(texts(root(types)).containsAll(Arrays.asList("现金", "储蓄卡", "信用卡", "饭卡", "股票")));
        tap(types.findViewById(R.id.recyclerView), "现金");
        AssetsEditActivity edit = startNext(AssetsEditActivity.class);
        ((EditText) edit.findViewById(R.id.assets_edit_name_et)).setText("钱包");
        ((EditText) edit.findViewById(R.id.assets_edit_desc_et)).setText("日常");
        balance(edit, "500");
        // The balance row shows the dialog's 500 with two decimals.
        assertEquals("500.00", text(root(edit), R.id.assets_edit_amount_tv));
        edit.findViewById(R.id.frag_charge_type_list_edit).performClick();
        assertTrue(edit.isFinishing());

        // The opening flow keeps one decimal (￥500.0) while the screens show two.
        AssetsItemResponse saved = DbManager.instance.getDatabase().assetsItemDao().getAll().get(0);
        assertEquals("钱包", saved.getName());
        assertEquals("账户创建余额￥500.0", DbManager.instance.getDatabase().assetsFlowDao().getByAssetsId(saved.getAssetsId()).get(0).getDesc());
        // The remark 日常 is listed under the name, before the balance.
        assertEquals(Arrays.asList("钱包", "日常", "￥500.00"), accounts(main, "钱包"));
    }

    @Test
    public void detailShowsBalanceAndFlowsAndABalanceChangeWritesAFlow() {
        MainActivity main = ChartsTest.start();
        addAccount(main, "现金", null, "500");
        spend(main, "现金", "50");
        accounts(main, "￥450.00");
        AssetsDetailActivity det = detail(main, "现金", "-￥50.00");
        assertEquals("￥450.00", text(root(det), R.id.detail_assets_amount_yue));
        // The expense from the record screen appears among the flows next to the opening +￥500.00.
        assertTrue(texts(root(det)).containsAll(Arrays.asList("账户创建余额￥500.0", "+￥500.00", "餐饮", "-￥50.00")));

        det.findViewById(R.id.act_assets_detail_edit).performClick();
        AssetsEditActivity edit = startNext(AssetsEditActivity.class);
        until(() -> find(root(edit), "450.00") != null);
        // Going from 450 to 400 writes an adjustment flow naming both values with one decimal, and
        // the expense flow stays.
        balance(edit, "400");
        edit.findViewById(R.id.frag_charge_type_list_edit).performClick();
        until(() -> find(root(det), "余额从￥450.0调整为￥400.0") != null);
        assertTrue(texts(root(det)).contains("-￥50.00"));
        assertEquals("￥400.00", text(root(det), R.id.detail_assets_amount_yue));
        // The tab's list follows the new balance.
        assertTrue(accounts(main, "￥400.00").contains("￥400.00"));
    }

    @Test
    public void transferMovesTheAmountAndBothAccountsShowTheirFlow() {
        MainActivity main = ChartsTest.start();
        addAccount(main, "现金", null, "500");
        addAccount(main, "信用卡", null, null);
        // 100 moves from cash (500) to the card (0).
        keys(transferPage(main, "现金", "信用卡"), "100");
        assertEquals("转出成功", toast());
        // 500 - 100 = 400 for cash and 0 + 100 = 100 for the card.
        assertEquals(Arrays.asList("现金", "￥400.00", "信用卡", "￥100.00"), accounts(main, "￥100.00"));
        // Each side gets a flow naming both accounts: 转出 with a minus on the payer, 转入 with a plus
        // on the receiver.
        assertTrue(texts(root(detail(main, "现金", "转出(现金->信用卡)"))).contains("-￥100.00"));
        assertTrue(texts(root(detail(main, "信用卡", "转入(现金->信用卡)"))).contains("+￥100.00"));
    }

    @Test
    public void transferRefusalsEmptyBalanceRefusedAndAnUnchangedBalanceWritesNoFlow() {
        MainActivity main = ChartsTest.start();
        addAccount(main, "现金", null, "500");
        addAccount(main, "信用卡", null, null);
        // Refusals come in this order: no payer, no receiver, same account, then too little
        // balance; the card holds 0, so paying 100 from it is refused.
        keys(transferPage(main, null, null), "100");
        assertEquals("请选择转出账户", toast());
        keys(transferPage(main, "现金", null), "100");
        assertEquals("请选择转入账户", toast());
        keys(transferPage(main, "现金", "现金"), "100");
        assertEquals("转出账户和转入账户不能相同哦", toast());
        keys(transferPage(main, "信用卡", "现金"), "100");
        assertEquals("转出账户余额不足", toast());
        // Cash 500 minus a 450 expense leaves 50, below the 100 transferred next.
        spend(main, "现金", "450");
        View pad = transferPage(main, "现金", "信用卡");
        // 1, point, 2, a second point that is ignored, 3: the amount reads 1.23.
        RecordsTest.keys(pad, "1.2.3");
        assertEquals("one point a number", "1.23", text(pad, R.id.charge_input_amount_tv));
        RecordsTest.keys(pad, "<<<<<");
        keys(pad, "100");
        assertEquals("the balance counts the records: 50 left", "转出账户余额不足", toast());
        assertEquals(2, DbManager.instance.getDatabase().assetsFlowDao().getAll().size());

        // Opens cash's detail by waiting for its opening flow.
        AssetsDetailActivity det = detail(main, "现金", "+￥500.00");
        det.findViewById(R.id.act_assets_detail_edit).performClick();
        AssetsEditActivity edit = startNext(AssetsEditActivity.class);
        edit.findViewById(R.id.assets_edit_amount_root).performClick();
        ((EditText) dialog().findViewById(R.id.budget_set_et)).setText(" ");
        dialog().findViewById(R.id.budget_set_sure).performClick();
        assertEquals("你还没有输入哦", toast());
        ((EditText) dialog().findViewById(R.id.budget_set_et)).setText(".");
        dialog().findViewById(R.id.budget_set_sure).performClick();
        assertEquals("请输入有效数字", toast());
        // A refused value keeps the dialog open, so cancel closes it and leaves the balance
        // unchanged.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        dialog().findViewById(R.id.budget_set_cancel).performClick();
        ((EditText) edit.findViewById(R.id.assets_edit_desc_et)).setText("日常");
        edit.findViewById(R.id.frag_charge_type_list_edit).performClick();
        assertEquals("日常", DbManager.instance.getDatabase().assetsItemDao().getAll().get(0).getDesc());
        // Saving with only the remark changed writes no flow: the count is still 2.
        assertEquals(2, DbManager.instance.getDatabase().assetsFlowDao().getAll().size());
    }
}
