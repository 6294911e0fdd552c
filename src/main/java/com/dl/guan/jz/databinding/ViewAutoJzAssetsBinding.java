/*
 * Binds the view_auto_jz_assets layout: a ConstraintLayout root holding a SwipeRecyclerView, a
 * close image and two text views. inflate builds the tree and delegates to bind, which checks all
 * four children before returning the binding whose getRoot gives back the root.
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

public final class ViewAutoJzAssetsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAutoJzAssetsBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewAutoJzAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoJzAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters, and attaching happens below. Asking to
    // attach with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_auto_jz_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoJzAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in alphabetical order of ID name, and id is set before each lookup. So the first
    // absent view is the one named in the exception, for example auto_float_close when the list is
    // present.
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

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ViewAutoJzAssetsBinding((ConstraintLayout) rootView, autoFloatAssetsRlv,
          autoFloatClose, floatassetsSelectAdd, viewCommonTitleBarTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
