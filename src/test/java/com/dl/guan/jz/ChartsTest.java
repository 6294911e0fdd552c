/*
 * Shared UI helpers plus tests for the statistics tab and category management. Taps go through the
 * real views: find searches the visible tree depth-first, tap climbs to the nearest clickable
 * ancestor, and keys presses digit buttons and then completion. Loading happens off the main
 * thread, so every check polls through until before it asserts. The tests record expenses with
 * record, then read the ranked list, the pie slices computed the way the chart labels them, and
 * the category grid and management screens. The management tests add categories, reorder them with
 * drag and delete them through deleteControl.
 */
package com.dl.guan.jz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback;
import com.dl.guan.jz.bean.ChargeAmountTypeBean;
import com.dl.guan.jz.bean.ChargeItemResponse;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.ui.act.AmountAddAct;
import com.dl.guan.jz.ui.act.AmountTypeChangeAct;
import com.dl.guan.jz.ui.act.ChargeDetailActivity;
import com.dl.guan.jz.ui.act.ChargeRecordActivity;
import com.dl.guan.jz.ui.act.ChargeSortDetailListAct;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.frag.ChartFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A tall screen, so lists show all their rows. */
@Config(qualifiers = "h1600dp")
public class ChartsTest extends AppTestBase {

    /**
     * Indexed by digit value: keys looks up each character c as DIGITS[c - '0'], so the amount
     * strings given to keys are made only of the digits 0-9.
     */
    static final int[] DIGITS = {R.id.charge_input_number0, R.id.charge_input_number1,
            R.id.charge_input_number2, R.id.charge_input_number3, R.id.charge_input_number4,
            R.id.charge_input_number5, R.id.charge_input_number6, R.id.charge_input_number7,
            R.id.charge_input_number8, R.id.charge_input_number9};

    static MainActivity start() {
        return startMain();
    }

