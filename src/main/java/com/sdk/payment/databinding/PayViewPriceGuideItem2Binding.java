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

public final class PayViewPriceGuideItem2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayViewPriceGuideItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView payItemVipDayPriceDescTv, @NonNull TextView payItemVipPriceTv,
      @NonNull ConstraintLayout payItemVipPriceView, @NonNull TextView payItemVipSymbolTv,
      @NonNull TextView payItemVipTypeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewPriceGuideItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewPriceGuideItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_view_price_guide_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewPriceGuideItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_item_vip_day_price_desc_tv;
      TextView payItemVipDayPriceDescTv = rootView.findViewById(id);
      if (payItemVipDayPriceDescTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_price_tv;
      TextView payItemVipPriceTv = rootView.findViewById(id);
      if (payItemVipPriceTv == null) {
        break missingId;
      }

      ConstraintLayout payItemVipPriceView = (ConstraintLayout) rootView;

      id = R.id.pay_item_vip_symbol_tv;
      TextView payItemVipSymbolTv = rootView.findViewById(id);
      if (payItemVipSymbolTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_type_tv;
      TextView payItemVipTypeTv = rootView.findViewById(id);
      if (payItemVipTypeTv == null) {
        break missingId;
      }

      return new PayViewPriceGuideItem2Binding((ConstraintLayout) rootView,
          payItemVipDayPriceDescTv, payItemVipPriceTv, payItemVipPriceView, payItemVipSymbolTv,
          payItemVipTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
