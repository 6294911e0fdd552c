/*
 * Shows a non-cancelable, full-screen consent dialog whose message contains two tappable agreement
 * titles and two buttons. The constructor inflates and wires everything, so showPrivacyTips only
 * needs to build the dialog, attach a Listener and show it. Tapping a title passes an index to the
 * global event listener from PaymentGlobal's config. Either button dismisses the dialog before
 * notifying the Listener, so the Listener sees it already closed. When no Listener is set, the
 * buttons only dismiss.
 */
package app.common.util;

import android.app.Dialog;
import android.content.Context;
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

public class PrivacyTipsDialog extends Dialog {


    /**
     * May be null; both button handlers check it before calling.
     */
    public Listener listener;
    public PrivacyTipsDialog(@NonNull Context context) {
        super(context);
        initContent(context);
    }

    public final void initContent(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.login_dialog_layout_privacy_tips, null);
        Window window = getWindow();
        if(window != null){
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        }

        TextView tv = root.findViewById(R.id.voice_dialog_voice_privacy_tips_desc_tv);
        // The span offsets below are hard-coded against this exact text, so changing the wording
        // means recomputing them.
        SpannableStringBuilder ss = new SpannableStringBuilder("请阅读并同意《用户协议》及《隐私协议》后方可使用app");
        // The first title reports index 2 to the event listener; nothing happens when no listener
        // is configured.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IndexCallback cb = PaymentGlobal.getInstance().getConfig().getEventListener();
                if(cb != null){
                    cb.onIndexChanged(2);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // A transparent highlight keeps a tap from flashing a colored box over the link.
                tv.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        };
        // The second title reports index 1.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                IndexCallback cb = PaymentGlobal.getInstance().getConfig().getEventListener();
                if(cb != null){
                    cb.onIndexChanged(1);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                tv.setHighlightColor(getContext().getResources().getColor(android.R.color.transparent));
            }
        };

            // Characters 6 to 11 are the first bracketed title including its brackets, and 13 to
            // 18 the second; the end offsets 12 and 19 are exclusive.
            ss.setSpan(clickableSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(clickableSpan2, 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4071E2")), 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#4071E2")), 13, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ss);

        root.findViewById(R.id.voice_dialog_voice_privacy_tips_cancel_tv).setOnClickListener(this::onCancelClick);
        root.findViewById(R.id.voice_dialog_voice_privacy_tips_sure_tv).setOnClickListener(this::onSureClick);

        setContentView(root);
    }

    /**
     * Dismisses first, then tells the Listener the user agreed.
     */
    private void onSureClick(View v) {
        dismiss();
        if(listener != null){
            listener.onAgree();
        }
    }

    /**
     * The Listener receives this dialog so it can react to the refusal, for example by showing it
     * again.
     */
    private void onCancelClick(View v) {
        dismiss();
        if(listener != null){
            listener.onCancel(this);
        }
    }


    /**
     * Back presses cannot close the dialog; only the two buttons can.
     */
    public static void showPrivacyTips(Context context,Listener listener){
        PrivacyTipsDialog ptd = new PrivacyTipsDialog(context);
        ptd.setCancelable(false);
        ptd.setListener(listener);
        ptd.showFullScreen();
    }

    /**
     * Resizes after show() to MATCH_PARENT in both directions; if the window or its attributes are
     * null, the default size stays.
     */
    public final void showFullScreen(){
        show();
        Window w = getWindow();
        if(w != null){
            WindowManager.LayoutParams lp = w.getAttributes();
            if(lp != null){
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                w.setAttributes(lp);
            }
        }
    }

    public void setListener(Listener cb) {
        listener = cb;
    }


    public interface Listener{
        void onAgree();
        void onCancel(PrivacyTipsDialog dlg);
    }

}
