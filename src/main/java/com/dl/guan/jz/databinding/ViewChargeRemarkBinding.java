/*
 * Inflates or wraps the view_charge_remark layout and checks that three children are present: a
 * LinearLayout, a SwipeRecyclerView from the yanzhenjie library and an EditText. bind runs the
 * lookups in that order and breaks out at the first null, then reports that ID by name in a
 * NullPointerException. On success it returns a binding around the root, cast to ConstraintLayout.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ViewChargeRemarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewChargeRemarkBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout recommendRoot, @NonNull SwipeRecyclerView recyclerView,
      @NonNull EditText viewChargeRemarkEt) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewChargeRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargeRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; it is attached below only when asked.
    View root = inflater.inflate(R.layout.view_charge_remark, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or the call fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChargeRemarkBinding bind(@NonNull View view) {
    int id;
    // Because recommend_root is checked first, a layout missing both it and view_charge_remark_et
    // reports recommend_root.
    missingId: {
      id = R.id.recommend_root;
      LinearLayout recommendRoot = view.findViewById(id);
      if (recommendRoot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_charge_remark_et;
      EditText viewChargeRemarkEt = view.findViewById(id);
      if (viewChargeRemarkEt == null) {
        break missingId;
      }

      return new ViewChargeRemarkBinding((ConstraintLayout) view, recommendRoot, recyclerView,
          viewChargeRemarkEt);
    }
    // id still holds the last ID tried, which is the one that came back null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
