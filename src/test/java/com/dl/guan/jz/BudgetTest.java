/*
 * Tests the month budget and today's summary through the app's own screens, using the RecordsTest
 * helpers imported statically. Before each test, RecordsTest.startsAsANewProcess resets the app.
 * Expenses are entered on the record screen's keypad and the budget through its set dialog. Each
 * test then reads the texts on the home budget card, the budget screen or the today dialog, after
 * each change comes through. The share test also follows the summary into TodayDetailShareAct and
 * checks the image it sends.
 */
package com.dl.guan.jz;

import static com.dl.guan.jz.RecordsTest.home;
import static com.dl.guan.jz.RecordsTest.input;
import static com.dl.guan.jz.RecordsTest.keys;
import static com.dl.guan.jz.RecordsTest.openRecord;
import static com.dl.guan.jz.RecordsTest.pickDate;
import static com.dl.guan.jz.RecordsTest.record;
import static com.dl.guan.jz.RecordsTest.root;
import static com.dl.guan.jz.RecordsTest.settle;
import static com.dl.guan.jz.RecordsTest.shows;
import static com.dl.guan.jz.RecordsTest.tap;
import static com.dl.guan.jz.RecordsTest.toast;
import static com.dl.guan.jz.RecordsTest.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;

import app.common.util.BudgetSettings;

import com.dl.guan.jz.ui.act.BudgetActivity;
import com.dl.guan.jz.ui.act.ChargeDetailActivity;
import com.dl.guan.jz.ui.act.ChargeRecordActivity;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.act.TodayDetailShareAct;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

/** The month budget and today's summary with its share image, driven from the app's start. */
@Config(qualifiers = "h2000dp")
public class BudgetTest extends AppTestBase {

    @Before
    public void host() {
        RecordsTest.startsAsANewProcess();
    }

    /**
     * Clicks the budget entry on the home page, takes the BudgetActivity that starts, and settles
     * so its figures have loaded before the caller reads them.
     */
    private static BudgetActivity openBudget(MainActivity main) {
        home(main).findViewById(R.id.main_frag_yusuan).performClick();
        BudgetActivity budget = startNext(BudgetActivity.class);
        settle();
        return budget;
    }

