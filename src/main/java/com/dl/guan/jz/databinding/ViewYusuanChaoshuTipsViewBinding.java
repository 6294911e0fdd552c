/*
 * Binds a budget-tips layout whose ConstraintLayout root contains one text view, budget_tips_tv.
 * Callers either inflate it through inflate, which hands the new tree to bind, or call bind on an
 * existing view. bind throws a NullPointerException naming budget_tips_tv if the view is absent,
 * so no binding is made from an incomplete tree.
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

public final class ViewYusuanChaoshuTipsViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewYusuanChaoshuTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView budgetTipsTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYusuanChaoshuTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives the root no container, so it stays detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYusuanChaoshuTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView below does the attaching only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_yusuan_chaoshu_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYusuanChaoshuTipsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.budget_tips_tv;
      // The root itself is searched along with its children.
      TextView budgetTipsTv = rootView.findViewById(id);
      if (budgetTipsTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after the
      // lookup succeeds.
      return new ViewYusuanChaoshuTipsViewBinding((ConstraintLayout) rootView, budgetTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
