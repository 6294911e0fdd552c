/*
 * Binds the account unregister screen: inflate builds the layout, optionally adds it to a parent,
 * and passes it to bind. bind finds the three TextViews and the title bar in that order, binding
 * the title bar through ViewCommonTitleBarBinding. It throws naming the first missing id; on
 * success only the ConstraintLayout root is kept.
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

/**
 * Implements ViewBinding, whose getRoot is the only accessor here.
 */
public final class ActivityUnregisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityUnregisterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actUnregisterBtn,
      @NonNull TextView actUnregisterTip1, @NonNull TextView actUnregisterTip2,
      @NonNull ViewCommonTitleBarBinding actUnregisterTitleBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnregisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each miss breaks out of the labeled block with id set, so the message names the first id
      // not found.
      id = R.id.act_unregister_btn;
      TextView actUnregisterBtn = rootView.findViewById(id);
      if (actUnregisterBtn == null) {
        break missingId;
      }

      id = R.id.act_unregister_tip1;
      TextView actUnregisterTip1 = rootView.findViewById(id);
      if (actUnregisterTip1 == null) {
        break missingId;
      }

      id = R.id.act_unregister_tip2;
      TextView actUnregisterTip2 = rootView.findViewById(id);
      if (actUnregisterTip2 == null) {
        break missingId;
      }

      id = R.id.act_unregister_title_bar;
      View actUnregisterTitleBar = rootView.findViewById(id);
      if (actUnregisterTitleBar == null) {
        break missingId;
      }
      // Binding the included title bar checks its own children and can throw before this
      // constructor runs.
      ViewCommonTitleBarBinding binding_actUnregisterTitleBar = ViewCommonTitleBarBinding.bind(actUnregisterTitleBar);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityUnregisterBinding((ConstraintLayout) rootView, actUnregisterBtn,
          actUnregisterTip1, actUnregisterTip2, binding_actUnregisterTitleBar);
    }
    // Resolves the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
