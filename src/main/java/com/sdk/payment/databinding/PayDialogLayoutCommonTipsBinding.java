/*
 * Wraps the common tips dialog layout once all six required children are found: the close image,
 * title, content, left and right buttons, and a plain View with the right_btn_margin id. inflate
 * feeds bind, which throws when any one is missing.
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

public final class PayDialogLayoutCommonTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogLayoutCommonTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCommonCloseIv, @NonNull TextView dialogCommonContentTv,
      @NonNull TextView dialogCommonLeftBtn, @NonNull TextView dialogCommonRightBtn,
      @NonNull View dialogCommonRightBtnMargin, @NonNull TextView dialogCommonTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root, which bind then
    // validates; attachment follows explicitly.
    View root = inflater.inflate(R.layout.pay_dialog_layout_common_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutCommonTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run close, content, left, right, margin, then title. For example, with the first
    // three present but the right button absent, id equals R.id.dialog_common_right_btn at the
    // break, and that name is reported.
    missingId: {
      id = R.id.dialog_common_close_iv;
      ImageView dialogCommonCloseIv = rootView.findViewById(id);
      if (dialogCommonCloseIv == null) {
        break missingId;
      }

      id = R.id.dialog_common_content_tv;
      TextView dialogCommonContentTv = rootView.findViewById(id);
      if (dialogCommonContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_common_left_btn;
      TextView dialogCommonLeftBtn = rootView.findViewById(id);
      if (dialogCommonLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_right_btn;
      TextView dialogCommonRightBtn = rootView.findViewById(id);
      if (dialogCommonRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_right_btn_margin;
      // Typed as a plain View, so any widget class carrying this id satisfies the check.
      View dialogCommonRightBtnMargin = rootView.findViewById(id);
      if (dialogCommonRightBtnMargin == null) {
        break missingId;
      }

      id = R.id.dialog_common_title_tv;
      TextView dialogCommonTitleTv = rootView.findViewById(id);
      if (dialogCommonTitleTv == null) {
        break missingId;
      }

      // Casts the root, throwing ClassCastException unless it is a RelativeLayout.
      return new PayDialogLayoutCommonTipsBinding((RelativeLayout) rootView, dialogCommonCloseIv,
          dialogCommonContentTv, dialogCommonLeftBtn, dialogCommonRightBtn,
          dialogCommonRightBtnMargin, dialogCommonTitleTv);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
