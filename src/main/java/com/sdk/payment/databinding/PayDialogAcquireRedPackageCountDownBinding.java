/*
 * Wraps the red-package countdown dialog layout once its close image and two text views are found.
 * inflate builds the view tree and hands it to bind, which rejects a tree that lacks any of them.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogAcquireRedPackageCountDownBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogAcquireRedPackageCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payAcquireRedPackageCouponsCloseIv,
      @NonNull TextView payDialogAcquireRedPackageCouponsTv,
      @NonNull TextView payDialogRedPackageCountDownTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogAcquireRedPackageCountDownBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Convenience form with no parent, so the inflated root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogAcquireRedPackageCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply the root's layout params, while inflate
    // still returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.pay_dialog_acquire_red_package_count_down, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogAcquireRedPackageCountDownBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run close image, coupons text, then countdown text; the first null one breaks out
    // with id still set to it, so a missing countdown view names
    // pay_dialog_red_package_count_down_tv.
    missingId: {
      id = R.id.pay_acquire_red_package_coupons_close_iv;
      ImageView payAcquireRedPackageCouponsCloseIv = rootView.findViewById(id);
      if (payAcquireRedPackageCouponsCloseIv == null) {
        break missingId;
      }

      id = R.id.pay_dialog_acquire_red_package_coupons_tv;
      TextView payDialogAcquireRedPackageCouponsTv = rootView.findViewById(id);
      if (payDialogAcquireRedPackageCouponsTv == null) {
        break missingId;
      }

      id = R.id.pay_dialog_red_package_count_down_tv;
      TextView payDialogRedPackageCountDownTv = rootView.findViewById(id);
      if (payDialogRedPackageCountDownTv == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a RelativeLayout.
      return new PayDialogAcquireRedPackageCountDownBinding((RelativeLayout) rootView,
          payAcquireRedPackageCouponsCloseIv, payDialogAcquireRedPackageCouponsTv,
          payDialogRedPackageCountDownTv);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
