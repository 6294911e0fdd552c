/*
 * Shows a full-screen retention dialog when a payment is abandoned. If the server config asks for
 * sale dialog type 2 and that dialog has not been shown yet, it hands off to SaleDialogHelper.
 * Otherwise it builds its own dialog with a countdown. The remaining time is saved to
 * PreferenceStore on every tick, so a later showing resumes where the last one stopped. A
 * FloatCountdownTimer drives the minutes and seconds, while a scheduler task cycles a fast
 * two-digit counter; both are stopped when the dialog is dismissed.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.sdk.globals.payment.bean.ServerConfigInfo;
import com.sdk.globals.payment.bean.VipCommonConfig;
import com.sdk.payment.R;

public class RePayBackDialog {

    public interface OnDialogActionListener {
        void onCancel();

        void onSure();
    }

    /**
     * Returns true when a dialog was shown. Returns false when the countdown is used up or the
     * dialog has no window.
     */
    public static boolean showRePayBackDialog(
            Context context,
            OnDialogActionListener listener,
            ServerConfigInfo serverConfigInfo
    ) {
        boolean isHitSaleDialogType = (serverConfigInfo != null
                && serverConfigInfo.getCommonConfig() != null
                && serverConfigInfo.getCommonConfig().getUseSaleDialogType() == 2);
        if (isHitSaleDialogType && !SaleDialogHelper.isSaleDialogShown()) {
            SaleDialogHelper.showSaleDialog(context, listener, serverConfigInfo);
            return true;
        }
        // Remaining milliseconds, defaulting to 600000 (10 minutes) the first time. At 1000 ms or
        // less, nothing is left to count down, so no dialog appears.
        long timesLong = PreferenceStore.getLong("p_p_g_e_s_t_y_t_m_e", 1000 * 60 * 10);
        PayLogger.logDebug("---------->>>> 剩余倒计时时间 = " + timesLong);
        if (timesLong <= 1000) {
            return false;
        }

        final Dialog dialog = new Dialog(context, R.style.pau_dialog_re_back);
        dialog.setContentView(R.layout.pay_dialog_re_pay_back_dialog);
        // The dialog cannot be closed with back or an outside touch, so the listener is reached
        // only through the two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window == null) {
            return false;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        TextView cancelBtn = (TextView) dialog.findViewById(R.id.pay_view_re_pay_dialog_cancel_btn);
        TextView sureBtn = (TextView) dialog.findViewById(R.id.pay_view_re_pay_dialog_sure_btn);
        TextView topTextView1 = dialog.findViewById(R.id.pay_view_re_pay_dialog_top_tv1);
        TextView topTextView2 = dialog.findViewById(R.id.pay_view_re_pay_dialog_top_tv2);
        TextView minuteTextView = dialog.findViewById(R.id.pay_re_pay_dialog_count_minute_tv);
        TextView postSecondsTextView = dialog.findViewById(R.id.pay_re_pay_dialog_count_second_tv);
        TextView countSecondsTextView = dialog.findViewById(R.id.pay_re_pay_dialog_count_per_second_tv);

        // The server's title and description replace the layout's texts only when they are
        // non-empty.
        if (serverConfigInfo != null && serverConfigInfo.getCommonConfig() != null) {
            VipCommonConfig commonConfig = serverConfigInfo.getCommonConfig();
            String reBackDialogDesc = commonConfig.getReBackDialogDesc();
            String reBackDialogTitle = commonConfig.getReBackDialogTitle();
            if (!TextUtils.isEmpty(reBackDialogTitle)) {
                topTextView1.setText(reBackDialogTitle);
            }
            if (!TextUtils.isEmpty(reBackDialogDesc)) {
                topTextView2.setText(reBackDialogDesc);
            }
        }

        FloatCountdownTimer floatCountdownTimer = new FloatCountdownTimer(timesLong, 1000) {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125400 ms is 125 s, which gives minute 2 and second 5, shown as "2" and
                // "05". Storing millisUntilFinished on each tick lets the next showing continue
                // from here.
                long minute = (millisUntilFinished / 1000) / 60;
                long second = (millisUntilFinished / 1000) % 60;
                PayLogger.logDebug("---------------->>> millisUntilFinished minute = " + minute + ",second = = " + second);
                String minuteTimeStr = String.valueOf(minute);
                String secondTimeStr = second < 10 ? "0" + second : String.valueOf(second);
                minuteTextView.setText(minuteTimeStr);
                postSecondsTextView.setText(secondTimeStr);
                PreferenceStore.putLong3("p_p_g_e_s_t_y_t_m_e", millisUntilFinished);
            }

            @Override
            public void onFinish() {
            }
        };
        DelayedTaskScheduler delayedTaskScheduler = DelayedTaskScheduler.getInstance();
        // Registered under id 1009, the same id that dismissal cancels. timesLong and 8 are passed
        // through as given.
        TimedItem secondTimerTask = new TimedItem(1009, timesLong, 8) {
            public int count = 0;

            @SuppressLint("SetTextI18n")
            @Override
            public void schedule(long timeLeft) {
                // count runs 1 to 100, then drops to 0. Its tens and units are joined into text,
                // so 57 shows "57" and 100 shows "100".
                count++;
                if (count > 100) {
                    count = 0;
                }

                int tens = count / 10;
                int units = count % 10;
                countSecondsTextView.setText(String.valueOf(tens) + units);
            }

            @Override
            public void process() {

            }
        };

        delayedTaskScheduler.scheduleTask(secondTimerTask);

        floatCountdownTimer.start();
        // Each button dismisses first, which fires the dismiss listener that stops both timers,
        // and then tells the listener.
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });
        sureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSure();
        });

        // Stopping both timers on any dismissal keeps them from updating the views of a closed
        // dialog.
        dialog.setOnDismissListener(dialog1 -> {
            floatCountdownTimer.cancel();
            DelayedTaskScheduler.getInstance().cancelTask(1009);
        });
        dialog.show();
        return true;
    }
}
