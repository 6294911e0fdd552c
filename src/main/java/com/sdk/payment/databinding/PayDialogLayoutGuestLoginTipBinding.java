/*
 * Binds the guest-login tip layout. `inflate` loads the layout resource and passes its root to
 * `bind`, which requires two text views and one linear layout by ID before building a binding
 * around the root `FrameLayout`. Callers holding an existing view tree can call `bind` directly
 * and get the same checks.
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

public final class PayDialogLayoutGuestLoginTipBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by `getRoot`; it must be a `FrameLayout` for the cast in
     * `bind`.
     */
    @NonNull
    public final FrameLayout rootView;

    public PayDialogLayoutGuestLoginTipBinding(@NonNull FrameLayout rootView,
            @NonNull TextView cancelView, @NonNull TextView sureView,
            @NonNull LinearLayout successRootLayout) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogLayoutGuestLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogLayoutGuestLoginTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; the root is added to it solely by the `addView`
        // below, which needs a non-null parent when `attachToParent` is true.
        View root = inflater.inflate(R.layout.pay_dialog_layout_guest_login_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogLayoutGuestLoginTipBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // Lookups run in a fixed order and stop at the first miss; with only the cancel and sure
        // views present, `id` ends as `voice_dialog_save_dialog_success_root` and that name goes
        // into the exception.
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

            id = R.id.voice_dialog_save_dialog_success_root;
            LinearLayout successRootLayout = rootView.findViewById(id);
            if (successRootLayout == null) {
                break missingId;
            }

            // All three views were found; a root of any other class than `FrameLayout` throws
            // `ClassCastException` here.
            return new PayDialogLayoutGuestLoginTipBinding((FrameLayout) rootView, cancelView,
                    sureView, successRootLayout);
        }
        // Converts the failed ID into its package:type/entry resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
