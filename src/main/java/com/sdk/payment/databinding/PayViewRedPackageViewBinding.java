/*
 * View binding for the pay_view_red_package_view layout: its root must be a RelativeLayout
 * containing the count-down TextView, or bind throws. The inflate overloads build the layout and
 * hand it to bind, and only the root is kept.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayViewRedPackageViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * rootLayout and countDownTv are accepted but not stored.
     */
    public PayViewRedPackageViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout, @NonNull TextView countDownTv) {
        this.rootView = rootView;
    }

    @NonNull
    public static PayViewRedPackageViewBinding bind(@NonNull View view) {
        // The root is cast, not looked up; a root of another type throws ClassCastException.
        RelativeLayout rootLayout = (RelativeLayout)view;
        int id = R.id.pay_view_red_package_count_down_tv;
        TextView countDownTv = view.findViewById(id);
        if (countDownTv == null) {
            // The message names the missing view's resource, for example in package:id/name form.
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // The root view fills both the rootView and rootLayout parameters.
            return new PayViewRedPackageViewBinding(rootLayout, rootLayout, countDownTv);
        }
    }

    @NonNull
    public static PayViewRedPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PayViewRedPackageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the layout root; attaching afterwards
        // requires a non-null parent.
        View view = inflater.inflate(R.layout.pay_view_red_package_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
