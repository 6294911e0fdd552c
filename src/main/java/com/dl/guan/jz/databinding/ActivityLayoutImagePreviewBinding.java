/*
 * View-binding class for activity_layout_image_preview that holds the inflated LinearLayout root
 * and returns it from getRoot. inflate loads the layout without attaching it and adds the root to
 * the parent itself when asked to. Both inflate overloads end in bind, which checks that the
 * required image view exists before constructing the binding.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ActivityLayoutImagePreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityLayoutImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView appImagePreViewIv, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the return value the layout's own top view rather
    // than the parent, which bind needs for its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_layout_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block with break skips the constructor and falls through to the
    // exception, with id still holding the id that was not found.
    missingId: {
      id = R.id.app_image_pre_view_iv;
      ImageView appImagePreViewIv = rootView.findViewById(id);
      if (appImagePreViewIv == null) {
        break missingId;
      }

      // The root view is itself the LinearLayout, so rootLayout is the same object as rootView. A
      // root of any other type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityLayoutImagePreviewBinding((LinearLayout) rootView, appImagePreViewIv,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
