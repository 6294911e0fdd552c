/*
 * Binds the dialog_layout_budget_clear layout, whose RelativeLayout root must contain two
 * RelativeLayout children with the IDs budget_clear_cancel and budget_clear_sure. inflate turns
 * the resource into a tree and hands it to bind. bind checks both IDs in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogLayoutBudgetClearBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutBudgetClearBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout budgetClearCancel, @NonNull RelativeLayout budgetClearSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBudgetClearBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBudgetClearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_budget_clear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBudgetClearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.budget_clear_cancel;
      RelativeLayout budgetClearCancel = rootView.findViewById(id);
      if (budgetClearCancel == null) {
        break missingId;
      }

      id = R.id.budget_clear_sure;
      RelativeLayout budgetClearSure = rootView.findViewById(id);
      if (budgetClearSure == null) {
        break missingId;
      }

      // Reached only when both children were found; root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new DialogLayoutBudgetClearBinding((RelativeLayout) rootView, budgetClearCancel,
          budgetClearSure);
    }
    // The name looked up here is that of whichever ID the failing check had just set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
