/*
 * Binds the re-pay back dialog layout. `inflate` loads the layout resource and passes its root to
 * `bind`. `bind` requires nine views: six text views, an image view, a linear layout, and a button
 * of the custom `XScaleTextView` class. Three of the text views sit alongside the count-down
 * layout for minute and second parts, and the others are the cancel button and two top lines. The
 * binding keeps the root `RelativeLayout`. A missing view aborts binding with an exception that
 * names the resource.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.XScaleTextView;
import com.sdk.payment.R;

public final class PayDialogRePayBackDialogBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by `getRoot`; `bind` casts to `RelativeLayout`.
     */
    @NonNull
    public final RelativeLayout rootView;

    public PayDialogRePayBackDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView countMinuteView, @NonNull TextView countPerSecondView,
            @NonNull TextView countSecondView, @NonNull TextView cancelBtn,
            @NonNull ImageView centerIv, @NonNull LinearLayout countDownLayout,
            @NonNull XScaleTextView sureBtn, @NonNull TextView top1View,
            @NonNull TextView top2View) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogRePayBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation leaves the root detached with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogRePayBackDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives correct layout params while the inflater still does not attach;
        // the `addView` below attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_dialog_re_pay_back_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogRePayBackDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Views are searched in a fixed order and `id` tracks the current one; if the three count
        // text views exist but the cancel button does not, the message names
        // `pay_view_re_pay_dialog_cancel_btn` and later views are skipped.
        missingId: {
            id = R.id.pay_re_pay_dialog_count_minute_tv;
            TextView countMinuteView = rootView.findViewById(id);
            if (countMinuteView == null) {
                break missingId;
            }

            id = R.id.pay_re_pay_dialog_count_per_second_tv;
            TextView countPerSecondView = rootView.findViewById(id);
            if (countPerSecondView == null) {
                break missingId;
            }

            id = R.id.pay_re_pay_dialog_count_second_tv;
            TextView countSecondView = rootView.findViewById(id);
            if (countSecondView == null) {
                break missingId;
            }

            id = R.id.pay_view_re_pay_dialog_cancel_btn;
            TextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.pay_view_re_pay_dialog_center_iv;
            ImageView centerIv = rootView.findViewById(id);
            if (centerIv == null) {
                break missingId;
            }

            id = R.id.pay_view_re_pay_dialog_count_down_ll;
            // Typed as `LinearLayout`; another view class under this ID fails the assignment with
            // `ClassCastException`.
            LinearLayout countDownLayout = rootView.findViewById(id);
            if (countDownLayout == null) {
                break missingId;
            }

            id = R.id.pay_view_re_pay_dialog_sure_btn;
            // The sure button must be an `XScaleTextView`; a plain `TextView` under this ID would
            // pass the null check yet fail the assignment with `ClassCastException`.
            XScaleTextView sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }

            id = R.id.pay_view_re_pay_dialog_top_tv1;
            TextView top1View = rootView.findViewById(id);
            if (top1View == null) {
                break missingId;
            }

            id = R.id.pay_view_re_pay_dialog_top_tv2;
            TextView top2View = rootView.findViewById(id);
            if (top2View == null) {
                break missingId;
            }

            // Every lookup succeeded; the root must be a `RelativeLayout` or the cast throws.
            return new PayDialogRePayBackDialogBinding((RelativeLayout) rootView, countMinuteView,
                    countPerSecondView, countSecondView, cancelBtn, centerIv, countDownLayout,
                    sureBtn, top1View, top2View);
        }
        // The failed ID's resource name is placed in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
