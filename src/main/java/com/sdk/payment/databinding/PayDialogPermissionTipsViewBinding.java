/*
 * Binds the permission tips layout, whose root is a `ConstraintLayout` holding one required text
 * view. `inflate` loads the layout resource and passes the root to `bind`. `bind` checks for the
 * text view by ID before wrapping the root.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogPermissionTipsViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PayDialogPermissionTipsViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tipsView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogPermissionTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogPermissionTipsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attaching is done by the `addView` below and
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pay_dialog_permission_tips_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogPermissionTipsViewBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, a break always reports `pay_dialog_permission_tips_tv`.
        missingId: {
            id = R.id.pay_dialog_permission_tips_tv;
            TextView tipsView = rootView.findViewById(id);
            if (tipsView == null) {
                break missingId;
            }

            // The root must be a `ConstraintLayout`, or the cast throws `ClassCastException`.
            return new PayDialogPermissionTipsViewBinding((ConstraintLayout) rootView, tipsView);
        }
        // Turns the missing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
