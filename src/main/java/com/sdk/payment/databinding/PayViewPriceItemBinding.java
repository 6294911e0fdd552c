/*
 * Binds the pay_view_price_item layout. bind requires eight descendant views by ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. The root
 * ConstraintLayout doubles as the payItemVipRoot view. It is cast after five successful lookups,
 * so a wrong root type is only reported when all of those five views exist. getRoot returns the
 * root passed to bind.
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

public final class PayViewPriceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayViewPriceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout payItemVipDayPriceDescRoot2,
      @NonNull TextView payItemVipDayPriceDescTv,
      @NonNull TextView payItemVipDayPriceDescTvMonth,
      @NonNull TextView payItemVipDayPriceDescTvSymbol, @NonNull TextView payItemVipPriceTv,
      @NonNull ConstraintLayout payItemVipRoot, @NonNull TextView payItemVipSymbolTv,
      @NonNull TextView payItemVipTypeTv, @NonNull TextView payItemVipUserLikeTv) {
    // Only rootView is assigned; the other arguments are the views bind confirmed to exist.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayViewPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayViewPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_view_price_item, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent and happens before bind, so a failed bind can leave the
      // view in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayViewPriceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Must be a LinearLayout or subclass, since the assignment casts the found view to that
      // type.
      LinearLayout payItemVipDayPriceDescRoot2 = rootView.findViewById(R.id.pay_item_vip_day_price_desc_root2);
      if (payItemVipDayPriceDescRoot2 == null) {
        id = R.id.pay_item_vip_day_price_desc_root2;
        break missingId;
      }

      // This ID is shared with the guide item layout; the lookup only searches this root's own
      // tree.
      TextView payItemVipDayPriceDescTv = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv);
      if (payItemVipDayPriceDescTv == null) {
        id = R.id.pay_item_vip_day_price_desc_tv;
        break missingId;
      }

      TextView payItemVipDayPriceDescTvMonth = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv_month);
      if (payItemVipDayPriceDescTvMonth == null) {
        id = R.id.pay_item_vip_day_price_desc_tv_month;
        break missingId;
      }

      TextView payItemVipDayPriceDescTvSymbol = rootView.findViewById(R.id.pay_item_vip_day_price_desc_tv_symbol);
      if (payItemVipDayPriceDescTvSymbol == null) {
        id = R.id.pay_item_vip_day_price_desc_tv_symbol;
        break missingId;
      }

      TextView payItemVipPriceTv = rootView.findViewById(R.id.pay_item_vip_price_tv);
      if (payItemVipPriceTv == null) {
        id = R.id.pay_item_vip_price_tv;
        break missingId;
      }

      // The cast runs after the first five lookups. For example, with all five views present and a
      // RelativeLayout root, this line throws ClassCastException before the last three IDs are
      // checked.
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

      // Last of the eight lookups, so it is reported only when every earlier view is present.
      TextView payItemVipUserLikeTv = rootView.findViewById(R.id.pay_item_vip_user_like_tv);
      if (payItemVipUserLikeTv == null) {
        id = R.id.pay_item_vip_user_like_tv;
        break missingId;
      }

      // The root is passed both as rootView and as payItemVipRoot.
      return new PayViewPriceItemBinding((ConstraintLayout) rootView, payItemVipDayPriceDescRoot2,
          payItemVipDayPriceDescTv, payItemVipDayPriceDescTvMonth, payItemVipDayPriceDescTvSymbol,
          payItemVipPriceTv, payItemVipRoot, payItemVipSymbolTv, payItemVipTypeTv,
          payItemVipUserLikeTv);
    }
    // id holds the ID set by the break that ended the labeled block, and it is resolved to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
