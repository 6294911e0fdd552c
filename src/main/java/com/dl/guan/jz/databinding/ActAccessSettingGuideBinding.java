/*
 * Inflates the act_access_setting_guide layout and checks that it holds two required views,
 * access_setting_guide_root2 and iv_close, before wrapping the root. Both inflate overloads go
 * through bind. bind reports only the first missing id, in lookup order, as a
 * NullPointerException.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ActAccessSettingGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActAccessSettingGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessSettingGuideRoot, @NonNull LinearLayout guideRoot2,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccessSettingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccessSettingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not the parent, reaches bind; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_access_setting_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccessSettingGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id naming the view that failed.
    missingId: {
      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout accessSettingGuideRoot = (ConstraintLayout) rootView;

      id = R.id.access_setting_guide_root2;
      LinearLayout guideRoot2 = rootView.findViewById(id);
      if (guideRoot2 == null) {
        break missingId;
      }

      // Checked only after guide_root2 is found; if both views are missing, the error names
      // access_setting_guide_root2.
      id = R.id.iv_close;
      // A view with this id that is not an ImageView fails with ClassCastException, not the
      // missing-view error.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      return new ActAccessSettingGuideBinding((ConstraintLayout) rootView, accessSettingGuideRoot,
          guideRoot2, ivClose);
    }
    // Turns the numeric id into its package:type/name resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
