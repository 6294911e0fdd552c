package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.StrokeTextView;
import com.sdk.payment.R;

public final class PaysdkDialogGuidePriceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PaysdkDialogGuidePriceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guidePriceCloseIv, @NonNull TextView guidePricePrePriceTv,
      @NonNull StrokeTextView guidePriceTv, @NonNull ImageView mainBg,
      @NonNull RecyclerView paysdkDialogGuidePriceRlv, @NonNull LinearLayout preLayout,
      @NonNull TextView priceNowPriceTv, @NonNull TextView priceOpenBtn,
      @NonNull RelativeLayout priceRoot, @NonNull LinearLayout priceView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaysdkDialogGuidePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaysdkDialogGuidePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paysdk_dialog_guide_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaysdkDialogGuidePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guide_price_close_iv;
      ImageView guidePriceCloseIv = rootView.findViewById(id);
      if (guidePriceCloseIv == null) {
        break missingId;
      }

      id = R.id.guide_price_pre_price_tv;
      TextView guidePricePrePriceTv = rootView.findViewById(id);
      if (guidePricePrePriceTv == null) {
        break missingId;
      }

      id = R.id.guide_price_tv;
      StrokeTextView guidePriceTv = rootView.findViewById(id);
      if (guidePriceTv == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ImageView mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.paysdk_dialog_guide_price_rlv;
      RecyclerView paysdkDialogGuidePriceRlv = rootView.findViewById(id);
      if (paysdkDialogGuidePriceRlv == null) {
        break missingId;
      }

      id = R.id.pre_price;
      LinearLayout preLayout = rootView.findViewById(id);
      if (preLayout == null) {
        break missingId;
      }

      id = R.id.price_now_price_tv;
      TextView priceNowPriceTv = rootView.findViewById(id);
      if (priceNowPriceTv == null) {
        break missingId;
      }

      id = R.id.price_open_btn;
      TextView priceOpenBtn = rootView.findViewById(id);
      if (priceOpenBtn == null) {
        break missingId;
      }

      id = R.id.price_root;
      RelativeLayout priceRoot = rootView.findViewById(id);
      if (priceRoot == null) {
        break missingId;
      }

      id = R.id.price_view;
      LinearLayout priceView = rootView.findViewById(id);
      if (priceView == null) {
        break missingId;
      }

      return new PaysdkDialogGuidePriceBinding((RelativeLayout) rootView, guidePriceCloseIv,
          guidePricePrePriceTv, guidePriceTv, mainBg, paysdkDialogGuidePriceRlv, preLayout,
          priceNowPriceTv, priceOpenBtn, priceRoot, priceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
