/*
 * Inflates or wraps the view_common_title_bar_white layout with the same steps as the other title
 * bar bindings. The root is cast to ConstraintLayout and used as rootTitleBar, then two children
 * are found by ID. The first child that is absent ends bind with a NullPointerException naming
 * that ID.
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

public final class ViewCommonTitleBarWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewCommonTitleBarWhiteBinding(@NonNull ConstraintLayout root,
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
  public static ViewCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonTitleBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here is the only difference from the other title bar bindings; bind
    // checks the same two IDs.
    View root = inflater.inflate(R.layout.view_common_title_bar_white, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonTitleBarWhiteBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Wrong root types fail here with ClassCastException, before the ID checks run.
      ConstraintLayout rootTitleBar = (ConstraintLayout) view;

      id = R.id.view_common_title_bar_iv;
      View viewCommonTitleBarIv = view.findViewById(id);
      if (viewCommonTitleBarIv == null) {
        break missingId;
      }

      id = R.id.view_common_title_bar_tv;
      TextView viewCommonTitleBarTv = view.findViewById(id);
      if (viewCommonTitleBarTv == null) {
        break missingId;
      }

      return new ViewCommonTitleBarWhiteBinding((ConstraintLayout) view, rootTitleBar,
          viewCommonTitleBarIv, viewCommonTitleBarTv);
    }
    // Runs only after a break, with id set to the view that findViewById could not find.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
