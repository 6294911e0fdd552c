/*
 * Binds the dialog_layout_common_tips layout, checking that six views exist under a RelativeLayout
 * root: one ImageView, four TextViews and one RelativeLayout, each under a fixed ID. inflate reads
 * the resource and passes the tree to bind, and bind may also wrap a tree inflated by other code.
 * The first ID not found, in the order checked, is named in a NullPointerException.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogLayoutCommonTipsBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns, typed as RelativeLayout because bind casts the root
   * to that class.
   */
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutCommonTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCommonCloseIv, @NonNull TextView dialogCommonContentTv,
      @NonNull TextView dialogCommonLeftBtn, @NonNull RelativeLayout dialogCommonLeftBtnRt,
      @NonNull TextView dialogCommonRightBtn, @NonNull TextView dialogCommonTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_common_tips, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the inflated root is added to it
      // here as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCommonTipsBinding bind(@NonNull View rootView) {
    int id;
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

      // This ID differs from dialog_common_left_btn only by its suffix; it names a separate
      // RelativeLayout and is checked on its own.
      id = R.id.dialog_common_left_btn_rt;
      RelativeLayout dialogCommonLeftBtnRt = rootView.findViewById(id);
      if (dialogCommonLeftBtnRt == null) {
        break missingId;
      }

      id = R.id.dialog_common_right_btn;
      TextView dialogCommonRightBtn = rootView.findViewById(id);
      if (dialogCommonRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_title_tv;
      TextView dialogCommonTitleTv = rootView.findViewById(id);
      if (dialogCommonTitleTv == null) {
        break missingId;
      }

      return new DialogLayoutCommonTipsBinding((RelativeLayout) rootView, dialogCommonCloseIv,
          dialogCommonContentTv, dialogCommonLeftBtn, dialogCommonLeftBtnRt, dialogCommonRightBtn,
          dialogCommonTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
