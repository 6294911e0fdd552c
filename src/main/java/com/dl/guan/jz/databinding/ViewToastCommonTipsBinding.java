/*
 * Gives typed access to a layout with one message text view under a ConstraintLayout root. Both
 * inflate overloads inflate the layout detached and then call bind. bind checks for tv_msg and
 * either returns the binding or throws with that id's resource name.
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

public final class ViewToastCommonTipsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewToastCommonTipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates the view without a container and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view below keeps bind working on the
    // inflated root rather than on the parent.
    View root = inflater.inflate(R.layout.view_toast_common_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCommonTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Only reached once tv_msg is found; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ViewToastCommonTipsBinding((ConstraintLayout) rootView, tvMsg);
    }
    // Resolves the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
