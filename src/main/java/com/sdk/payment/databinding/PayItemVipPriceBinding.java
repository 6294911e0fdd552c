/*
 * Binds the VIP price item layout, whose LinearLayout root carries ten named views that are
 * checked on bind. The root is itself one of the named views, so nine are looked up with
 * findViewById and one is taken from the root directly. inflate() creates the view tree and passes
 * it to bind(); a binding is returned only when every lookup succeeds, otherwise a
 * NullPointerException names the first missing ID.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemVipPriceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes the root followed by the ten views in the order bind() checks them; the root is stored
   * for getRoot().
   */
  public PayItemVipPriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemPricePreValue, @NonNull LinearLayout itemPriceRoot,
      @NonNull TextView voiceItemVipPriceDescTv,
      @NonNull TextView voiceItemVipPriceFirstChargeRl, @NonNull TextView voiceItemVipPricePreTv,
      @NonNull ConstraintLayout voiceItemVipPriceRootContentLl,
      @NonNull LinearLayout voiceItemVipPriceRootRl, @NonNull TextView voiceItemVipPriceTips,
      @NonNull TextView voiceItemVipPriceTv, @NonNull TextView voiceItemVipPriceTv2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, inflation uses it only for layout parameters; addView below attaches, and
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pay_item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemVipPriceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // The first null lookup breaks here with id still holding that view's ID, so the views after
    // it are not checked.
    missingId: {
      id = R.id.item_price_pre_value;
      RelativeLayout itemPricePreValue = rootView.findViewById(id);
      if (itemPricePreValue == null) {
        break missingId;
      }

      id = R.id.item_price_root;
      LinearLayout itemPriceRoot = rootView.findViewById(id);
      if (itemPriceRoot == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_price_desc_tv;
      TextView voiceItemVipPriceDescTv = rootView.findViewById(id);
      if (voiceItemVipPriceDescTv == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_price_first_charge_rl;
      TextView voiceItemVipPriceFirstChargeRl = rootView.findViewById(id);
      if (voiceItemVipPriceFirstChargeRl == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_price_pre_tv;
      TextView voiceItemVipPricePreTv = rootView.findViewById(id);
      if (voiceItemVipPricePreTv == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_price_root_content_ll;
      ConstraintLayout voiceItemVipPriceRootContentLl = rootView.findViewById(id);
      if (voiceItemVipPriceRootContentLl == null) {
        break missingId;
      }

      // The root is the named root view, so it is cast instead of looked up; the cast fails with
      // ClassCastException if the root is not a LinearLayout, but only once the six earlier
      // lookups have passed.
      LinearLayout voiceItemVipPriceRootRl = (LinearLayout) rootView;

      id = R.id.voice_item_vip_price_tips;
      TextView voiceItemVipPriceTips = rootView.findViewById(id);
      if (voiceItemVipPriceTips == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_price_tv;
      TextView voiceItemVipPriceTv = rootView.findViewById(id);
      if (voiceItemVipPriceTv == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_price_tv2;
      TextView voiceItemVipPriceTv2 = rootView.findViewById(id);
      if (voiceItemVipPriceTv2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new PayItemVipPriceBinding((LinearLayout) rootView, itemPricePreValue, itemPriceRoot,
          voiceItemVipPriceDescTv, voiceItemVipPriceFirstChargeRl, voiceItemVipPricePreTv,
          voiceItemVipPriceRootContentLl, voiceItemVipPriceRootRl, voiceItemVipPriceTips,
          voiceItemVipPriceTv, voiceItemVipPriceTv2);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
