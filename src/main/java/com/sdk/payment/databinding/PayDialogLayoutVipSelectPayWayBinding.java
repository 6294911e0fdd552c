/*
 * Binds the pay-way selection layout. `inflate` loads the layout resource and passes the root to
 * `bind`. `bind` requires nine views: four text views, three image views and two relative layouts,
 * found in a fixed order. The binding holds the root `RelativeLayout`. The two option groups are
 * each looked up as an icon followed by its container layout. A missing ID stops the lookups and
 * produces an exception that names the resource.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogLayoutVipSelectPayWayBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value of `getRoot`; `bind` requires it to be a
     * `RelativeLayout`.
     */
    @NonNull
    public final RelativeLayout rootView;

    public PayDialogLayoutVipSelectPayWayBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView closeView, @NonNull TextView payView,
            @NonNull ImageView aliIconView, @NonNull RelativeLayout aliRootLayout,
            @NonNull ImageView wxIconView, @NonNull RelativeLayout wxRootLayout,
            @NonNull TextView priceView, @NonNull TextView timeView, @NonNull TextView payDescView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogLayoutVipSelectPayWayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no parent-derived layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayDialogLayoutVipSelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to build layout params; attachment is left to the `addView` below,
        // which needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.pay_dialog_layout_vip_select_pay_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayDialogLayoutVipSelectPayWayBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one is reported by its resource name.
        int id;
        // `id` is updated before each of the nine lookups, so the first absent view decides the
        // message; if everything up to the ali container exists but
        // `voice_dialog_vip_select_pay_way_wx_iv` is missing, that name is reported and the later
        // views are never searched.
        missingId: {
            id = R.id.voice_dialog_vip_select_close_iv;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.voice_dialog_vip_select_pay_tv;
            TextView payView = rootView.findViewById(id);
            if (payView == null) {
                break missingId;
            }

            id = R.id.voice_dialog_vip_select_pay_way_ali_iv;
            // The image views are assigned to `ImageView`, so a view with this ID of another class
            // fails with `ClassCastException` here, not with the missing-view error.
            ImageView aliIconView = rootView.findViewById(id);
            if (aliIconView == null) {
                break missingId;
            }

            id = R.id.voice_dialog_vip_select_pay_way_ali_root;
            // Container views are typed `RelativeLayout`; a different layout class under this ID
            // fails the assignment.
            RelativeLayout aliRootLayout = rootView.findViewById(id);
            if (aliRootLayout == null) {
                break missingId;
            }

            id = R.id.voice_dialog_vip_select_pay_way_wx_iv;
            ImageView wxIconView = rootView.findViewById(id);
            if (wxIconView == null) {
                break missingId;
            }

            id = R.id.voice_dialog_vip_select_pay_way_wx_root;
            RelativeLayout wxRootLayout = rootView.findViewById(id);
            if (wxRootLayout == null) {
                break missingId;
            }

            id = R.id.voice_dialog_vip_select_price_tv;
            TextView priceView = rootView.findViewById(id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.voice_dialog_vip_select_time_tv;
            TextView timeView = rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            id = R.id.voice_pay_select_type_desc;
            TextView payDescView = rootView.findViewById(id);
            if (payDescView == null) {
                break missingId;
            }

            // All nine views exist here; the root cast fails with `ClassCastException` if the top
            // element is not a `RelativeLayout`.
            return new PayDialogLayoutVipSelectPayWayBinding((RelativeLayout) rootView, closeView,
                    payView, aliIconView, aliRootLayout, wxIconView, wxRootLayout, priceView,
                    timeView, payDescView);
        }
        // The failed ID is reported by resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
