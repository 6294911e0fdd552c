/*
 * Builds a full-screen backup prompt and decides when it may appear. Companion.show5 checks three
 * stored preferences in order: a permanent not-remind flag, a new-data flag, and the time since
 * the last showing against VipStatus.getBackupTipsInterval(). Only if all three allow it does
 * show5 create the dialog. The notRemind field is toggled by one row, and both closing buttons
 * read it and save it before dismissing.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.act.BackUpActivity;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class BackUpStartDialog extends Dialog {

    /**
     * Starts false and flips on each tap of the not-remind row. It is written to storage only when
     * the dialog closes through cancel or confirm.
     */
    public boolean notRemind;

    public BackUpStartDialog(Context context) {
        super(context, R.style.remind_dialog_style);
        initView(context);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public final void initView(Context context) {

        View rootView = LayoutInflater.from(context).inflate(R.layout.back_up_start_tips, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        View guideTipLeft = rootView.findViewById(R.id.dialog_back_up_left_tips);
        View guideTipsRight = rootView.findViewById(R.id.dialog_back_up_right_tips);
        View notRemindRoot = rootView.findViewById(R.id.dialog_access_close_tips_not_remind);
        View notRemindBg = rootView.findViewById(R.id.dialog_access_close_tips_not_remind_view);
        TextView notRemindTv = rootView.findViewById(R.id.dialog_access_close_tips_not_remind_tv);

        // Shows VipStatus.getFreeCount() followed by 次, e.g. a count of 3 becomes "3次".
        View freeCountTv = rootView.findViewById(R.id.dialog_back_up_free_count_tv);
        ((TextView) freeCountTv).setText(VipStatus.getFreeCount() + "次");
        // VIP users get both guide tips and the free-count block hidden and the not-remind row
        // shown. For other users these views keep the visibility set in the layout.
        if (PaymentHelper.companion.isVip()) {
            guideTipLeft.setVisibility(View.GONE);
            guideTipsRight.setVisibility(View.GONE);
            notRemindRoot.setVisibility(View.VISIBLE);
            View freeCount = rootView.findViewById(R.id.dialog_back_up_free_count);
            freeCount.setVisibility(View.GONE);
        }

        guideTipsRight.setOnClickListener(BackUpDialogClickListener.instance);
        //不再提醒
        notRemindRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Toggles the flag and restyles the row to match: the selected image and highlight
                // text color when on, the unselected shape and grey text when off.
                BackUpStartDialog.this.notRemind = !BackUpStartDialog.this.notRemind;
                if (BackUpStartDialog.this.notRemind) {
                    notRemindBg.setBackgroundResource(R.mipmap.access_close_tips_not_remind_select);
                    notRemindTv.setTextColor(Color.parseColor("#4873FF"));
                } else {
                    notRemindBg.setBackgroundResource(R.drawable.shape_access_close_tips_not_remind_unselect);
                    notRemindTv.setTextColor(Color.parseColor("#555555"));
                }
            }
        });
        rootView.findViewById(R.id.dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The preference is only ever set to true here. Once it is saved, show5 returns at
                // its first check, so the prompt no longer appears.
                if (BackUpStartDialog.this.notRemind) {
                    AppSpStore.INSTANCE.putBoolean2("backup_start_tips_not_remind", true);
                }
                BackUpStartDialog.this.dismiss();
            }
        });
        rootView.findViewById(R.id.dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (BackUpStartDialog.this.notRemind) {
                    AppSpStore.INSTANCE.putBoolean2("backup_start_tips_not_remind", true);
                }
                // Saves the not-remind choice the same way as cancel, then opens BackUpActivity
                // before dismissing.
                AppUtils2.startActivityOf(BackUpActivity.class);
                BackUpStartDialog.this.dismiss();
            }
        });
        setContentView(rootView);
    }

    /**
     * Shows the dialog first, then sets width and height to -1 (MATCH_PARENT) so the window fills
     * the screen. If the window or its attributes are null, the size is left unchanged.
     */
    public final void showFullScreen() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutparams = window.getAttributes();
            if (layoutparams != null) {
                layoutparams.height = -1;
                layoutparams.width = -1;
                window.setAttributes(layoutparams);
            }
        }
    }

    public static final class Companion {

        /**
         * Clears the new-data flag and stamps the current time, so the next show5 needs both fresh
         * data and a full interval before showing again.
         */
        public static void resetRemindState() {
            AppSpStore.INSTANCE.putBoolean2("has_new_data_record", false);
            AppSpStore.INSTANCE.putLong2("backup_start_tips_not_remind_tme", System.currentTimeMillis());
        }

        /**
         * Returns silently for an invalid activity; otherwise it logs which check stopped it, or
         * that it showed. The dialog is not cancelable, so only the cancel or confirm buttons
         * close it.
         */
        @JvmStatic
        public static void show5(@NotNull Activity activity) {
            if (!AppUtils2.isActivityValid(activity)) {
                return;
            }
            String msg;
            if (AppSpStore.INSTANCE.getBoolean2("backup_start_tips_not_remind", false)) {
                msg = "BackUpStartDialog#show:not remind";
            } else if (!AppSpStore.INSTANCE.getBoolean2("has_new_data_record", false)) {
                msg = "BackUpStartDialog#show:not has new data change";
            } else {
                // A value of -1 means no time was ever stored. The difference from now is then
                // roughly the current epoch milliseconds, so the dialog shows unless the interval
                // is longer than that.
                long lastTime = AppSpStore.INSTANCE.getLong2("backup_start_tips_not_remind_tme", -1L);
                // Math.abs treats a stored time in the future the same as one in the past.
                // Example: a showing 10 minutes ago gives diff 600000, which is logged as 600.
                long diff = Math.abs(lastTime - System.currentTimeMillis());
                if (diff <= VipStatus.getBackupTipsInterval()) {
                    msg = "BackUpStartDialog#show:in low diff=" + diff / 1000;
                } else {
                    resetRemindState();
                    BackUpStartDialog dialog = new BackUpStartDialog(activity);
                    dialog.setCancelable(false);
                    dialog.showFullScreen();
                    msg = "BackUpStartDialog#show:start show";
                }
            }
            DevLog.logDeveloperDebug(msg);
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
