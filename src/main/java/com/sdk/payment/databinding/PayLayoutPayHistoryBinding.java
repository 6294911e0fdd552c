/*
 * Binds the pay_layout_pay_history layout the same way as the other bindings. inflate creates the
 * tree and can attach it, then bind requires three child views, the back view, the list and the
 * title bar, and returns a binding whose root is the ConstraintLayout.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayLayoutPayHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayLayoutPayHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View payHistoryActivityBackIv, @NonNull RecyclerView payHistoryRlv,
      @NonNull RelativeLayout payLayoutTitleBar) {
    // Only the root is kept as a field; the child arguments have already passed bind's null
    // checks.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_layout_pay_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutPayHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as plain View, so the element's concrete widget class does not matter.
      View payHistoryActivityBackIv = rootView.findViewById(R.id.pay_history_activity_back_iv);
      if (payHistoryActivityBackIv == null) {
        id = R.id.pay_history_activity_back_iv;
        break missingId;
      }

      RecyclerView payHistoryRlv = rootView.findViewById(R.id.pay_history_rlv);
      if (payHistoryRlv == null) {
        id = R.id.pay_history_rlv;
        break missingId;
      }

      // This uses the same pay_layout_title_bar ID as the main pay layout, so each layout must
      // contain its own view with that ID.
      RelativeLayout payLayoutTitleBar = rootView.findViewById(R.id.pay_layout_title_bar);
      if (payLayoutTitleBar == null) {
        id = R.id.pay_layout_title_bar;
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new PayLayoutPayHistoryBinding((ConstraintLayout) rootView, payHistoryActivityBackIv,
          payHistoryRlv, payLayoutTitleBar);
    }
    // Only the first missing ID in lookup order reaches this point, turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
