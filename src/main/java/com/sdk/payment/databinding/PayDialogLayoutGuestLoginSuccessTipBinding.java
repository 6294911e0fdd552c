/*
 * Binds the guest-login success tip layout to typed access. `inflate` loads the layout resource
 * and hands its root to `bind`. `bind` looks up four text views and one linear layout by ID, then
 * returns a binding that keeps the root `FrameLayout`. Both entry paths end in the same lookups,
 * so a layout that lacks any required ID fails the same way whichever path is used.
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

public final class PayDialogLayoutGuestLoginSuccessTipBinding implements ViewBinding {
    /**
     * Root of the bound view tree and the value `getRoot` returns; `bind` casts the passed view to
     * `FrameLayout`, so the layout's top element must be one.
     */
    @NonNull
    public final FrameLayout rootView;

    public PayDialogLayoutGuestLoginSuccessTipBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cancelView, @NonNull TextView sureView,
            @NonNull TextView registerAccountView, @NonNull TextView registerPwdView,
            @NonNull LinearLayout successRootLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogLayoutGuestLoginSuccessTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and comes back
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogLayoutGuestLoginSuccessTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are generated from it, but attach is
        // always false here; attaching happens only in the explicit `addView` below.
        View root = inflater.inflate(R.layout.pay_dialog_layout_guest_login_success_tip, parent, false);
        if (attachToParent) {
            // `parent` must be non-null whenever `attachToParent` is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogLayoutGuestLoginSuccessTipBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // `id` is reassigned before every lookup, so after a break it still holds the failed ID;
        // if the cancel view exists but the sure view does not, the message names
        // `pay_dialog_tip_guest_login_sure`.
        missingId: {
            id = R.id.pay_dialog_tip_guest_login_cancel;
            TextView cancelView = rootView.findViewById(id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_guest_login_sure;
            TextView sureView = rootView.findViewById(id);
            if (sureView == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_register_tip_account;
            TextView registerAccountView = rootView.findViewById(id);
            if (registerAccountView == null) {
                break missingId;
            }

            id = R.id.pay_dialog_tip_register_tip_pwd;
            TextView registerPwdView = rootView.findViewById(id);
            if (registerPwdView == null) {
                break missingId;
            }

            id = R.id.voice_dialog_save_dialog_success_root;
            LinearLayout successRootLayout = rootView.findViewById(id);
            if (successRootLayout == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws `ClassCastException` if
            // the root is not a `FrameLayout`.
            return new PayDialogLayoutGuestLoginSuccessTipBinding((FrameLayout) rootView, cancelView, sureView,
                    registerAccountView, registerPwdView, successRootLayout);
        }
        // `getResourceName` yields the package:type/entry form of the ID, so the message names the
        // resource rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
