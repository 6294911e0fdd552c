/*
 * Inflates or wraps view_main_indic_tab_view, a tab cell holding an ImageView and a TextView under
 * a ConstraintLayout root. bind finds the image first, then casts the root, then finds the text.
 * It throws a NullPointerException naming the first missing ID, or returns a binding that wraps
 * the root.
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

public final class ViewMainIndicTabViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewMainIndicTabViewBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView magicIndicatorIv, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull TextView magicIndicatorTv) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewMainIndicTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainIndicTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, even if the view is not attached.
    View root = inflater.inflate(R.layout.view_main_indic_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainIndicTabViewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.magic_indicator_iv;
      ImageView magicIndicatorIv = view.findViewById(id);
      if (magicIndicatorIv == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a missing magic_indicator_iv is reported as a
      // NullPointerException before a wrong root type could raise ClassCastException here.
      ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;

      id = R.id.magic_indicator_tv;
      TextView magicIndicatorTv = view.findViewById(id);
      if (magicIndicatorTv == null) {
        break missingId;
      }

      // The constructor takes the image view before rootConstraintLayout, so argument order
      // differs from lookup order only by position, not by content.
      return new ViewMainIndicTabViewBinding((ConstraintLayout) view, magicIndicatorIv,
          rootConstraintLayout, magicIndicatorTv);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
