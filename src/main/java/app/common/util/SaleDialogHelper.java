/*
 * Shows a full-screen sale dialog that cannot be cancelled, with two price values, a minute/second
 * countdown and a fast-changing sub-second counter. It also persists a flag recording that the
 * dialog was shown. Both timers start before the dialog is shown and stop in its dismiss listener.
 * Each button dismisses first and then notifies the caller's listener.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sdk.globals.payment.bean.PriceConfig;
import com.sdk.globals.payment.bean.ServerConfigInfo;
import com.sdk.payment.R;

public class SaleDialogHelper {

    /**
     * Returns the persisted flag that showSaleDialog saves after a successful show.
     */
    public static boolean isSaleDialogShown() {
        return VipManager.readFlag();
    }

    public static boolean showSaleDialog(Context context, RePayBackDialog.OnDialogActionListener listener, ServerConfigInfo configs) {
        Dialog dialog = new Dialog(context, R.style.pau_dialog_re_back);
        dialog.setContentView(R.layout.pay_dialog_sale_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        // Returning here happens before any timer starts or the flag is saved, so the dialog does
        // not count as shown.
        if (window == null) {
            return false;
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextView cancelBtn = dialog.findViewById(R.id.pay_view_sale_dialog_cancel_btn);
        TextView sureBtn = dialog.findViewById(R.id.pay_view_sale_dialog_sure_btn);
        TextView savePriceLeft = dialog.findViewById(R.id.pay_save_price_left_price);
        TextView savePriceRight = dialog.findViewById(R.id.pay_save_price_right_price);
        TextView tvTimerMinute = dialog.findViewById(R.id.pay_sale_dialog_count_minute_tv);
        TextView tvTimerSecond = dialog.findViewById(R.id.pay_sale_dialog_count_second_tv);
        TextView tvTimerPerSecond = dialog.findViewById(R.id.pay_sale_dialog_count_per_second_tv);

        PriceConfig priceConfigs = configs.getPriceConfig();

        savePriceLeft.setText(String.valueOf(priceConfigs.getConstPrice()));
        savePriceRight.setText(String.valueOf(priceConfigs.getJianLouPrices()));


        /*分钟的*/
        FloatCountdownTimer countdownTimer = new FloatCountdownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 59000 ms gives minute 0 and second 59, and 5000 ms gives second 5,
                // which is shown as "05".
                long minute = millisUntilFinished / 1000 / 60;
                long second = millisUntilFinished / 1000 % 60;
                PayLogger.logDebug("---------------->>> millisUntilFinished minute = " + minute + ",second = = " + second);
                String minuteStr = String.valueOf(minute);

                String secondStr = second < 10 ? "0" + second : String.valueOf(second);
                tvTimerMinute.setText(minuteStr);
                tvTimerSecond.setText(secondStr);
            }

            @Override
            public void onFinish() {
            }
        };

        // The id 1012 is the key that the dismiss listener uses to cancel this task.
        TimedItem timedItem = new TimedItem(1012, 60 * 1000, 8) {
            private int p = 0;

            @Override
            public void process() {
            }

            // 刷新秒以下的计数显示
            @SuppressLint("SetTextI18n")
            @Override
            public void schedule(long expiredTime) {
                // p runs 1 to 100, then wraps to 0 on the step after 100.
                p++;
                if (p > 100) {
                    p = 0;
                }
                // The tens and units digits are concatenated. For example, p 37 shows "37" and p 5
                // shows "05".
                int first = p / 10;
                int second = p % 10;

                tvTimerPerSecond.setText(String.valueOf(first) + second);
            }
        };
        DelayedTaskScheduler.getInstance().scheduleTask(timedItem);
        countdownTimer.start();

        // Dismissing first fires the dismiss listener, which stops both timers before the caller
        // is told.
        cancelBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onCancel();
        });

        sureBtn.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onSure();
        });
        // This runs on every dismissal, from either button or from any other path, so the timers
        // never outlive the dialog.
        dialog.setOnDismissListener(dialog1 -> {

            /*说明是关闭*/
            countdownTimer.cancel();
            DelayedTaskScheduler.getInstance().cancelTask(1012);
        });
        dialog.show();
        // The flag is saved only after show() is called.
        VipManager.saveFlag(true);
        return true;
    }

}
