/*
 * Binds the register-success tip layout. `inflate` loads the layout resource and passes the root
 * to `bind`, which requires five text views and one linear layout by ID. The binding keeps the
 * root `FrameLayout`. Any missing ID ends the lookups at once and raises a `NullPointerException`
 * naming that resource, so no partly bound instance is ever returned.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogLayoutRegisterSuccessTipBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value of `getRoot`; `bind` casts to `FrameLayout`.
     */
    @NonNull
    public final FrameLayout rootView;

    public PayDialogLayoutRegisterSuccessTipBinding(@NonNull FrameLayout rootView,
            @NonNull TextView saveView, @NonNull LinearLayout saveLocalLayout,
            @NonNull TextView accountView, @NonNull TextView cancelView, @NonNull TextView pwdView,
            @NonNull TextView sureView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogLayoutRegisterSuccessTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation: no layout params from a parent, and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogLayoutRegisterSuccessTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but never attached by the inflater; the
        // `addView` below does that and needs a non-null parent.
        View root = inflater.inflate(R.layout.pay_dialog_layout_register_success_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogLayoutRegisterSuccessTipBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Six lookups in order; `id` always holds the last one tried, so if the first four exist
        // but the pwd view does not, the message names `pay_dialog_tip_register_tip_pwd`.
        missingId: {
            id = R.id.pay_dialog_tip_register_save;
            TextView saveView = rootView.findViewById(id);
            if (saveView == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_register_save_local;
            // The result is assigned to `LinearLayout`, so a view with this ID of another class
            // passes the null check but fails with `ClassCastException` at this assignment.
            LinearLayout saveLocalLayout = rootView.findViewById(id);
            if (saveLocalLayout == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_register_tip_account;
            TextView accountView = rootView.findViewById(id);
            if (accountView == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_register_tip_cancel;
            TextView cancelView = rootView.findViewById(id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_register_tip_pwd;
            TextView pwdView = rootView.findViewById(id);
            if (pwdView == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_register_tip_sure;
            TextView sureView = rootView.findViewById(id);
            if (sureView == null) {
                break missingId;
            }

            // Only reached when every lookup returned non-null; the root must be a `FrameLayout`.
            return new PayDialogLayoutRegisterSuccessTipBinding((FrameLayout) rootView, saveView,
                    saveLocalLayout, accountView, cancelView, pwdView, sureView);
        }
        // The resource name of the failed ID becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
