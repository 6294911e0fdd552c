/*
 * View binding for the pay_view_price_item_dialog layout, whose root must be a ConstraintLayout.
 * bind looks up eight child views by ID and throws if any of them is missing. The inflate
 * overloads create the layout and pass it to bind. Only the root is stored; the child views are
 * checked for presence but are not kept.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayViewPriceItemDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public PayViewPriceItemDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout dayPriceDescRoot, @NonNull TextView dayPriceDescTv, @NonNull TextView dayPriceDescTvMonth, @NonNull TextView dayPriceDescTvSymbol, @NonNull TextView priceTv, @NonNull ConstraintLayout rootLayout, @NonNull TextView symbolTv, @NonNull TextView typeTv, @NonNull TextView userLikeTv) {
        this.rootView = rootView;
    }

    @NonNull
    public static PayViewPriceItemDialogBinding bind(@NonNull View view) {
        // id always holds the ID of the latest lookup, so if one fails, the exception below names
        // that first missing view.
        int id = R.id.pay_item_vip_day_price_desc_root;
        LinearLayout dayPriceDescRoot = view.findViewById(id);
        if (dayPriceDescRoot != null) {
            id = R.id.pay_item_vip_day_price_desc_tv;
            TextView dayPriceDescTv = view.findViewById(id);
            if (dayPriceDescTv != null) {
                id = R.id.pay_item_vip_day_price_desc_tv_month;
                TextView dayPriceDescTvMonth = view.findViewById(id);
                if (dayPriceDescTvMonth != null) {
                    id = R.id.pay_item_vip_day_price_desc_tv_symbol;
                    TextView dayPriceDescTvSymbol = view.findViewById(id);
                    if (dayPriceDescTvSymbol != null) {
                        id = R.id.pay_item_vip_price_tv;
                        TextView priceTv = view.findViewById(id);
                        if (priceTv != null) {
                            // rootLayout is the root view itself, cast rather than looked up, so
                            // it is never missing; the cast throws ClassCastException if the root
                            // is not a ConstraintLayout.
                            ConstraintLayout rootLayout = (ConstraintLayout)view;
                            id = R.id.pay_item_vip_symbol_tv;
                            TextView symbolTv = view.findViewById(id);
                            if (symbolTv != null) {
                                id = R.id.pay_item_vip_type_tv;
                                TextView typeTv = view.findViewById(id);
                                if (typeTv != null) {
                                    id = R.id.pay_item_vip_user_like_tv;
                                    TextView userLikeTv = view.findViewById(id);
                                    if (userLikeTv != null) {
                                        return new PayViewPriceItemDialogBinding((ConstraintLayout)view, dayPriceDescRoot, dayPriceDescTv, dayPriceDescTvMonth, dayPriceDescTvSymbol, priceTv, rootLayout, symbolTv, typeTv, userLikeTv);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static PayViewPriceItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not applied.
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static PayViewPriceItemDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent,
        // which bind needs; attaching is then done by hand below.
        View view = inflater.inflate(R.layout.pay_view_price_item_dialog, parent, false);
        if (attachToParent) {
            // attachToParent requires a non-null parent.
            parent.addView(view);
        }

        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
