/*
 * Binds the pay_view_open_btn layout. Unlike most of the bindings, the root RelativeLayout is
 * itself one of the bound views, cast up front as priceBuyRl. bind then requires six descendants
 * by ID in a fixed order and throws on the first one it cannot find. Once all are found, the root
 * is passed both as rootView and as priceBuyRl.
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

public final class PayViewOpenBtnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayViewOpenBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout priceBuyRl, @NonNull TextView priceContentTv,
      @NonNull RelativeLayout payViewVipOpenPrePriceRoot,
      @NonNull TextView payViewVipOpenPrePriceTv,
      @NonNull TextView payViewVipOpenTriggerCouponsTv,
      @NonNull TextView payViewVipOpenTriggerDateTv,
      @NonNull TextView payViewVipOpenTriggerPriceTv) {
    // Only the root is assigned; priceBuyRl refers to this same object.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewOpenBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewOpenBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_view_open_btn, parent, false);
    // When attaching, parent must not be null, and bind's failure can then leave the view
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewOpenBtnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails here with
      // ClassCastException even if every child view is present.
      RelativeLayout priceBuyRl = (RelativeLayout) rootView;
      // The field named priceContentTv is bound to the pay_view_vip_open_content_desc_tv ID. The
      // names differ, so match on the ID when editing the layout.
      TextView priceContentTv = rootView.findViewById(R.id.pay_view_vip_open_content_desc_tv);
      if (priceContentTv == null) {
        id = R.id.pay_view_vip_open_content_desc_tv;
        break missingId;
      }

      // Typed as RelativeLayout, so the element with this ID must be a RelativeLayout or a
      // subclass, or the assignment fails with a cast error.
      RelativeLayout payViewVipOpenPrePriceRoot = rootView.findViewById(R.id.pay_view_vip_open_pre_price_root);
      if (payViewVipOpenPrePriceRoot == null) {
        id = R.id.pay_view_vip_open_pre_price_root;
        break missingId;
      }

      TextView payViewVipOpenPrePriceTv = rootView.findViewById(R.id.pay_view_vip_open_pre_price_tv);
      if (payViewVipOpenPrePriceTv == null) {
        id = R.id.pay_view_vip_open_pre_price_tv;
        break missingId;
      }

      TextView payViewVipOpenTriggerCouponsTv = rootView.findViewById(R.id.pay_view_vip_open_trigger_coupons_tv);
      if (payViewVipOpenTriggerCouponsTv == null) {
        id = R.id.pay_view_vip_open_trigger_coupons_tv;
        break missingId;
      }

      TextView payViewVipOpenTriggerDateTv = rootView.findViewById(R.id.pay_view_vip_open_trigger_date_tv);
      if (payViewVipOpenTriggerDateTv == null) {
        id = R.id.pay_view_vip_open_trigger_date_tv;
        break missingId;
      }

      TextView payViewVipOpenTriggerPriceTv = rootView.findViewById(R.id.pay_view_vip_open_trigger_price_tv);
      if (payViewVipOpenTriggerPriceTv == null) {
        id = R.id.pay_view_vip_open_trigger_price_tv;
        break missingId;
      }

      // rootView and priceBuyRl are the same object, passed twice, because the layout's root
      // doubles as the buy row.
      return new PayViewOpenBtnBinding((RelativeLayout) rootView, priceBuyRl, priceContentTv,
          payViewVipOpenPrePriceRoot, payViewVipOpenPrePriceTv, payViewVipOpenTriggerCouponsTv,
          payViewVipOpenTriggerDateTv, payViewVipOpenTriggerPriceTv);
    }
    // Reached only through a break; id holds the first ID that findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