    /** Runs the main looper until done holds (the app loads on Dispatchers.IO and posts back). */
    static void until(BooleanSupplier done) {
        // At most 400 rounds, each idling the main looper for 50 ms and sleeping 20 ms of real
        // time so background work can post back. If done never becomes true it simply returns, and
        // the caller's assertion reports the failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            idle(50);
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The shown TextView under root whose text is exactly text, or null. */
    static TextView find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree from the search, so text on a hidden
        // page or collapsed row is not found.
        if (root.getVisibility() != View.VISIBLE) return null;
        // Matches the whole text exactly; a view whose text only contains the target is skipped.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text where a user would: its nearest ancestor that listens for clicks. */
    static void tap(View root, String text) {
        // Waits for the text first, then fails with every text under root listed if it never
        // appeared.
        until(() -> find(root, text) != null);
        View v = find(root, text);
        assertNotNull("no " + text + " in " + texts(root), v);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    static void keys(View pad, String amount) {
        // Each digit in amount is pressed in order, then the completion key saves the entry.
        for (char c : amount.toCharArray()) pad.findViewById(DIGITS[c - '0']).performClick();
        pad.findViewById(R.id.charge_input_number_complete).performClick();
        idle(300);
    }

    static ChargeRecordActivity recordScreen(MainActivity main) {
        main.findViewById(R.id.tab_center).performClick();
        return startNext(ChargeRecordActivity.class);
    }

    /** From the main screen's "+": page 0 expense / 1 income, a category, then the amount on the keypad. */
    static void record(MainActivity main, int page, String category, String amount) {
        ChargeRecordActivity rec = recordScreen(main);
        ((ViewPager2) rec.findViewById(R.id.view_pager)).setCurrentItem(page, false);
        idle(300);
        tap(rec.findViewById(R.id.view_pager), category);
        keys(root(rec), amount);
        // Saving finishes the record screen, so isFinishing confirms the entry was accepted.
        assertTrue("record screen closes on save", rec.isFinishing());
    }

    /** A main-screen page's own view (pages share some ids). */
    static View page(MainActivity main, Class<? extends Fragment> type) {
        // Looks the page up by fragment type, because searching the activity by a shared id can
        // return the view of a different page.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.requireView();
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Selects the 统计 tab and returns its category list once it has rows. */
    static View chartTab(MainActivity main) {
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(1).select();
        View list = main.findViewById(R.id.recyclerView_amount_type);
        until(() -> ((RecyclerView) list).getChildCount() > 0);
        return list;
    }

    /** Each slice as the chart labels it: title and its share, through the app's value formatter. */
    static List<String> slices(MainActivity main) {
        PieChart pie = main.findViewById(R.id.chart_zhanbi_chart);
        PieDataSet set = pie.getData().getDataSet();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Each slice's share is its value over the data's total times 100: 30 and 10 make 75
            // and 25. The data set's formatter turns these into labels such as "75.00%".
            float share = set.getEntryForIndex(i).getY() / pie.getData().getYValueSum() * 100;
            out.add(set.getEntryForIndex(i).getLabel() + " " + set.getValueFormatter().getFormattedValue(share, set.getEntryForIndex(i), 0, null));
        }
        return out;
    }

    /** The category management screen, opened from the record screen's grid. */
    static AmountTypeChangeAct manage(ChargeRecordActivity rec) {
        tap(rec.findViewById(R.id.view_pager), "分类管理");
        return startNext(AmountTypeChangeAct.class);
    }

    /** AmountAddAct from the management screen: the icon at index (-1: none), the name, then add. */
    static AmountAddAct addCategory(AmountTypeChangeAct change, int icon, String name) {
        change.findViewById(R.id.act_amount_change_add).performClick();
        AmountAddAct add = startNext(AmountAddAct.class);
        // The icon grid is the RecyclerView inside AmountAddAct's pager; its rows are awaited
        // before one is clicked by index.
        RecyclerView icons = add.findViewById(R.id.view_pager).findViewById(R.id.recyclerView);
        until(() -> icons.getChildCount() > 0);
        // With icon -1 no icon is picked, which lets tests reach the missing-icon toast.
        if (icon >= 0) icons.getChildAt(icon).performClick();
        ((TextView) add.findViewById(R.id.act_amount_title)).setText(name);
        add.findViewById(R.id.act_amount_add_btn).performClick();
        idle(300);
        return add;
    }

    /** Drags the row at from to to the way ItemTouchHelper drives the list's drag callback. */
    static void drag(View types, int from, int to) {
        SwipeRecyclerView rv = types.findViewById(R.id.recyclerView);
        // Uses the callback that the adapter's draggable module gives ItemTouchHelper, so the
        // app's move and drag-end handling runs as for a real drag.
        DragAndSwipeCallback cb = ((BaseQuickAdapter<?, ?>) rv.getOriginAdapter()).getDraggableModule().itemTouchHelperCallback;
        RecyclerView.ViewHolder held = rv.findViewHolderForAdapterPosition(from);
        cb.onSelectedChanged(held, ItemTouchHelper.ACTION_STATE_DRAG);
        // Moves the held row one position per step; signum makes the step +1 or -1. For 0 to 2 it
        // swaps with row 1, then with row 2, and onMoved runs only when onMove accepts the step.
        // clearView then ends the drag as a release would.
        for (int at = from; at != to; at += Integer.signum(to - from)) {
            RecyclerView.ViewHolder target = rv.findViewHolderForAdapterPosition(at + Integer.signum(to - from));
            if (cb.onMove(rv, held, target)) cb.onMoved(rv, held, at, target, target.getAdapterPosition(), 0, 0);
        }
        cb.clearView(rv, held);
        idle(300);
    }

    /** The delete control on the category's row in the management list. */
    static View deleteControl(View types, String title) {
        View row = find(types, title);
        while (row.getId() != R.id.item_account_type_root) row = (View) row.getParent();
        return row.findViewById(R.id.item_account_type_sort_delete_iv);
    }

    static String toast() {
        // Joins the texts in the latest toast's view.
        return String.join("", texts(ShadowToast.getLatestToast().getView()));
    }

    /** Waits for the list to start with the titles, then checks it does. */
    static void assertFirst(View list, String... titles) {
        List<String> want = Arrays.asList(titles);
        // Waits until the list starts with the titles, so a check made before reordering or
        // loading finishes does not fail.
        until(() -> texts(list).size() >= want.size() && texts(list).subList(0, want.size()).equals(want));
        assertEquals(want, texts(list).subList(0, want.size()));
    }

    @Test
    public void chartTabShowsPieAndRankedListOfTheExpenses() {
        MainActivity main = start();
        record(main, 0, "餐饮", "30");
        record(main, 0, "购物", "10");
        View list = chartTab(main);
        until(() -> find(list, "购物") != null);
        assertEquals(Arrays.asList("餐饮", "本期共支出：30.00元", "支出1笔", "购物", "本期共支出：10.00元", "支出1笔"), texts(list));
        assertEquals(Arrays.asList("餐饮 75.00%", "购物 25.00%"), slices(main));
        assertEquals("￥40.00", ((TextView) main.findViewById(R.id.frag_charge_zhichu_amount_zc)).getText().toString());

        View chart = page(main, ChartFragment.class);
        TextView period = chart.findViewById(R.id.charge_time_section_tv);
        tap(chart, period.getText().toString());
        Dialog scope = ShadowDialog.getLatestDialog();
        scopeDate(scope, R.id.view_time_scope_begin_time, 2024, 3, 1);
        scopeDate(scope, R.id.view_time_scope_end_time, 2024, 3, 20);
        scope.findViewById(R.id.ok).performClick();
        until(() -> chart.findViewById(R.id.ll_empty).isShown());
        assertEquals("2024.3.1~2024.3.20", period.getText().toString());
        assertFalse("no expenses in that period", list.isShown() || chart.findViewById(R.id.chart_zhanbi_chart).isShown());
        assertEquals("￥0.0", ((TextView) chart.findViewById(R.id.frag_charge_zhichu_amount_zc)).getText().toString());
    }

    @Test
    public void categoryRowOpensItsRecordsAndARecordOpensItsDetail() {
        // The category row opens a list of only that category's records. The 10 spent on shopping
        // must be absent, and tapping the 30 row opens its detail.
        MainActivity main = start();
        record(main, 0, "餐饮", "30");
        record(main, 0, "购物", "10");
        tap(chartTab(main), "餐饮");
        ChargeSortDetailListAct sort = startNext(ChargeSortDetailListAct.class);
        View records = sort.findViewById(R.id.recyclerView);
        until(() -> find(records, "-￥30.00") != null);
        assertNotNull(find(root(sort), "餐饮账单"));
        assertNull("only that category's records", find(records, "-￥10.00"));
        tap(records, "-￥30.00");
        ChargeDetailActivity detail = startNext(ChargeDetailActivity.class);
        assertTrue(texts(root(detail)).containsAll(Arrays.asList("餐饮", "-￥30.0")));
    }

    @Test
    public void customCategoryIsAddedUsedSortedAndDeleted() {
        MainActivity main = start();
        ChargeRecordActivity rec = recordScreen(main);
        AmountTypeChangeAct change = manage(rec);
        View types = change.findViewById(R.id.view_pager);
        assertTrue(addCategory(change, 3, "书籍").isFinishing());
        View grid = rec.findViewById(R.id.view_pager);
        assertFirst(grid, "书籍", "餐饮", "购物");
        tap(grid, "书籍");
        keys(root(rec), "25");
        // get(0) is the only record saved so far in this test.
        ChargeItemResponse saved = DbManager.instance.getDatabase().chargeItemDao().getAll().get(0);
        assertEquals(-25f, saved.getAmount(), 0f);

        drag(types, 0, 2);
        assertFirst(recordScreen(main).findViewById(R.id.view_pager), "餐饮", "购物", "书籍");

        View delete = deleteControl(types, "书籍");
        assertTrue("a custom category offers delete", delete.isShown());
        delete.performClick();
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(find(confirm, "删除后，该分类下的所有账单将会移动到『其它支出』分类"));
        tap(confirm, "确定");
        until(() -> find(types, "书籍") == null);
        assertNull(find(types, "书籍"));
        assertNull(find(recordScreen(main).findViewById(R.id.view_pager), "书籍"));
        // its record now counts under 其它支出 and keeps a note of the old category
        assertEquals(Arrays.asList("其它支出", "本期共支出：25.00元"), texts(chartTab(main)).subList(0, 2));
        assertEquals("(原书籍分类)", DbManager.instance.getDatabase().chargeItemDao().getAll().get(0).getDesc());
    }

    @Test
    public void rankedListFoldsPastFiveRowsPieMergesSharesUpToTenPercentAndIncomeSwitches() {
        MainActivity main = start();
        String[] titles = {"餐饮", "购物", "住房", "交通", "蔬菜", "娱乐", "水果"};
        String[] amounts = {"50", "20", "10", "8", "5", "4", "3"};
        for (int i = 0; i < titles.length; i++) record(main, 0, titles[i], amounts[i]);
        record(main, 1, "工资", "100");
        View list = chartTab(main);
        until(() -> find(list, "展开更多 ∨") != null);
        assertEquals(16, texts(list).size());
        tap(list, "展开更多 ∨");
        until(() -> find(list, "收起 ∧") != null);
        assertEquals(22, texts(list).size());
        assertEquals(Arrays.asList("餐饮 50.00%", "购物 20.00%", "其它 30.00%"), slices(main));
        tap(list, "收起 ∧");
        until(() -> find(list, "展开更多 ∨") != null);

        main.findViewById(R.id.frag_charge_shouru_amount_root_zc).performClick();
        until(() -> find(list, "工资") != null);
        assertEquals(Arrays.asList("工资", "本期共收入：100.00元", "收入1笔"), texts(list));
        assertEquals(Arrays.asList("工资 100.00%"), slices(main));
        assertEquals("￥100.00", ((TextView) main.findViewById(R.id.frag_charge_shouru_amount_sr)).getText().toString());
    }

    @Test
    public void addNeedsIconAndNamePresetsHaveNoDeleteUnusedCustomGoesAtOnceUsedCategoryMovesUp() {
        MainActivity main = start();
        record(main, 0, "购物", "5");
        ChargeRecordActivity rec = recordScreen(main);
        assertFirst(rec.findViewById(R.id.view_pager), "购物", "餐饮", "住房"); // the used category moves to the top
        AmountTypeChangeAct change = manage(rec);
        View types = change.findViewById(R.id.view_pager);
        until(() -> find(types, "餐饮") != null);
        assertFalse(deleteControl(types, "餐饮").isShown());
        int before = DbManager.instance.getDatabase().chargeAmountDao().getAllTypes().size();

        assertFalse(addCategory(change, -1, "书籍").isFinishing());
        assertEquals("你还没有选择图标哦", toast());
        assertFalse(addCategory(change, 3, "  ").isFinishing());
        assertEquals("请先输入分类名称", toast());
        assertEquals(before, DbManager.instance.getDatabase().chargeAmountDao().getAllTypes().size());

        assertTrue(addCategory(change, 3, "书籍").isFinishing());
        until(() -> find(types, "书籍") != null);
        deleteControl(types, "书籍").performClick();
        assertEquals("删除成功", toast());
        until(() -> find(types, "书籍") == null);
        assertNull(find(types, "书籍"));
        assertEquals(before, DbManager.instance.getDatabase().chargeAmountDao().getAllTypes().size());
    }
}
