/*
 * Binds the dialog item layout, whose ConstraintLayout root must hold one required ImageView;
 * inflate() creates the view and passes it to bind(), which checks for that image before building
 * the binding.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemOpenDialogQuanyiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PayItemOpenDialogQuanyiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView payItemOpenDialogQuanyiIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemOpenDialogQuanyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemOpenDialogQuanyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pay_item_open_dialog_quanyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemOpenDialogQuanyiBinding bind(@NonNull View rootView) {
    int id = R.id.pay_item_open_dialog_quanyi_iv;
    ImageView payItemOpenDialogQuanyiIv = rootView.findViewById(id);
    // With only one view to check there is no labelled block; a missing image throws at once,
    // naming its resource ID.
    if (payItemOpenDialogQuanyiIv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new PayItemOpenDialogQuanyiBinding((ConstraintLayout) rootView,
        payItemOpenDialogQuanyiIv);
  }
}
