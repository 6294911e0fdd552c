/*
 * Binds the view_auto_jz_fenlei layout, whose ConstraintLayout root holds a close image, a
 * SwipeRecyclerView and a title text. bind checks those three children in order and only then
 * builds the binding that the inflate overloads return.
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

public final class ViewAutoJzFenleiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAutoJzFenleiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoFloatClose, @NonNull SwipeRecyclerView autoFloatFenleiRlv,
      @NonNull TextView viewCommonTitleBarTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoJzFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoJzFenleiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by hand below, so a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_auto_jz_fenlei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoJzFenleiBinding bind(@NonNull View rootView) {
    int id;
    // The three checks run alphabetically by ID name, starting with auto_float_close. A break
    // keeps id at the failed lookup for the message below.
    missingId: {
      id = R.id.auto_float_close;
      ImageView autoFloatClose = rootView.findViewById(id);
      if (autoFloatClose == null) {
        break missingId;
      }

      id = R.id.auto_float_fenlei_rlv;
      SwipeRecyclerView autoFloatFenleiRlv = rootView.findViewById(id);
      if (autoFloatFenleiRlv == null) {
        break missingId;
      }

      id = R.id.view_common_title_bar_tv;
      TextView viewCommonTitleBarTv = rootView.findViewById(id);
      if (viewCommonTitleBarTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ViewAutoJzFenleiBinding((ConstraintLayout) rootView, autoFloatClose,
          autoFloatFenleiRlv, viewCommonTitleBarTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
