/*
 * Binds the view_auto_jz_repeat_tips layout: a ConstraintLayout root containing a CardView and two
 * text views. bind requires all three children and builds the binding only when each is found, and
 * both inflate overloads rely on that.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ViewAutoJzRepeatTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAutoJzRepeatTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView actAutoTipsRoot, @NonNull TextView viewAutoFloatRepeatCancel,
      @NonNull TextView viewAutoFloatRepeatSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoJzRepeatTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoJzRepeatTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. addView below does it when asked, and throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_auto_jz_repeat_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoJzRepeatTipsBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow alphabetical ID order, starting with act_auto_tips_root. A failed lookup
    // breaks out with id still set to that view's ID, so the message names the first absent child.
    missingId: {
      id = R.id.act_auto_tips_root;
      CardView actAutoTipsRoot = rootView.findViewById(id);
      if (actAutoTipsRoot == null) {
        break missingId;
      }

      id = R.id.view_auto_float_repeat_cancel;
      TextView viewAutoFloatRepeatCancel = rootView.findViewById(id);
      if (viewAutoFloatRepeatCancel == null) {
        break missingId;
      }

      id = R.id.view_auto_float_repeat_sure;
      TextView viewAutoFloatRepeatSure = rootView.findViewById(id);
      if (viewAutoFloatRepeatSure == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root class throws ClassCastException
      // here, after all children were found.
      return new ViewAutoJzRepeatTipsBinding((ConstraintLayout) rootView, actAutoTipsRoot,
          viewAutoFloatRepeatCancel, viewAutoFloatRepeatSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
