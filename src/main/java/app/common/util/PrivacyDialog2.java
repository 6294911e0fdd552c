/*
 * Builds a full-screen consent dialog from an inflated layout. The description text gets two
 * coloured clickable spans, and both buttons dismiss the dialog before calling the Listener. show
 * is the only way to create the dialog. It turns off cancelling and sizes the window to match the
 * parent after show(), once the window is in place.
 */
package app.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

/**
 * First-run privacy consent on the splash screen. It uses the consent layout of PrivacyTipsDialog;
 * its two links open the pages through PrivacyPageListener, since the payment module is not set up
 * before consent. Back press cannot close it.
 */
public final class PrivacyDialog2 extends Dialog {

    /**
     * onCancel and onConfirm each run after dismiss(), so the dialog is already closing when the
     * host acts.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    private final Listener listener;

    private PrivacyDialog2(@NonNull Activity activity, Listener listener) {
        super(activity);
        this.listener = listener;
        View root = LayoutInflater.from(activity).inflate(R.layout.login_dialog_layout_privacy_tips, null);
        Window window = getWindow();
        if (window != null) {
            // Transparent window background so only the layout's own card shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }
        TextView tv = root.findViewById(R.id.voice_dialog_voice_privacy_tips_desc_tv);
        // 6..12 is 《用户协议》 (index 2 of PrivacyPageListener) and 13..19 is 《隐私协议》 (index 1).
        SpannableStringBuilder ss = new SpannableStringBuilder("请阅读并同意《用户协议》及《隐私协议》后方可使用app");
        // End offsets are exclusive and tied to this exact text: "请阅读并同意" fills 0..5, so changing
        // the wording moves the links.
        ss.setSpan(link(tv, 2), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(link(tv, 1), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4071E2")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4071E2")), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ss);
        root.findViewById(R.id.voice_dialog_voice_privacy_tips_cancel_tv).setOnClickListener(v -> {
            dismiss();
            listener.onCancel();
        });
        root.findViewById(R.id.voice_dialog_voice_privacy_tips_sure_tv).setOnClickListener(v -> {
            dismiss();
            listener.onConfirm();
        });
        setContentView(root);
    }

    private ClickableSpan link(TextView tv, int index) {
        return new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyPageListener.INSTANCE.onIndexChanged(index);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the link underline; the transparent highlight hides the background a tap
                // would otherwise leave on the span.
                ds.setUnderlineText(false);
                tv.setHighlightColor(Color.TRANSPARENT);
            }
        };
    }

    public static PrivacyDialog2 show(Activity activity, Listener listener) {
        PrivacyDialog2 dialog = new PrivacyDialog2(activity, listener);
        // With no cancel path, the user has to pick one of the two buttons.
        dialog.setCancelable(false);
        dialog.show();
        Window w = dialog.getWindow();
        if (w != null) {
            // Set after show(), when the dialog's window exists; MATCH_PARENT in both directions
            // makes it cover the screen.
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            w.setAttributes(lp);
        }
        return dialog;
    }
}
