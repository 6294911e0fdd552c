/*
 * Binds the dialog_layout_budget_set layout: a RelativeLayout root containing budget_set_cancel
 * and budget_set_sure as RelativeLayouts and budget_set_et as an EditText. Inflation goes through
 * bind, which verifies the three IDs in order and throws a NullPointerException naming the first
 * one absent. Callers therefore never receive a binding for an incomplete tree.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogLayoutBudgetSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutBudgetSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout budgetSetCancel, @NonNull EditText budgetSetEt,
      @NonNull RelativeLayout budgetSetSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBudgetSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBudgetSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, with attachToRoot false, so the root view
    // is what comes back.
    View root = inflater.inflate(R.layout.dialog_layout_budget_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBudgetSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.budget_set_cancel;
      RelativeLayout budgetSetCancel = rootView.findViewById(id);
      if (budgetSetCancel == null) {
        break missingId;
      }

      // If budget_set_cancel was missing, control has already left the block and this ID is never
      // checked.
      id = R.id.budget_set_et;
      EditText budgetSetEt = rootView.findViewById(id);
      if (budgetSetEt == null) {
        break missingId;
      }

      id = R.id.budget_set_sure;
      RelativeLayout budgetSetSure = rootView.findViewById(id);
      if (budgetSetSure == null) {
        break missingId;
      }

      return new DialogLayoutBudgetSetBinding((RelativeLayout) rootView, budgetSetCancel,
          budgetSetEt, budgetSetSure);
    }
    // Throws NullPointerException rather than a resource error, so callers see the same exception
    // type for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
