/*
 * Robolectric tests of bookkeeping: recording expenses, income and transfers, the home ledger,
 * record detail and the all-bills screen. Each test starts from startMain after @Before has named
 * the process and seeded the default categories. The helpers find and tap views by their visible
 * text, type keypad presses written as strings, and wait with until or settle for Room and
 * coroutine work to reach the main thread. Results are checked both on screen, through shows and
 * toast, and in the database through DbManager's DAOs.
 */
package com.dl.guan.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.common.util.AppBootstrap;
import app.common.util.AppUtils2;
import app.common.util.AutoJzSettings;
import app.common.util.RemarkStore;

import com.dl.guan.jz.bean.AssetsItemResponse;
import com.dl.guan.jz.bean.ChargeItemResponse;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.ui.act.AssetsEditActivity;
import com.dl.guan.jz.ui.act.AssetsTypeListActivity;
import com.dl.guan.jz.ui.act.ChargeDetailActivity;
import com.dl.guan.jz.ui.act.ChargeHisAct;
import com.dl.guan.jz.ui.act.ChargeRecordActivity;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.frag.MainFragment;
import com.dl.guan.jz.ui.service.AutoCheckAccessService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Recording, the home ledger, record detail and all bills, driven from the app's start. */
/** A tall screen, so the lists below the home page's header cards get their rows laid out. */
@Config(qualifiers = "h2000dp")
public class RecordsTest extends AppTestBase {

    /**
     * Runs before each test, so every test starts with the process name set and the default
     * categories seeded.
     */
    @Before
    public void host() {
        startsAsANewProcess();
    }

    /**
     * The host, not the app: Robolectric's pid 0 has no /proc entry, so the app cannot read that it
     * runs in its main process; name it, and do the default-category seeding that start-up skipped
     * for that reason.
     */
    static void startsAsANewProcess() {
        AppUtils2.processName = app().getPackageName();
        AppBootstrap.INSTANCE.ensureDefaultTags();
    }

    // ---- steps shared with BudgetTest ----

    /** Lets Room's and the coroutines' background work reach the main thread until cond holds. */
    static void until(BooleanSupplier cond) {
        // Checks cond before each round, so it returns at once if cond already holds. At most 150
        // rounds of 20 ms sleep and 30 ms idle, about 7.5 s. On timeout it returns quietly;
        // callers such as shows and finished assert afterwards.
        for (int i = 0; i < 150 && !cond.getAsBoolean(); i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle(30);
        }
    }

    /**
     * Returns the final state instead of failing, so the test's own assertTrue reports the
     * failure.
     */
    static boolean finished(Activity a) {
        until(a::isFinishing);
        return a.isFinishing();
    }

    /**
     * A fixed 20 rounds, about one second, for steps where there is no condition to wait on.
     */
    static void settle() {
        for (int i = 0; i < 20; i++) {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            idle(30);
        }
    }

    /** Waits until the view shows every text, in that order. */
    static List<String> shows(View v, String... expected) {
        // Waits for the order first, then reads the texts again so a failure message lists
        // everything on screen. The list is returned for later negative checks.
        until(() -> containsInOrder(texts(v), expected));
        List<String> t = texts(v);
        assertTrue(t.toString(), containsInOrder(t, expected));
        return t;
    }

    /**
     * Greedy search: each expected text must appear after the match of the one before. Example:
     * texts [a, b, a, c] with expected (a, c) matches a at 0 and c at 3, so true; expected (c, a)
     * finds nothing after c, so false. An expected text given twice needs two occurrences.
     */
    private static boolean containsInOrder(List<String> t, String... expected) {
        int at = 0;
        for (String e : expected) {
            int found = t.subList(at, t.size()).indexOf(e);
            if (found < 0) return false;
            at += found + 1;
        }
        return true;
    }

    static <T extends Fragment> T frag(FragmentActivity a, Class<T> type) {
        // Looks only at the activity's top-level fragments; child fragments are not searched. The
        // first fragment of the type wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    static View root(Dialog d) {
        return d.getWindow().getDecorView();
    }

