/*
 * Inflates the act_jz_support_app layout and checks for its title bar and its SwipeRecyclerView
 * before wrapping the root. The title bar view is wrapped with ViewCommonTitleBarBinding.bind,
 * which runs its own checks. The first missing id, in lookup order, is reported as a
 * NullPointerException.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActJzSupportAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActJzSupportAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommonTitleBarBinding titleBarBinding,
      @NonNull SwipeRecyclerView jzSupportRlv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActJzSupportAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActJzSupportAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root reaches bind; attaching then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_jz_support_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActJzSupportAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This layout uses the act_about_us_title_bar id for its title bar.
      id = R.id.act_about_us_title_bar;
      View jzSupportAppTitleBar = rootView.findViewById(id);
      if (jzSupportAppTitleBar == null) {
        break missingId;
      }
      // Runs before the recycler lookup, so an error inside the title bar surfaces first.
      ViewCommonTitleBarBinding titleBarBinding = ViewCommonTitleBarBinding.bind(jzSupportAppTitleBar);

      id = R.id.act_jz_support_rlv;
      // A view with this id that is not a SwipeRecyclerView throws ClassCastException.
      SwipeRecyclerView jzSupportRlv = rootView.findViewById(id);
      if (jzSupportRlv == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActJzSupportAppBinding((ConstraintLayout) rootView, titleBarBinding, jzSupportRlv);
    }
    // Turns id, left at the failed lookup, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
