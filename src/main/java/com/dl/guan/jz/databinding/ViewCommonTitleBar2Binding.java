/*
 * Inflates or wraps the view_common_title_bar2 layout, whose root is itself one of the bound
 * views. bind casts the root to ConstraintLayout first, then looks up an icon view and a TextView.
 * It throws a NullPointerException naming the first ID it cannot find.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ViewCommonTitleBar2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewCommonTitleBar2Binding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootTitleBar, @NonNull View viewCommonTitleBarIv,
      @NonNull TextView viewCommonTitleBarTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewCommonTitleBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_title_bar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBar2Binding bind(@NonNull View view) {
    int id;
    missingId: {
      // The root is taken directly instead of being searched for, so no ID check applies to it; a
      // root that is not a ConstraintLayout throws ClassCastException before any child lookup.
      ConstraintLayout rootTitleBar = (ConstraintLayout) view;

      id = R.id.view_common_title_bar_iv;
      // The variable is a plain View, so any widget type carrying this ID passes.
      View viewCommonTitleBarIv = view.findViewById(id);
      if (viewCommonTitleBarIv == null) {
        break missingId;
      }

      id = R.id.view_common_title_bar_tv;
      TextView viewCommonTitleBarTv = view.findViewById(id);
      if (viewCommonTitleBarTv == null) {
        break missingId;
      }

      // rootTitleBar and the first argument are the same object, passed twice.
      return new ViewCommonTitleBar2Binding((ConstraintLayout) view, rootTitleBar,
          viewCommonTitleBarIv, viewCommonTitleBarTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
