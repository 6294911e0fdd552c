package app.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.payment.R;

/**
 * Dialog item indicating red package count down.
 */

public class RedPackageDialog2 extends Dialog {

  /**
   * Kept so the countdown task can open the follow-up red package dialog on the same host.
   */
  public Activity activity;
  /**
   * Config instance
   */
  public RedPackageConfig config;
  /**
   * A root of content view
   */
  public View contentView;
  /**
   * A text view for displaying count down string
   */
  public TextView countDownText;
  /**
   * A text view for displaying red package coupon price
   */
  public TextView couponText;
  /**
   * A close button
   */
  public ImageView closeButton;

  /**
   * Creates the dialog hosted by the given activity.
   * @param activity host activity
   */
  public RedPackageDialog2(@NonNull Activity activity) {
    super(activity);
    this.activity = activity ;
    // Views are bound, the config is read and the countdown is scheduled here, before the dialog
    // is ever shown.
    this.initLayout( activity );
  }

  /**
   * Shows this dialog when the host is usable and a red package config is available.
   * @param host who is wanted to host the new dialog.
   */
  public static void showIfEligible( Activity host) {
    // Skip missing or finishing activities
    if (host == null || host.isFinishing()) {
      return;
    }
    // Checked before construction, because the constructor reads this config and schedules the
    // timer straight away.
    if (PaymentGlobal.getInstance().getConfig().getRedPackageConfig() == null) {
      return;
    }
    RedPackageDialog2 dialog = new RedPackageDialog2(host);
    dialog.display();
  }

  /**
   * Find views from dialog's root view
   */
  public final void bindViews() {
    countDownText  = (TextView) contentView.findViewById(R.id.pay_dialog_red_package_count_down_tv);
    couponText     = (TextView) contentView.findViewById(R.id.pay_dialog_acquire_red_package_coupons_tv);
    closeButton    = (ImageView) contentView.findViewById(R.id.pay_acquire_red_package_coupons_close_iv);
  }

  /**
   * Cancels the count down task when the dialog is dismissed
   */
  @Override
  public void dismiss() {
    super.dismiss();
    // Uses the same id 1004 as the task from startCountDown, so closing by hand stops the
    // follow-up dialog from appearing.
    DelayedTaskScheduler.getInstance().cancelTask(1004);
  }

  /**
   * Initialize the layout of this dialog
   * @param host context
   */
  public final void initLayout(Context host) {
    LayoutInflater inflater = LayoutInflater.from(host);
    contentView = inflater.inflate(R.layout.pay_dialog_acquire_red_package_count_down, null);
    Window window = getWindow();
    if (window != null) {
      // Fully transparent, so only the layout's own background is visible.
      window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
    }
    // Must be assigned before startCountDown, which reads it.
    this.config = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();

    // Initialize click listener and count down timer task
    bindViews();
    bindCloseListener();
    startCountDown();

    this.setContentView( contentView ) ;
  }

  /**
   * Finish this dialog when the close button is clicked
   */
  public final void bindCloseListener() {
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });
  }

  /**
   * Start the count down timer for the remaining seconds
   */
  public final void startCountDown() {
    long    redPackageCountDownTime = RedPackageConfig.RedPackageHelper.getCountDownInterval(config);
    // The first call stores the current time, so later dialogs carry on the same countdown instead
    // of starting a new one.
    long countDownStartTime = RedPackagePrefs.INSTANCE.getRedPackageCountDownTime();

    // Initialize the number displayed in the view first time.
    long countDownNumberSeconds = redPackageCountDownTime -
        Math.abs(System.currentTimeMillis() - countDownStartTime) / 1000;
    // Remaining seconds. For example, an interval of 600 with a start 90 s ago gives 510. Math.abs
    // also counts a start time ahead of the clock as elapsed time.
    countDownText.setText(String.format(" %s", TimeFormatter.formatSeconds(countDownNumberSeconds)));
    couponText.setText(String.format(getContext().getString(R.string.voice_red_package_coupons_price) ,
        String.valueOf(RedPackageConfig.RedPackageHelper.getCouponPrice(config))));

    // Launch a timer for red package count down
    TimedItem task = new TimedItem( 1004, countDownNumberSeconds * 1000, 1000) {
      // On expiry this opens the red package dialog with source "count_down", then dismisses this
      // dialog, which also cancels task 1004.
      @Override public void process() {
        countDownText.setVisibility(View.GONE);
        RedPackageDialog.showRedPackage( activity , "count_down");
        RedPackageDialog2.this.dismiss();
      }

      // Receives the remaining milliseconds on each tick. Integer division drops the partial
      // second, so 4999 ms shows 4.
      @Override public void schedule(long millisUntilFinished) {
        countDownText.setText(String.format(" %s", TimeFormatter.formatSeconds(millisUntilFinished / 1000)));
      }
    };

    DelayedTaskScheduler.getInstance().scheduleTask( task ) ;
  }

  /**
   * Display this dialog at the center of screen
   */
  public final void display() {
    // show() runs first, and the window is then set to full width and content height, centred.
    show();
    Window window = getWindow();
    if (window != null) {
      WindowManager.LayoutParams params = window.getAttributes();
      if (params != null) {
        params.height  = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width   = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
      }
    }
  }
}
