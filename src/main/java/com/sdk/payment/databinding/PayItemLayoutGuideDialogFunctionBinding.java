package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemLayoutGuideDialogFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PayItemLayoutGuideDialogFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout payItemVipFunctionRoot, @NonNull ImageView payItemVipFunctionTextIv,
      @NonNull TextView payItemVipFunctionTextTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutGuideDialogFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLayoutGuideDialogFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_item_layout_guide_dialog_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLayoutGuideDialogFunctionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      LinearLayout payItemVipFunctionRoot = (LinearLayout) rootView;

      id = R.id.pay_item_vip_function_text_iv;
      ImageView payItemVipFunctionTextIv = rootView.findViewById(id);
      if (payItemVipFunctionTextIv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_function_text_tv;
      TextView payItemVipFunctionTextTv = rootView.findViewById(id);
      if (payItemVipFunctionTextTv == null) {
        break missingId;
      }

      return new PayItemLayoutGuideDialogFunctionBinding((LinearLayout) rootView,
          payItemVipFunctionRoot, payItemVipFunctionTextIv, payItemVipFunctionTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
