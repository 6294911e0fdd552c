/*
 * Shows a full-screen prompt when the accessibility service is off but the auto feature is
 * enabled. Companion.show decides whether to show it, using two stored values: a permanent "don't
 * remind" flag and the last time it was shown, which limits it to once per minute. initView
 * inflates the layout and wires three controls. The checkbox row toggles notRemind. Cancel and
 * confirm both save that flag before dismissing, and confirm also opens AutoJzActivity.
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
import com.dl.guan.jz.auto.ui.act.AutoJzActivity;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * 无障碍关闭弹框
 */
public final class AccessCloseTipsDialog extends Dialog {

    /**
     * Checkbox state for this dialog instance; it starts false and is written to AppSpStore only
     * when a button is pressed with it set.
     */
    public boolean notRemind;

    public AccessCloseTipsDialog(Context context) {
        super(context,R.style.remind_dialog_style);
        initView(context);
    }

    @SuppressLint({"SetTextI18n", "SimpleDateFormat"})
    public final void initView(Context context) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_access_close_tips, null);
        final Window window = getWindow();
        if (window != null) {
            // A fully transparent window background, so only the inflated layout's own shapes are
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        final View notRemindView = inflate.findViewById(R.id.dialog_access_close_tips_not_remind_view);
        final TextView notRemindText = inflate.findViewById(R.id.dialog_access_close_tips_not_remind_tv);
        final View notRemindTips = inflate.findViewById(R.id.dialog_access_close_tips_not_remind);
        // Each tap flips the flag and restyles the box and label to match, so the visual state
        // always mirrors notRemind.
        notRemindTips.setOnClickListener(v -> {
            notRemind = !notRemind;
            if (notRemind) {
                notRemindView.setBackgroundResource(R.mipmap.access_close_tips_not_remind_select);
                notRemindText.setTextColor(Color.parseColor("#4873FF"));
            } else {
                notRemindView.setBackgroundResource(R.drawable.shape_access_close_tips_not_remind_unselect);
                notRemindText.setTextColor(Color.parseColor("#555555"));
            }
        });

        //取消
        inflate.findViewById(R.id.dialog_cancel).setOnClickListener(v -> {
            // The flag is only ever written as true; unchecking the box before pressing a button
            // leaves any earlier saved value unchanged.
            if (notRemind) {
                AppSpStore.INSTANCE.putBoolean2("access_close_tips_not_remind",true);
            }
            dismiss();
        });
        inflate.findViewById(R.id.dialog_sure).setOnClickListener(v -> {
            if (notRemind) {
                AppSpStore.INSTANCE.putBoolean2("access_close_tips_not_remind",true);
            }
            // Confirm opens the auto screen before dismissing; cancel only dismisses.
            AutoJzActivity.Companion.start();
            dismiss();
        });
        setContentView(inflate);
    }

    /**
     * The size is set after show(), so the dialog window ends up filling the screen in both
     * directions.
     */
    public final void showFullScreen() {
        show();
        final Window window = getWindow();
        if (window != null) {
            final WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(attributes);
            }
        }
    }

    public static final class Companion {

        @JvmStatic
        public final void show(@NotNull final Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // No dialog is attached to an activity that is no longer alive.
            if (!AppUtils.isActivityAlive(activity)) {
                return;
            }
            //1.如果用户勾选了不再提示,则直接不弹窗
            final AppSpStore appSp = AppSpStore.INSTANCE;
            final boolean notRemind = appSp.getBoolean2("access_close_tips_not_remind", false);
            if (notRemind) {
                DevLog.logDeveloperDebug("AccessCloseTipsDialog#show:not remind");
                return;
            }
            //2.如果弹窗还在有效期之内,则直接不弹窗
            final long savedPopupTime = appSp.getLong2("access_close_tips_not_remind_tme", -1L);
            // The absolute value also suppresses the dialog when the stored time is up to a minute
            // ahead of the clock. With the default of -1 (never shown) the difference is huge, so
            // the check passes.
            final long absTime = Math.abs(savedPopupTime - System.currentTimeMillis());
            //如果在一分钟之内,则不弹窗
            if (absTime <= 60000) {
                DevLog.logDeveloperDebug("AccessCloseTipsDialog#show:in low diff=" + absTime);
                return;
            }
            //3.如果无障碍服务未开启,则弹出提示
            if (!AccessibilityHelper.isServiceEnabled(activity) && AutoJzSettings.INSTANCE.isAutoJzEnabled()) {
                // The timestamp is saved before showing, which starts the one-minute quiet period
                // at the moment of display.
                appSp.putLong2("access_close_tips_not_remind_tme", System.currentTimeMillis());
                final AccessCloseTipsDialog dialog = new AccessCloseTipsDialog(activity);
                // The dialog is not cancelable, so it closes only through the cancel or confirm
                // buttons.
                dialog.setCancelable(false);
                dialog.showFullScreen();
            } else {
                DevLog.logDeveloperDebug("AccessCloseTipsDialog#show:already open permission");
            }
        }
    }

    @NotNull
    public static final Companion Companion = new Companion();
}
