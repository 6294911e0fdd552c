package app.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.globals.payment.bean.RedPackageConfig;
import com.sdk.payment.R;

/**
 * Shows a centered red-packet coupon dialog built from PaymentGlobal's RedPackageConfig.
 * showRedPackage checks the activity and the config and then builds the dialog. Inside initView,
 * the config is read before findViews, initListeners and bindData, because the listener delay and
 * the price text depend on it. Finally the shown mark is recorded and the content is set.
 */
public class RedPackageDialog extends Dialog {

    public View contentView;
    public TextView couponsTextView;
    public TextView descTextView;

    public RedPackageConfig redPackageConfig;

    public RedPackageDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static void showRedPackage(Activity activity, String from) {
        // A missing or finishing activity gets no dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RedPackageConfig redPackageConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        // With no config there is nothing to show, so the method returns before building the
        // dialog.
        if (redPackageConfig == null) {
            return;
        }

        PayLogger.logDebug("----------------->>>show red packager from = " + from + ",activity = " + activity);
        RedPackageDialog redPackageDialog = new RedPackageDialog(activity);
        redPackageDialog.setCancelable(false);
        // Back and outside touches are both disabled, so only the use button or the close icon,
        // once it appears, can dismiss the dialog.
        redPackageDialog.setCanceledOnTouchOutside(false);
        redPackageDialog.showCentered();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void showCentered() {
        show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
        }
    }

    public final void initListeners() {
        contentView.findViewById(R.id.voice_dialog_acuqire_red_package_use_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PaymentApiKt.openPayPage("redpackage");
                dismiss();
            }
        });
        RedPackagePrefs prefs = RedPackagePrefs.INSTANCE;
        // When the prefs call returns true, it is marked and the close icon appears only after the
        // config's delay, in seconds times 1000; for example, 3 gives 3000 ms. Otherwise the icon
        // is set up at once.
        if (prefs.isAcquireDialogShown()) {
            prefs.setAcquireDialogShown();
            long delay = RedPackageConfig.RedPackageHelper.getAcquireFirstCloseDelayInterval(redPackageConfig) * 1000;
            contentView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RedPackageDialog.this.setupCloseButton();
                }
            }, delay);
        } else {
            setupCloseButton();
        }
    }

    public final void initView(Context mContext) {
        contentView = LayoutInflater.from(mContext).inflate(R.layout.pay_dialog_acquire_red_package_success, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        // The config is read here again because the constructor path does not receive the one
        // checked in showRedPackage.
        redPackageConfig = PaymentGlobal.getInstance().getConfig().getRedPackageConfig();
        findViews();
        initListeners();
        bindData();
        RedPackagePrefs.INSTANCE.markRedPackageShown();
        setContentView(contentView);
    }

    public final void bindData() {
        String couponPriceStr = String.valueOf(RedPackageConfig.RedPackageHelper.getCouponPrice(redPackageConfig));
        couponsTextView.setText(couponPriceStr);
        // The same price string fills both the big number and the formatted description.
        descTextView.setText(String.format(getContext().getString(R.string.voice_red_package_coupons_send_desc), couponPriceStr));
    }

    public final void findViews() {
        descTextView = contentView.findViewById(R.id.voice_dialog_acquire_red_package_success_coupons_desc_tv);
        couponsTextView = contentView.findViewById(R.id.voice_dialog_acquire_red_package_success_coupons_tv);
    }


    public final void setupCloseButton() {
        // The close view becomes visible only here, so it stays hidden while the delayed setup is
        // pending.
        View closeView = contentView.findViewById(R.id.pay_dialog_acuqire_red_package_use_close_iv);
        closeView.setVisibility(View.VISIBLE);
        closeView.setOnClickListener(RedPackageDialog.this::onCloseClick);
    }

}
