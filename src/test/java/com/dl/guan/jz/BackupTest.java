/*
 * Drives the cloud backup screen end to end under Robolectric. openBackupLoggedIn must run first:
 * it opens the screen from the Me tab and registers a new account on the login screen it leads to,
 * and the other helpers read the user id that this login sets. Each test seeds tables through
 * DbManager, calls backUpNow, then checks the node list and the stored file under
 * back_up/record/<userId>. The tests cover a restore round trip, keeping only the five newest
 * nodes, the end of the free backups, a failing store, and the start-up backup prompt with its
 * don't-remind flag.
 */
package com.dl.guan.jz;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.util.PaymentApiKt;
import app.common.util.StringCodec2;

import com.dl.guan.jz.bean.AssetsItemResponse;
import com.dl.guan.jz.bean.BackUpNodeDetailInfo;
import com.dl.guan.jz.bean.ChargeAmountTypeBean;
import com.dl.guan.jz.bean.ChargeItemResponse;
import com.dl.guan.jz.db.DbManager;
import com.dl.guan.jz.ui.act.BackUpActivity;
import com.dl.guan.jz.ui.act.MainActivity;
import com.dl.guan.jz.ui.adapter.BackUpDetailAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class BackupTest extends MeBase {

    /** From the Me tab to the backup screen, logged in (registering through the login screen it leads to). */
    private static BackUpActivity openBackupLoggedIn() {
        MainActivity main = startMain();
        main.findViewById(R.id.voice_mime_tab_backup).performClick();
        BackUpActivity backup = startNext(BackUpActivity.class);
        backup.findViewById(R.id.act_back_up_btn).performClick();
        registerOnLoginScreen(newAccount(), "pass1234");
        return backup;
    }

    /**
     * Measures and lays out the list at a fixed 1080x4000 px so RecyclerView creates its rows;
     * without a layout pass, findViewHolderForAdapterPosition finds no holder for the rows the
     * tests click.
     */
    private static RecyclerView nodes(BackUpActivity backup) {
        RecyclerView list = backup.findViewById(R.id.back_up_recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Snapshots the user's record file and the toast count before clicking. The wait needs a new
     * toast as well as the success text, because a success toast from an earlier backup is still
     * the latest and would otherwise end the wait at once, as in the five-backup loop. It then
     * requires the record file to have changed.
     */
    private static void backUpNow(BackUpActivity backup) {
        String before = storedText("back_up/record/" + PaymentApiKt.getUserInfo().getUserId());
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        backup.findViewById(R.id.act_back_up_btn).performClick();
        waitFor("backup", () -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts && "备份成功".equals(lastToast()));
        assertNotEquals(before, storedText("back_up/record/" + PaymentApiKt.getUserInfo().getUserId()));
    }

    /**
     * Turns each stored record into "amount desc" and sorts the strings by natural order, so two
     * snapshots compare equal whatever order the DAO returns rows in.
     */
    private static List<String> records() {
        List<String> out = new ArrayList<>();
        for (ChargeItemResponse c : DbManager.INSTANCE.chargeItemDao().getAll()) out.add(c.getAmount() + " " + c.getDesc());
        out.sort(null);
        return out;
    }

    /**
     * Builds an unsaved record stamped with the current time. Account type 7 is the same number
     * the restore test gives its card's assets id.
     */
    private static ChargeItemResponse record(float amount, String desc, int type) {
        ChargeItemResponse c = new ChargeItemResponse(1);
        c.setAmount(amount);
        c.setDesc(desc);
        c.setAmountType(type);
        c.setAccountType(7);
        c.setCreateTime(System.currentTimeMillis());
        return c;
    }

    @Test
    public void backUpNowThenRestoreBringsBackExactlyTheBackedUpData() {
        BackUpActivity backup = openBackupLoggedIn();
        ChargeAmountTypeBean pets = new ChargeAmountTypeBean(1);
        pets.setTitle("宠物");
        pets.setType(10077);
        DbManager.INSTANCE.chargeAmountDao().insertOne(pets);
        AssetsItemResponse card = new AssetsItemResponse(1);
        card.setName("招行卡");
        card.setAmount(500f);
        card.setAssetsId(7);
        DbManager.INSTANCE.assetsItemDao().insert(card);
        DbManager.INSTANCE.chargeItemDao().insertAll(new ChargeItemResponse[]{
                record(-12.5f, "早餐", 10077), record(-30f, "打车", 10002), record(100f, "工资", 20001)});
        List<String> backedUp = records();
        // Category count is taken after the custom type is inserted, so the restore must neither
        // drop it nor add a second copy.
        int categories = DbManager.INSTANCE.chargeAmountDao().getAllTypes().size();

        backUpNow(backup);
        RecyclerView list = nodes(backup);
        assertEquals(1, list.getAdapter().getItemCount());

        DbManager.INSTANCE.chargeItemDao().deleteItem(DbManager.INSTANCE.chargeItemDao().getAll().get(0));
        DbManager.INSTANCE.chargeItemDao().insertItem(record(-8f, "咖啡", 10001));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_back_up_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialog_common_right_btn).performClick();
        waitFor("restore", () -> "恢复成功".equals(lastToast()));

        assertEquals(backedUp, records());
        assertEquals(categories, DbManager.INSTANCE.chargeAmountDao().getAllTypes().size());
        assertEquals("宠物", DbManager.INSTANCE.chargeAmountDao().findByType(10077).getTitle());
        List<AssetsItemResponse> accounts = DbManager.INSTANCE.assetsItemDao().getAll();
        assertEquals(1, accounts.size());
        assertEquals("招行卡", accounts.get(0).getName());
        assertEquals(1, nodes(backup).getAdapter().getItemCount());
    }

    @Test
    public void aSixthBackupLeavesTheFiveNewest() throws Exception {
        BackUpActivity backup = openBackupLoggedIn();
        String uid = PaymentApiKt.getUserInfo().getUserId();
        StringBuilder older = new StringBuilder();
        // Builds five node entries old1..old5 with create_time 6 - i followed by "000": old1 gets
        // 5000 and old5 gets 1000, so old1 is the newest and old5 the oldest.
        for (int i = 1; i <= 5; i++) {
            older.append(i > 1 ? "," : "").append("{\"back_up_id\":\"old").append(i).append("\",\"create_time\":").append(6 - i).append("000}");
        }
        // Parent folders are created because this file is written directly, before any backup has
        // made them.
        java.nio.file.Files.createDirectories(stored("back_up/record/" + uid).getParent());
        // The file is written in the same StringCodec2 encoding the app reads, with record_list
        // under data and errorCode 0.
        java.nio.file.Files.write(stored("back_up/record/" + uid), StringCodec2.encodeText("{\"data\":{\"record_list\":["
                + older + "]},\"errorCode\":0}").getBytes(java.nio.charset.StandardCharsets.UTF_8));

        backUpNow(backup);
        List<String> ids = new ArrayList<>();
        // Reads node ids from the app's BackUpDetailAdapter, which getOriginAdapter returns from
        // the SwipeRecyclerView.
        for (BackUpNodeDetailInfo n : ((BackUpDetailAdapter) ((com.yanzhenjie.recyclerview.SwipeRecyclerView) nodes(backup)).getOriginAdapter()).getData()) ids.add(n.getBackUpId());
        assertEquals(5, ids.size());
        // The new backup sits at index 0 and old1..old4 follow it; old5, the oldest, is the one
        // left out.
        assertEquals(java.util.Arrays.asList("old1", "old2", "old3", "old4"), ids.subList(1, 5));
        String record = StringCodec2.decodeText(storedText("back_up/record/" + uid));
        // The decoded file holds the new id and old4 but not old5, so the trimming is saved as
        // well as shown.
        assertTrue(record, record.contains(ids.get(0)) && record.contains("old4") && !record.contains("old5"));

        // a node whose data is gone: the restore fails and the tables stay as they are
        List<String> before = records();
        // Row 1 is old1, which exists only as an entry in the hand-written list, so no backed-up
        // data stands behind it.
        nodes(backup).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_back_up_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_common_right_btn).performClick();
        // The latest toast at this point is backUpNow's success, so any other text means the
        // restore has answered.
        waitFor("restore failure", () -> !"备份成功".equals(lastToast()));
        assertEquals("备份数据不存在，请尝试别的备份节点", lastToast());
        assertEquals(before, records());
        assertEquals(5, nodes(backup).getAdapter().getItemCount());
    }

    @Test
    public void afterTheFreeBackupsTheNextOneOpensThePayPageInstead() {
        BackUpActivity backup = openBackupLoggedIn();
        for (int i = 0; i < 5; i++) {
            backUpNow(backup);
        }
        assertEquals("剩余免费备份次数：0次", ((android.widget.TextView) backup.findViewById(R.id.act_auto_jz_free_count_tv)).getText().toString());
        String record = storedText("back_up/record/" + PaymentApiKt.getUserInfo().getUserId());
        backup.findViewById(R.id.act_back_up_btn).performClick();
        assertEquals("免费备份次数已用完，开通会员可无限备份", lastToast());
        startNext(com.sdk.globals.payment.ui.PayActivity2.class);
        assertEquals(record, storedText("back_up/record/" + PaymentApiKt.getUserInfo().getUserId()));
    }

    @Test
    public void withTheStorageStoppedABackupFailsAndChangesNothing() {
        BackUpActivity backup = openBackupLoggedIn();
        backUpNow(backup);
        String uid = PaymentApiKt.getUserInfo().getUserId();
        String record = storedText("back_up/record/" + uid);
        String freeCount = ((android.widget.TextView) backup.findViewById(R.id.act_auto_jz_free_count_tv)).getText().toString();
        String host = System.getProperty("jz.stub.host");
        // Points the stub host at port 1 on loopback so the backup request cannot connect; the
        // finally block restores the old value so later tests reach the stub again.
        System.setProperty("jz.stub.host", "http://127.0.0.1:1");
        try {
            backup.findViewById(R.id.act_back_up_btn).performClick();
            waitFor("failure", () -> !"备份成功".equals(lastToast()));
        } finally {
            System.setProperty("jz.stub.host", host);
        }
        // The failure must leave the record file, the single node and the free count unchanged.
        assertEquals("发送失败，请检查网络后再试哦", lastToast());
        assertEquals(record, storedText("back_up/record/" + uid));
        assertEquals(1, nodes(backup).getAdapter().getItemCount());
        assertEquals(freeCount, ((android.widget.TextView) backup.findViewById(R.id.act_auto_jz_free_count_tv)).getText().toString());
    }

    @Test
    public void pastTheFreeLimitThePromptOpensBackupAndKeepsDontRemind() {
        startMain();
        ChargeItemResponse[] many = new ChargeItemResponse[11];
        for (int i = 0; i < many.length; i++) many[i] = record(-1f - i, "r" + i, 10001);
        DbManager.INSTANCE.chargeItemDao().insertAll(many);
        app.common.util.AppSpStore.markNewDataRecord();
        // Resetting ShadowDialog makes getLatestDialog report only dialogs from the following
        // start, so a null later means that start showed none.
        ShadowDialog.reset();
        startMain();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof app.common.util.BackUpStartDialog);
        // Ticking don't-remind before confirming must both open BackUpActivity and store
        // backup_start_tips_not_remind as true. With that flag set, the third start shows no
        // dialog even though new data was marked again.
        prompt.findViewById(R.id.dialog_access_close_tips_not_remind).performClick();
        prompt.findViewById(R.id.dialog_sure).performClick();
        startNext(BackUpActivity.class);
        assertTrue(app.common.util.AppSpStore.INSTANCE.getBoolean2("backup_start_tips_not_remind", false));
        app.common.util.AppSpStore.markNewDataRecord();
        ShadowDialog.reset();
        startMain();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