    /** Taps the shown text: the click goes to the nearest clickable view holding it. */
    static void tap(View root, String text) {
        // If the text never appears, the error lists the texts that are on screen.
        until(() -> find(root, text) != null);
        View v = find(root, text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        // Lets the work the click posted run before the next step.
        idle(100);
    }

    private static View find(View v, String text) {
        // Depth-first search in child order. GONE and INVISIBLE subtrees are skipped, and a
        // TextView must match the whole text exactly.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Joins every text in the toast's own view, since the app's toasts carry a custom layout.
        // Returns null when no toast has been shown.
        return t == null ? null : String.join("", texts(t.getView()));
    }

    /** The soft keyboard opening or closing: the window's visible frame shrinks by its height. */
    static void keyboard(Activity a, boolean shown) {
        View decor = root(a);
        // Showing the keyboard sets the display height to half the decor view's height; hiding it
        // restores the full height. Dispatching the global layout makes the app's layout listeners
        // react now.
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(shown ? decor.getHeight() / 2 : decor.getHeight());
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        idle(100);
    }

    /**
     * Indexed by digit value, so DIGITS[c - '0'] turns '7' into the id for key 7.
     */
    private static final int[] DIGITS = {R.id.charge_input_number0, R.id.charge_input_number1, R.id.charge_input_number2,
            R.id.charge_input_number3, R.id.charge_input_number4, R.id.charge_input_number5, R.id.charge_input_number6,
            R.id.charge_input_number7, R.id.charge_input_number8, R.id.charge_input_number9};

    /** Keypad presses: digits, '.', '+', '-', '<' delete, '=' done. */
    static void keys(View input, String keys) {
        for (char c : keys.toCharArray()) {
            // Only digits and the five listed symbols are valid. Any other character gives an
            // index outside DIGITS.
            int id = c == '.' ? R.id.charge_input_number_point : c == '+' ? R.id.charge_input_number_add
                    : c == '-' ? R.id.charge_input_number_minute : c == '<' ? R.id.charge_input_number_delete
                    : c == '=' ? R.id.charge_input_number_complete : DIGITS[c - '0'];
            input.findViewById(id).performClick();
        }
    }

    static View input(ChargeRecordActivity rec) {
        return rec.findViewById(R.id.act_charge_record_input);
    }

    /** The centre "+" tab, then a tab of the record screen (0 expense, 1 income, 2 transfer). */
    static ChargeRecordActivity openRecord(MainActivity main, int tab) {
        // The record screen opens on its own. setCurrentItem skips the animation, and settle gives
        // the page time to create its fragment.
        main.findViewById(R.id.tab_center).performClick();
        ChargeRecordActivity rec = startNext(ChargeRecordActivity.class);
        ((ViewPager2) rec.findViewById(R.id.view_pager)).setCurrentItem(tab, false);
        settle();
        return rec;
    }

    /** Records an amount in a category of the expense (0) or income (1) tab. */
    static ChargeRecordActivity record(MainActivity main, int tab, String category, String keys) {
        ChargeRecordActivity rec = openRecord(main, tab);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which
        // here is the tab position.
        tap(rec.getSupportFragmentManager().findFragmentByTag("f" + tab).requireView(), category);
        keys(input(rec), keys);
        settle();
        return rec;
    }

    static void pickDate(View input, int year, int month, int day) {
        // Takes the month as 1 to 12 and turns it into DatePicker's 0-based month: March, 3,
        // becomes 2. The positive button applies the date to the keypad.
        input.findViewById(R.id.charge_input_number_time).performClick();
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dp.updateDate(year, month - 1, day);
        dp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
    }

    /** Picks a type on the add-asset list that the last click opened, then names and funds it. */
    static void addAsset(String name, String amount) {
        // Chooses the first asset type by its label, sets the amount in the dialog, names the
        // asset and saves it. The caller's picker or transfer page then shows it.
        AssetsTypeListActivity types = startNext(AssetsTypeListActivity.class);
        settle();
        tap(root(types), "现金");
        AssetsEditActivity edit = startNext(AssetsEditActivity.class);
        edit.findViewById(R.id.assets_edit_amount_root).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.budget_set_et)).setText(amount);
        d.findViewById(R.id.budget_set_sure).performClick();
        ((EditText) edit.findViewById(R.id.assets_edit_name_et)).setText(name);
        edit.findViewById(R.id.frag_charge_type_list_edit).performClick();
        settle();
    }

    static List<ChargeItemResponse> items() {
        // Tests read these by index in the order getAll returns them.
        return DbManager.INSTANCE.getDatabase().chargeItemDao().getAll();
    }

    static String todayHeader() {
        Calendar c = Calendar.getInstance();
        String[] week = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // Builds the home day header as month.day plus weekday. DAY_OF_WEEK runs from 1, Sunday,
        // to 7, so subtracting 1 indexes the array: month 3, day 5 with DAY_OF_WEEK 3 gives "3.5 "
        // plus week[2].
        return (c.get(Calendar.MONTH) + 1) + "." + c.get(Calendar.DAY_OF_MONTH) + " " + week[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    static View home(MainActivity main) {
        return frag(main, MainFragment.class).requireView();
    }

    // ---- jobs ----

    @Test
    public void recordsAnExpenseWithRemarkAnIncomeAndATransfer() {
        // One expense with a remark, one income and one transfer. The transfer moves 100 between
        // two new assets; it changes their balances and writes a pair of flows, but adds no charge
        // item.
        MainActivity main = startMain();
        settle();
        ChargeRecordActivity rec = openRecord(main, 0);
        tap(rec.getSupportFragmentManager().findFragmentByTag("f0").requireView(), "餐饮");
        View input = input(rec);
        keys(input, "12.5");
        input.findViewById(R.id.charge_input_remark_tv).performClick();
        // The remark panel is shown only while the keyboard is up. IME_ACTION_DONE takes the typed
        // text, and hiding the keyboard brings the keypad back with the remark before the amount.
        keyboard(rec, true);
        View remark = rec.findViewById(R.id.act_charge_record_remark);
        assertEquals(View.VISIBLE, remark.getVisibility());
        EditText et = remark.findViewById(R.id.view_charge_remark_et);
        et.setText("lunch");
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        keyboard(rec, false);
        assertEquals(View.VISIBLE, input.getVisibility());
        shows(input, "lunch", "12.5");
        keys(input, "=");
        assertTrue(finished(rec));

        assertTrue(finished(record(main, 1, "工资", "3000=")));

        rec = openRecord(main, 2);
        View trans = rec.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        // The empty-assets view opens the type list, which addAsset continues from.
        trans.findViewById(R.id.empty_assets_view).performClick();
        addAsset("wallet", "500");
        trans.findViewById(R.id.assets_trans_zc).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The add-account row in the picker opens the type list. The picker stays open and lists
        // the new asset afterwards.
        tap(root(picker), "+ 添加账户");
        addAsset("card", "0");
        tap(root(picker), "wallet");
        trans.findViewById(R.id.assets_trans_zr).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "card");
        shows(trans, "wallet(￥500.00)", "card(￥0.00)");
        keys(trans.findViewById(R.id.assets_trans_record_input), "100=");
        // A successful transfer shows the toast and resets both account choices to their prompts.
        assertEquals("转出成功", toast());
        shows(trans, "请选择转出账户", "请选择转入账户");

        List<ChargeItemResponse> items = items();
        assertEquals(2, items.size());
        // Expenses are stored negative and income positive.
        assertEquals(-12.5f, items.get(0).getAmount(), 0);
        assertEquals("lunch", items.get(0).getDesc());
        assertEquals(3000f, items.get(1).getAmount(), 0);
        List<String> balances = new ArrayList<>();
        for (AssetsItemResponse a : DbManager.INSTANCE.getDatabase().assetsItemDao().getAll()) balances.add(a.getName() + "=" + a.getAmount());
        // The wallet goes from 500 to 400 and the card from 0 to 100.
        assertEquals("[wallet=400.0, card=100.0]", balances.toString());
        List<String> flows = new ArrayList<>();
        for (var f : DbManager.INSTANCE.getDatabase().assetsFlowDao().getAll()) flows.add(f.getAmount() + " " + f.getDesc());
        // containsAll because creating each asset also writes a flow; in the refusal test, two new
        // assets leave two flows.
        assertTrue(flows.toString(), flows.containsAll(List.of("-100.0 转出(wallet->card)", "100.0 转入(wallet->card)")));
    }

    @Test
    public void homeShowsTheMonthTotalsAndTodaysRecords() {
        MainActivity main = startMain();
        settle();
        shows(home(main), "还没有账单，点击记一笔");
        record(main, 0, "餐饮", "12.5=");
        List<String> t = shows(home(main), "￥0.00", "￥12.50", "￥-12.50", todayHeader(), "支出：12.50", "餐饮", "-￥12.50");
        assertFalse("the empty prompt goes with the first record", t.contains("还没有账单，点击记一笔"));
        record(main, 1, "工资", "3000=");
        // Once the day also has income, its summary switches to the combined form. The later
        // record, the income, is listed above the expense.
        shows(home(main), "￥3000.00", "￥12.50", "￥2987.50", todayHeader(),
                "收:3000.00 支:12.50 余:2987.50", "工资", "+￥3000.00", "餐饮", "-￥12.50");
    }

    @Test
    public void homeAutoBookkeepingBannerIsGoneOnceItIsOn() {
        // Overlay permission, accessibility enabled with this app's service in "package/class"
        // form, and the app's own switch together count as auto bookkeeping being on.
        ShadowSettings.setCanDrawOverlays(true);
        Settings.Secure.putInt(app().getContentResolver(), "accessibility_enabled", 1);
        Settings.Secure.putString(app().getContentResolver(), "enabled_accessibility_services",
                app().getPackageName() + "/" + AutoCheckAccessService.class.getName());
        AutoJzSettings.setAutoJzEnabled(true);
        MainActivity main = startMain();
        List<String> t = shows(home(main), "近期账单");
        assertFalse(t.toString(), t.contains("开启自动记账，支付后自动记录"));
    }

    @Test
    public void detailEditsAndDeletesARecord() {
        MainActivity main = startMain();
        settle();
        record(main, 0, "餐饮", "12.5=");
        record(main, 1, "工资", "3000=");
        View home = home(main);
        shows(home, "-￥12.50");
        tap(home, "-￥12.50");
        ChargeDetailActivity detail = startNext(ChargeDetailActivity.class);
        shows(root(detail), "支出详情", "餐饮", "支出", "-￥12.5", "默认账户");
        detail.findViewById(R.id.act_charge_detail_edit).performClick();
        assertTrue(finished(detail));
        ChargeRecordActivity rec = startNext(ChargeRecordActivity.class);
        shows(input(rec), "12.5");
        // "12.5" has four characters, so the fifth delete meets an empty field before 20 is typed.
        keys(input(rec), "<<<<<20=");
        assertTrue(finished(rec));
        shows(home, "￥3000.00", "￥20.00", "￥2980.00", "-￥20.00");
        assertEquals(-20f, items().get(0).getAmount(), 0);
        // The edited record keeps id 1, so editing updates the row instead of adding a new one.
        assertEquals(1, items().get(0).getId());

        tap(home, "+￥3000.00");
        detail = startNext(ChargeDetailActivity.class);
        detail.findViewById(R.id.act_charge_detail_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        shows(root(ask), "确定要删除该条记录吗？", "取消", "确定");
        // Cancelling the confirmation leaves both records stored.
        tap(root(ask), "取消");
        assertEquals(2, items().size());
        detail.findViewById(R.id.act_charge_detail_delete).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "确定");
        assertTrue(finished(detail));
        assertEquals(1, items().size());
        List<String> t = shows(home, "￥0.00", "￥20.00", "￥-20.00", "支出：20.00");
        assertFalse(t.contains("+￥3000.00"));
    }

    @Test
    public void allBillsListTheChosenPeriod() {
        MainActivity main = startMain();
        settle();
        record(main, 0, "餐饮", "12.5=");
        ChargeRecordActivity rec = openRecord(main, 0);
        tap(rec.getSupportFragmentManager().findFragmentByTag("f0").requireView(), "交通");
        // Backdates the second expense. A date chosen without a time is stored at 00:00, as the
        // detail screen shows.
        pickDate(input(rec), 2024, 3, 5);
        keys(input(rec), "7=");
        settle();

        home(main).findViewById(R.id.frag_main_all_his).performClick();
        ChargeHisAct his = startNext(ChargeHisAct.class);
        List<String> t = shows(root(his), "全部账单", todayHeader(), "支出：12.50", "餐饮", "-￥12.50");
        assertFalse(t.contains("-￥7.00"));

        his.findViewById(R.id.charge_time_section_root).performClick();
        Dialog scope = ShadowDialog.getLatestDialog();
        scopeDate(scope, R.id.view_time_scope_begin_time, 2024, 3, 1);
        scopeDate(scope, R.id.view_time_scope_end_time, 2024, 2, 1);
        scope.findViewById(R.id.ok).performClick();
        assertEquals("开始时间不能大于结束时间", toast());
        // A refused range keeps the dialog open so the end date can be corrected.
        assertTrue(scope.isShowing());
        scopeDate(scope, R.id.view_time_scope_end_time, 2024, 3, 20);
        scope.findViewById(R.id.ok).performClick();
        t = shows(root(his), "2024.3.1~2024.3.20", "3.5 星期二", "支出：7.00", "交通", "-￥7.00");
        assertFalse(t.contains("-￥12.50"));
        tap(root(his), "-￥7.00");
        shows(root(startNext(ChargeDetailActivity.class)), "支出详情", "交通", "-￥7.0", "2024年03月05 00:00");
    }

    // ---- rules ----

    @Test
    public void keypadCalculatorRules() {
        // Keypad rules. "05" becomes "5". A second operator in a row is ignored, a point right
        // after an operator becomes "0.", and each number takes one point. A result below or equal
        // to zero is refused with a toast. A trailing operator is dropped on "=", so 12.5+3-1+ is
        // saved as an expense of 14.5, stored as -14.5.
        MainActivity main = startMain();
        settle();
        ChargeRecordActivity rec = openRecord(main, 0);
        View input = input(rec);
        TextView amount = input.findViewById(R.id.charge_input_amount_tv);
        keys(input, "=");
        // No category is chosen yet, so "=" does not close the screen.
        assertFalse("no category yet: the keypad has nobody to save for", rec.isFinishing());
        tap(rec.getSupportFragmentManager().findFragmentByTag("f0").requireView(), "餐饮");
        keys(input, "<=");
        assertEquals("金额不能为0", toast());
        keys(input, "05++-.");
        assertEquals("no second operator; a point after one is 0.", "5+0.", amount.getText().toString());
        // Four deletes clear "5+0.". The later points in 1.2.3 are ignored.
        keys(input, "<<<<1.2.3");
        assertEquals("one point a number", "1.23", amount.getText().toString());
        keys(input, "<<<<<5-8=");
        assertEquals("金额不能小于0", toast());
        keys(input, "<<<5-5=");
        assertEquals("金额不能为0", toast());
        assertFalse(rec.isFinishing());
        keys(input, "<<<12..5+3-1+");
        assertEquals("12.5+3-1+", amount.getText().toString());
        keys(input, "=");
        assertTrue(finished(rec));
        assertEquals(-14.5f, items().get(0).getAmount(), 0);
    }

    @Test
    public void remarkHistoryOffersTheLastTypedRemarkOfTheCategoryFirst() {
        MainActivity main = startMain();
        settle();
        for (String typed : new String[]{"lunch", "brunch"}) {
            ChargeRecordActivity rec = openRecord(main, 0);
            tap(rec.getSupportFragmentManager().findFragmentByTag("f0").requireView(), "餐饮");
            input(rec).findViewById(R.id.charge_input_remark_tv).performClick();
            keyboard(rec, true);
            ((EditText) rec.findViewById(R.id.view_charge_remark_et)).setText(typed);
            keyboard(rec, false);
            keys(input(rec), "9=");
        }
        ChargeRecordActivity rec = openRecord(main, 0);
        tap(rec.getSupportFragmentManager().findFragmentByTag("f0").requireView(), "餐饮");
        input(rec).findViewById(R.id.charge_input_remark_tv).performClick();
        keyboard(rec, true);
        View remark = rec.findViewById(R.id.act_charge_record_remark);
        List<String> offered = shows(remark.findViewById(R.id.recyclerView), "brunch", "早餐", "午餐");
        assertFalse(offered.contains("lunch"));
        tap(remark, "午餐");
        keyboard(rec, false);
        shows(input(rec), "午餐");
        keys(input(rec), "9=");
        assertEquals("午餐", items().get(2).getDesc());
        assertEquals("[brunch, 早餐, 午餐, 晚餐, 饮品, 夜宵, 甜品]", titles(10003));
        // The typed remark is kept only under the type code it was typed for; type 10012's list
        // does not hold it.
        assertFalse("a category's remarks stay in it", titles(10012).contains("brunch"));
    }

    private static String titles(int type) {
        // Remark titles of one type code in store order, as a list string for a compact
        // comparison.
        List<String> out = new ArrayList<>();
        for (var b : RemarkStore.getAllAccountChild(type)) out.add(b.getTitle());
        return out.toString();
    }

    @Test
    public void transferRefusesMissingSameAndOverdrawnAccounts() {
        MainActivity main = startMain();
        settle();
        ChargeRecordActivity rec = openRecord(main, 2);
        View trans = rec.getSupportFragmentManager().findFragmentByTag("f2").requireView();
        trans.findViewById(R.id.empty_assets_view).performClick();
        addAsset("wallet", "50");
        View input = trans.findViewById(R.id.assets_trans_record_input);
        keys(input, "60=");
        assertEquals("请选择转出账户", toast());
        trans.findViewById(R.id.assets_trans_zc).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "wallet");
        // "=" alone resubmits the amount already typed, 60.
        keys(input, "=");
        assertEquals("请选择转入账户", toast());
        trans.findViewById(R.id.assets_trans_zr).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "wallet");
        keys(input, "=");
        assertEquals("转出账户和转入账户不能相同哦", toast());
        trans.findViewById(R.id.assets_trans_zr).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(root(picker), "+ 添加账户");
        addAsset("card", "0");
        tap(root(picker), "card");
        keys(input, "=");
        assertEquals("转出账户余额不足", toast());
        assertEquals(50f, DbManager.INSTANCE.getDatabase().assetsItemDao().getAll().get(0).getAmount(), 0);
        // Only the two flows from creating the assets remain; no refused transfer added one.
        assertEquals(2, DbManager.INSTANCE.getDatabase().assetsFlowDao().getAll().size());
    }
}
