/*
 * Binds the layout of a single message text view under a ConstraintLayout root. The layout is
 * either inflated through inflate or an existing view is wrapped through bind. bind throws a
 * NullPointerException naming tv_msg if that view is absent, so a returned binding always comes
 * from a root that contains it.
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

public final class ViewToastCommonTips2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewToastCommonTips2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToastCommonTips2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToastCommonTips2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attachToParent alone decides whether
    // the view is added to it.
    View root = inflater.inflate(R.layout.view_toast_common_tips2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToastCommonTips2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.tv_msg;
      // findViewById also matches the root itself, so a root that carries this id would pass the
      // check.
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root of another type.
      return new ViewToastCommonTips2Binding((ConstraintLayout) rootView, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
