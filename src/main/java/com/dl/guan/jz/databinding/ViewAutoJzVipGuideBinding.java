/*
 * Binds the view_auto_jz_vip_guide layout, a ConstraintLayout root with two text views and a
 * relative layout, along the same inflate-then-bind path as the other bindings. bind fails with a
 * NullPointerException naming the ID when a child is absent.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ViewAutoJzVipGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAutoJzVipGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoJzVipGuidedTips, @NonNull TextView viewAutoFloatCancel,
      @NonNull RelativeLayout viewAutoFloatSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoJzVipGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoJzVipGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below, so a null parent is fine unless
    // attaching is requested.
    View root = inflater.inflate(R.layout.view_auto_jz_vip_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoJzVipGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auto_jz_vip_guided_tips;
      TextView autoJzVipGuidedTips = rootView.findViewById(id);
      if (autoJzVipGuidedTips == null) {
        break missingId;
      }

      // view_auto_float_cancel is a TextView here but a RelativeLayout in the float layout. Each
      // bind searches only its own tree, so the expected type holds for this layout alone.
      id = R.id.view_auto_float_cancel;
      TextView viewAutoFloatCancel = rootView.findViewById(id);
      if (viewAutoFloatCancel == null) {
        break missingId;
      }

      id = R.id.view_auto_float_sure;
      RelativeLayout viewAutoFloatSure = rootView.findViewById(id);
      if (viewAutoFloatSure == null) {
        break missingId;
      }

      return new ViewAutoJzVipGuideBinding((ConstraintLayout) rootView, autoJzVipGuidedTips,
          viewAutoFloatCancel, viewAutoFloatSure);
    }
    // Reached after the first failed lookup. The resource name of the ID left in id is added to
    // the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