    /**
     * Works on whichever dialog was shown last, so the budget set dialog must be the latest one
     * open. It returns the dialog so callers can check whether it closed: it stays open on
     * rejected input.
     */
    private static Dialog setBudget(String value) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.budget_set_et)).setText(value);
        d.findViewById(R.id.budget_set_sure).performClick();
        idle(100);
        return d;
    }

    @Test
    public void budgetReportsSpentRemainingAndClears() {
        MainActivity main = startMain();
        settle();
        BudgetActivity budget = openBudget(main);
        shows(root(budget), "未设置", "哎呀呀，忘记添加预算上限啦~\n快去添加");
        budget.findViewById(R.id.budget_set).performClick();
        Dialog d = setBudget("");
        assertEquals("你还没有输入哦", toast());
        setBudget("-5");
        assertEquals("不能输入小于0哦", toast());
        setBudget(".");
        assertEquals("请输入正确的数字", toast());
        assertTrue(d.isShowing());
        assertEquals(0f, BudgetSettings.getMonthBudget(), 0);
        setBudget("2000");
        assertFalse(d.isShowing());
        assertEquals(2000f, BudgetSettings.getMonthBudget(), 0);
        shows(home(main), "2000.00", "0.00", "剩余预算", "2000.00", "0%");
        budget.finish();

        record(main, 0, "餐饮", "100+50=");
        shows(home(main), "2000.00", "150.00", "剩余预算", "1850.00", "7%");
        budget = openBudget(main);
        shows(root(budget), "2000.00", "本月已支出￥150.00", "剩余￥1850.00", "日均支出", "剩余日均可用", "餐饮", "-￥150.00");

        // Clearing sets the budget back to 0, so the 150 already spent reads as an overspend of
        // 150 while the percentage shows 0%.
        budget.findViewById(R.id.act_title_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.budget_clear_sure).performClick();
        shows(root(budget), "未设置", "已超支￥150.00", "哎呀呀，忘记添加预算上限啦~\n快去添加");
        assertEquals(0f, BudgetSettings.getMonthBudget(), 0);
        shows(home(main), "未设置", "150.00", "已超支", "150.00", "0%");
        // On the home card, tapping the unset label opens the set dialog again.
        tap(home(main), "未设置");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.budget_set_et));
    }

    @Test
    public void todaySummaryListsTodaysRecordsAndSharesItsImage() throws Exception {
        MainActivity main = startMain();
        settle();
        record(main, 0, "餐饮", "150=");
        record(main, 1, "工资", "8=");
        home(main).findViewById(R.id.main_today_detail).performClick();
        Dialog today = ShadowDialog.getLatestDialog();
        List<String> rows = List.of("餐饮", "-150.0", "工资", "+8.0");
        until(() -> texts(root(today)).containsAll(rows));
        List<String> t = shows(root(today), "2", "￥150.0", "￥8.0", "今日结余：￥-142.0");
        assertTrue(t.toString(), t.containsAll(rows));

        today.findViewById(R.id.today_detail_share).performClick();
        TodayDetailShareAct share = startNext(TodayDetailShareAct.class);
        shows(root(share), "2", "￥150.0", "￥8.0", "今日结余：￥-142.0");
        // A one-slot array, because the polling lambda can only capture effectively final locals.
        Intent[] sent = {null};
        // Polls the share screen's started-for-result intents until an ACTION_SEND appears;
        // intents with other actions are skipped.
        until(() -> {
            ShadowActivity.IntentForResult next = Shadows.shadowOf(share).getNextStartedActivityForResult();
            if (next != null && Intent.ACTION_SEND.equals(next.intent.getAction())) sent[0] = next.intent;
            return sent[0] != null;
        });
        Intent send = sent[0];
        assertNotNull("a share intent", send);
        assertEquals("image/*", send.getType());
        // The receiver can only open the content URI if the intent grants read permission.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("com.dl.guan.jz.provider", uri.getAuthority());
        // The URI's last path segment names the file in the external cache dir. Its first four
        // bytes must be the PNG signature, and FileProvider must map that file back to the same
        // URI.
        File png = new File(app().getExternalCacheDir(), uri.getLastPathSegment());
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(png)) {
            assertEquals(4, in.read(head));
        }
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, head);
        assertEquals(uri, FileProvider.getUriForFile(app(), "com.dl.guan.jz.provider", png));
    }

    // ---- rules ----

    @Test
    public void spendingPastTheBudgetShowsTheOverspendTip() {
        MainActivity main = startMain();
        settle();
        tap(home(main), "未设置");
        setBudget("100");
        record(main, 0, "餐饮", "150=");
        View home = home(main);
        shows(home, "100.00", "150.00", "已超支", "50.00", "150%");
        View tip = home.findViewById(R.id.main_budget_tip_view);
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertTrue(texts(tip).toString(), String.join("", texts(tip)).contains("50.00"));
        BudgetActivity budget = openBudget(main);
        shows(root(budget), "100.00", "本月已支出￥150.00", "已超支￥50.00", "剩余日均可用", "￥0.00");
    }

    @Test
    public void deletingTheMonthsLastExpenseEmptiesTheBudgetCard() {
        MainActivity main = startMain();
        settle();
        tap(home(main), "未设置");
        setBudget("100");
        record(main, 0, "餐饮", "30=");
        shows(home(main), "100.00", "30.00", "剩余预算", "70.00", "30%");
        tap(home(main), "-￥30.00");
        startNext(ChargeDetailActivity.class).findViewById(R.id.act_charge_detail_delete).performClick();
        tap(root(ShadowDialog.getLatestDialog()), "确定");
        shows(home(main), "￥0.00", "￥0.00", "￥0.00", "100.00", "0.00", "剩余预算", "100.00", "0%", "还没有账单，点击记一笔");
    }

    @Test
    public void aChosenMonthCountsItsRecordsFromTheFirstDaysStart() {
        MainActivity main = startMain();
        settle();
        ChargeRecordActivity rec = openRecord(main, 0);
        tap(rec.getSupportFragmentManager().findFragmentByTag("f0").requireView(), "交通");
        pickDate(input(rec), 2024, 3, 1);
        keys(input(rec), "7=");
        tap(home(main), "未设置");
        setBudget("100");
        BudgetActivity budget = openBudget(main);
        budget.findViewById(R.id.budget_month).performClick();
        Dialog month = ShadowDialog.getLatestDialog();
        ((NumberPicker) month.findViewById(R.id.year)).setValue(2024);
        ((NumberPicker) month.findViewById(R.id.month)).setValue(3);
        month.findViewById(R.id.ok).performClick();
        shows(root(budget), "2024年3月预算", "100.00", "3.1", "3.31", "本月已支出￥7.00", "剩余￥93.00",
                "￥0.23", "￥0.00", "3.1 星期五", "交通", "-￥7.00");
    }

    @Test
    public void todaySummaryGroupsByCategoryAndLeavesOutOtherDays() {
        MainActivity main = startMain();
        settle();
        record(main, 0, "餐饮", "10=");
        record(main, 0, "餐饮", "25=");
        ChargeRecordActivity rec = openRecord(main, 0);
        tap(rec.getSupportFragmentManager().findFragmentByTag("f0").requireView(), "交通");
        pickDate(input(rec), 2024, 3, 5);
        keys(input(rec), "99=");
        settle();
        home(main).findViewById(R.id.main_today_detail).performClick();
        List<String> t = shows(root(ShadowDialog.getLatestDialog()), "餐饮", "x2", "-25.0", "-35.0", "2", "￥35.0", "￥0.0");
        assertFalse(t.toString(), t.contains("交通") || t.contains("-99.0"));
        // Exactly one meal title guards against the two records being listed as separate rows.
        assertEquals(1, java.util.Collections.frequency(t, "餐饮"));
    }
}
