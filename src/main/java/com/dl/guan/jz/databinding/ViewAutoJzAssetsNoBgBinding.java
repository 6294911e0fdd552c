/*
 * Binds the view_auto_jz_assets_no_bg layout the same way the plain assets binding does, with the
 * same four child IDs, types and check order. Only the inflated layout resource differs, so both
 * layouts must keep those IDs for bind to succeed.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewAutoJzAssetsNoBgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAutoJzAssetsNoBgBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView autoFloatAssetsRlv, @NonNull ImageView autoFloatClose,
      @NonNull TextView floatassetsSelectAdd, @NonNull TextView viewCommonTitleBarTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoJzAssetsNoBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoJzAssetsNoBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given. The root is added to it only after
    // inflation and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_auto_jz_assets_no_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoJzAssetsNoBgBinding bind(@NonNull View rootView) {
    int id;
    // When any lookup returns null, the labelled block is left with id holding that view's ID. For
    // example, a missing floatassets_select_add stops the checks before view_common_title_bar_tv
    // is ever searched.
    missingId: {
      id = R.id.auto_float_assets_rlv;
      SwipeRecyclerView autoFloatAssetsRlv = rootView.findViewById(id);
      if (autoFloatAssetsRlv == null) {
        break missingId;
      }

      id = R.id.auto_float_close;
      ImageView autoFloatClose = rootView.findViewById(id);
      if (autoFloatClose == null) {
        break missingId;
      }

      id = R.id.floatassets_select_add;
      TextView floatassetsSelectAdd = rootView.findViewById(id);
      if (floatassetsSelectAdd == null) {
        break missingId;
      }

      id = R.id.view_common_title_bar_tv;
      TextView viewCommonTitleBarTv = rootView.findViewById(id);
      if (viewCommonTitleBarTv == null) {
        break missingId;
      }

      return new ViewAutoJzAssetsNoBgBinding((ConstraintLayout) rootView, autoFloatAssetsRlv,
          autoFloatClose, floatassetsSelectAdd, viewCommonTitleBarTv);
    }
    // getResourceName turns the numeric ID into its package:id/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
