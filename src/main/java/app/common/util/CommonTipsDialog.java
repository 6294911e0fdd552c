/*
 * Builds and shows a tips dialog from one inflated layout that holds a title, body text, a close
 * icon and left and right buttons. The constructor inflates the layout, finds the title and
 * content views, wires the click handlers and sets the content view, so every setter can use
 * rootView as soon as construction returns. A button click first dismisses the dialog and then
 * calls the listener, if one is set; the close icon only dismisses. The nested Builder creates a
 * dialog, sets its text, buttons, close icon and listener, and then calls show.
 */
package app.common.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dl.guan.jz.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonTipsDialog extends Dialog {
    /**
     * Shared Builder with no state, used to create, configure and show dialogs.
     */
    @NotNull
    public static final Builder Companion = new Builder();

    /**
     * Optional callback; while it is null, button clicks only dismiss the dialog.
     */
    public ButtonListener listener;
    /**
     * Set in initView during construction; every setter searches it for its child views.
     */
    public View rootView;
    public TextView titleView;
    public TextView contentView;

    public CommonTipsDialog(@NotNull Context context) {
        super(context);
        // Runs before any setter can be called, so rootView and the cached title and content views
        // are ready once the constructor returns.
        initView(context);
    }

    public interface ButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    public final void setListener(@Nullable ButtonListener listener) {
        this.listener = listener;
    }

    public final void setTitleAndContent(String title, String text) {
        // The null checks let a layout without a title or content view drop that text instead of
        // failing.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (contentView != null) {
            contentView.setText(text);
        }
    }

    public final void setButtonTexts(String leftText, String rightText) {
        // The buttons are looked up again on each call rather than cached like the title and
        // content views.
        TextView leftButtonView = rootView.findViewById(R.id.dialog_common_left_btn);
        leftButtonView.setText(leftText);

        TextView rightButtonView = rootView.findViewById(R.id.dialog_common_right_btn);
        rightButtonView.setText(rightText);
    }

    public final void setRightButtonText(String text) {
        // Hides the left button's wrapper rather than the button itself, so only the right button
        // shows.
        View leftBtnWrapper = rootView.findViewById(R.id.dialog_common_left_btn_rt);
        leftBtnWrapper.setVisibility(View.GONE);

        TextView rightButton = rootView.findViewById(R.id.dialog_common_right_btn);
        rightButton.setText(text);
    }

    public final void setButtonBackgrounds(int left, int right) {
        // Both arguments are drawable resource ids, not color values.
        TextView leftButton = rootView.findViewById(R.id.dialog_common_left_btn);
        leftButton.setBackgroundResource(left);

        TextView rightButton = rootView.findViewById(R.id.dialog_common_right_btn);
        rightButton.setBackgroundResource(right);
    }

    public final void setCloseIconHidden(boolean hidden) {
        // The null check lets a layout without the close icon ignore this call.
        View closeIcon = rootView.findViewById(R.id.dialog_common_close_iv);
        if (closeIcon != null) {
            closeIcon.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    public final void setButtonTextColors(int left, int right) {
        // Both arguments are color ints, as setTextColor takes them, not resource ids.
        TextView leftButton = rootView.findViewById(R.id.dialog_common_left_btn);
        leftButton.setTextColor(left);

        TextView rightButton = rootView.findViewById(R.id.dialog_common_right_btn);
        rightButton.setTextColor(right);
    }

    /**
     * Caches the title and content views for setTitleAndContent, so it must run after rootView has
     * been inflated.
     */
    @SuppressLint("SetTextI18n")
    public final void bindViews() {
        titleView = rootView.findViewById(R.id.dialog_common_title_tv);
        contentView = rootView.findViewById(R.id.dialog_common_content_tv);
    }

    @SuppressLint("StringFormatMatches")
    public final void initView(Context context) {
        // Inflated without a parent because setContentView later attaches it to the dialog window.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_layout_common_tips, null);
        Window window = getWindow();
        if (window != null) {
            // An eight-digit color is read as ARGB, so alpha 00 makes the window background fully
            // transparent and only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000001")));
        }

        // Views are bound and listeners attached to rootView before it becomes the content view;
        // both steps need the inflate above.
        bindViews();
        bindClickListeners();
        setContentView(rootView);
    }

    public final void bindClickListeners() {
        View closeIcon = rootView.findViewById(R.id.dialog_common_close_iv);
        // The close icon dismisses without notifying the listener.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommonTipsDialog.this.dismiss();
            }
        });
        TextView leftButton = rootView.findViewById(R.id.dialog_common_left_btn);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Dismisses before the callback, so the listener runs with the dialog already
                // closed.
                CommonTipsDialog.this.dismiss();
                // The listener is read at click time, so a setListener call made after show still
                // takes effect.
                ButtonListener listener = CommonTipsDialog.this.listener;
                if (listener != null) {
                    listener.onLeftClick();
                }
            }
        });

        // Works like the left button but calls onRightClick.
        TextView rightButton = rootView.findViewById(R.id.dialog_common_right_btn);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CommonTipsDialog.this.dismiss();
                ButtonListener listener = CommonTipsDialog.this.listener;
                if (listener != null) {
                    listener.onRightClick();
                }
            }
        });
    }


    public static final class Builder {
        public Builder() {
        }

        /**
         * Leaves only the right button visible and hides the close icon, so the only button
         * callback the listener can get is onRightClick.
         */
        @NotNull
        public final CommonTipsDialog showSingleButton(@NotNull Context context, @NotNull String title, @NotNull String content, @NotNull String rightBtnText, @Nullable ButtonListener listener) {
            CommonTipsDialog dialog = new CommonTipsDialog(context);
            dialog.setTitleAndContent(title, content);
            dialog.setRightButtonText(rightBtnText);
            dialog.setCloseIconHidden(true);
            dialog.setListener(listener);
            dialog.show();
            return dialog;
        }

        /**
         * Keeps both buttons visible with the given labels and hides the close icon.
         */
        @NotNull
        public final CommonTipsDialog showDoubleButton(@NotNull Context context, @NotNull String title, @NotNull String content, @NotNull String leftBtnText, @NotNull String rightBtnText, @Nullable ButtonListener listener) {
            CommonTipsDialog dialog = new CommonTipsDialog(context);
            dialog.setTitleAndContent(title, content);
            dialog.setButtonTexts(leftBtnText, rightBtnText);
            dialog.setCloseIconHidden(true);
            dialog.setListener(listener);
            dialog.show();
            return dialog;
        }

        /**
         * The only factory that lets the caller choose button backgrounds, text colors and whether
         * the close icon shows.
         */
        @NotNull
        public final CommonTipsDialog showCustomized(@NotNull Context context, @NotNull String title, @NotNull String content, @NotNull String leftBtnText, @NotNull String rightBtnText, int leftBackground, int rightBackground, int leftTextColor, int rightTextColor, boolean hideClose, @Nullable ButtonListener listener) {
            CommonTipsDialog dialog = new CommonTipsDialog(context);
            dialog.setTitleAndContent(title, content);
            dialog.setButtonBackgrounds(leftBackground, rightBackground);
            dialog.setCloseIconHidden(hideClose);
            dialog.setButtonTexts(leftBtnText, rightBtnText);
            dialog.setButtonTextColors(leftTextColor, rightTextColor);
            dialog.setListener(listener);
            dialog.show();
            return dialog;
        }
    }
}
