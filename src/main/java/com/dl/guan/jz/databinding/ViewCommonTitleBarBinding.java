/*
 * Inflates or wraps the view_common_title_bar layout and checks that its two required children
 * exist. The root counts as the rootTitleBar view through a cast, with no lookup. bind then finds
 * the icon and text views in that order. When either is missing, it throws a NullPointerException
 * that carries the missing ID's resource name.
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

public final class ViewCommonTitleBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewCommonTitleBarBinding(@NonNull ConstraintLayout root,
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
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps layout parameters correct and lets the flag
    // below decide placement.
    View root = inflater.inflate(R.layout.view_common_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBarBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // A cast, not a lookup, so a wrong root type surfaces as ClassCastException ahead of any
      // missing-ID error.
      ConstraintLayout rootTitleBar = (ConstraintLayout) view;

      id = R.id.view_common_title_bar_iv;
      View viewCommonTitleBarIv = view.findViewById(id);
      if (viewCommonTitleBarIv == null) {
        break missingId;
      }

      // Reached only if the icon lookup succeeded; with both views absent, the message names
      // view_common_title_bar_iv.
      id = R.id.view_common_title_bar_tv;
      TextView viewCommonTitleBarTv = view.findViewById(id);
      if (viewCommonTitleBarTv == null) {
        break missingId;
      }

      return new ViewCommonTitleBarBinding((ConstraintLayout) view, rootTitleBar,
          viewCommonTitleBarIv, viewCommonTitleBarTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
