/*
 * Builds a tips dialog from an inflated layout holding a title, a message, left and right buttons
 * and a close icon, and passes button taps to a ClickListener. The constructor inflates the
 * layout, finds the views and wires their clicks before any text is set, so setTexts or
 * setTitleAndContent must run after construction, as both static helpers do before calling show.
 * Each button tap dismisses the dialog first and then calls the listener.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sdk.payment.R;

public class CommonTipsDialog2 extends Dialog {

    // 标题文字
    public TextView titleView;
    // 内容文字
    public TextView contentView;

    public TextView rightButton;
    public TextView leftButton;
    public View rightBtnMarginView;
    public ImageView closeView;

    public View rootView;
    public ClickListener clickListener;

    /**
     * Shows a two-button dialog; an empty leftMsg leaves only the right button visible.
     */
    public static CommonTipsDialog2 showWithButtons(Context context, String title, String msg, String leftMsg, String rightMsg, ClickListener clickListener) {
        CommonTipsDialog2 dialog = new CommonTipsDialog2(context);
        dialog.setTexts(title, msg, leftMsg, rightMsg);
        dialog.setClickListener(clickListener);
        dialog.show();
        return dialog;
    }

    /**
     * Shows title and message only; the buttons keep whatever text the layout gives them, and taps
     * on them still reach the listener.
     */
    public static CommonTipsDialog2 showSimple(Context context, String title, String msg, ClickListener clickListener) {
        CommonTipsDialog2 dialog = new CommonTipsDialog2(context);
        dialog.setTitleAndContent(title, msg);
        dialog.setClickListener(clickListener);
        dialog.show();
        return dialog;
    }

    public CommonTipsDialog2(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public interface ClickListener{
        void onConfirm();
        void onCancel();
    }

    @SuppressLint("StringFormatMatches")
    public final void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pay_dialog_layout_common_tips, null);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }
        bindViews();
        bindClicks();
        setContentView(rootView);
    }

    public final void setTitleAndContent(String title, String msg) {
        titleView.setText(title);
        contentView.setText(msg);
    }

    public final void setTexts(String title, String msg, String leftMsg, String rightMsg) {
        setTitleAndContent(title, msg);
        // An empty or null leftMsg hides the left button and its spacing view; nothing here makes
        // them visible again if setTexts is later called with a non-empty label.
        if(TextUtils.isEmpty(leftMsg)) {
            leftButton.setVisibility(View.GONE);
            rightBtnMarginView.setVisibility(View.GONE);
        }
        leftButton.setText(leftMsg);
        rightButton.setText(rightMsg);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        titleView = rootView.findViewById(R.id.dialog_common_title_tv);
        contentView = rootView.findViewById(R.id.dialog_common_content_tv);
        leftButton = rootView.findViewById(R.id.dialog_common_left_btn);
        rightButton = rootView.findViewById(R.id.dialog_common_right_btn);
        rightBtnMarginView = rootView.findViewById(R.id.dialog_common_right_btn_margin);
        closeView = rootView.findViewById(R.id.dialog_common_close_iv);
    }

    public final void bindClicks() {
        closeView.setOnClickListener(this::onCloseClick);
        leftButton.setOnClickListener(this::onLeftButtonClick);
        rightButton.setOnClickListener(this::onRightButtonClick);
    }

    /**
     * The close icon only dismisses; neither listener method is called.
     */
    private void onCloseClick(View view) {
        dismiss();
    }

    private void onLeftButtonClick(View view) {
        // clickListener must be set before a button is tapped, because it is called here without a
        // null check.
        dismiss();
        clickListener.onCancel();
    }

    private void onRightButtonClick(View view) {
        dismiss();
        clickListener.onConfirm();
    }

}
