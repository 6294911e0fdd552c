/*
 * Binds the pay_view_price_guide_item layout. bind finds four required TextViews by ID and treats
 * the root ConstraintLayout itself as payItemVipRoot. The root is cast after the first two
 * lookups, so the kind of failure, missing view or wrong root type, depends on that order. If
 * nothing fails, the root and views go to the constructor and getRoot returns the root.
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

public final class PayViewPriceGuideItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayViewPriceGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payItemVipDayPriceDescTv, @NonNull TextView payItemVipPriceTv,
      @NonNull ConstraintLayout payItemVipRoot, @NonNull TextView payItemVipSymbolTv,
      @NonNull TextView payItemVipTypeTv) {
    // Only the root is stored; payItemVipRoot is that same object.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewPriceGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewPriceGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_view_price_guide_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here, and the view is added before bind can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewPriceGuideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID also appears in the price item layout; each layout resolves it against its own
      // tree.
      TextView payItemVipDayPriceDescTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
      if (payItemVipDayPriceDescTv == null) {
        id = R.id.pay_item_vip_day_price_desc_tv;
        break missingId;
      }

      TextView payItemVipPriceTv = rootView.findViewById(R.id.pay_item_vip_price_tv);
      if (payItemVipPriceTv == null) {
        id = R.id.pay_item_vip_price_tv;
        break missingId;
      }

      // This cast sits between lookups. With a non-ConstraintLayout root and both earlier views
      // present, ClassCastException is thrown here, but if either earlier view is missing, the
      // missing-view error wins.
      ConstraintLayout payItemVipRoot = (ConstraintLayout) rootView;

      TextView payItemVipSymbolTv = rootView.findViewById(R.id.pay_item_vip_symbol_tv);
      if (payItemVipSymbolTv == null) {
        id = R.id.pay_item_vip_symbol_tv;
        break missingId;
      }

      TextView payItemVipTypeTv = rootView.findViewById(R.id.pay_item_vip_type_tv);
      if (payItemVipTypeTv == null) {
        id = R.id.pay_item_vip_type_tv;
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as payItemVipRoot.
      return new PayViewPriceGuideItemBinding((ConstraintLayout) rootView, payItemVipDayPriceDescTv,
          payItemVipPriceTv, payItemVipRoot, payItemVipSymbolTv, payItemVipTypeTv);
    }
    // Only the first failing ID in lookup order is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
