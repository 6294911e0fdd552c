/*
 * Wraps the red-package success dialog layout after confirming that its close image and three text
 * views exist. Both inflate overloads end in bind, which throws a NullPointerException naming the
 * first absent view.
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

public final class PayDialogAcquireRedPackageSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public PayDialogAcquireRedPackageSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payDialogAcuqireRedPackageUseCloseIv,
      @NonNull TextView voiceDialogAcquireRedPackageSuccessCouponsDescTv,
      @NonNull TextView voiceDialogAcquireRedPackageSuccessCouponsTv,
      @NonNull TextView voiceDialogAcuqireRedPackageUseTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogAcquireRedPackageSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogAcquireRedPackageSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is asked not to attach, so it returns the layout root rather than parent, and bind
    // receives the right tree.
    View root = inflater.inflate(R.layout.pay_dialog_acquire_red_package_success, parent, false);
    if (attachToParent) {
      // Attaches by hand; parent must be non-null here or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogAcquireRedPackageSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before calling findViewById, so a break leaves id on the failing
    // view; findViewById searches the root and all its descendants.
    missingId: {
      id = R.id.pay_dialog_acuqire_red_package_use_close_iv;
      ImageView payDialogAcuqireRedPackageUseCloseIv = rootView.findViewById(id);
      if (payDialogAcuqireRedPackageUseCloseIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_acquire_red_package_success_coupons_desc_tv;
      TextView voiceDialogAcquireRedPackageSuccessCouponsDescTv = rootView.findViewById(id);
      if (voiceDialogAcquireRedPackageSuccessCouponsDescTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_acquire_red_package_success_coupons_tv;
      TextView voiceDialogAcquireRedPackageSuccessCouponsTv = rootView.findViewById(id);
      if (voiceDialogAcquireRedPackageSuccessCouponsTv == null) {
        break missingId;
      }

      // Checked last, so if both this view and an earlier one are missing, the earlier id is the
      // one reported.
      id = R.id.voice_dialog_acuqire_red_package_use_tv;
      TextView voiceDialogAcuqireRedPackageUseTv = rootView.findViewById(id);
      if (voiceDialogAcuqireRedPackageUseTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PayDialogAcquireRedPackageSuccessBinding((RelativeLayout) rootView,
          payDialogAcuqireRedPackageUseCloseIv, voiceDialogAcquireRedPackageSuccessCouponsDescTv,
          voiceDialogAcquireRedPackageSuccessCouponsTv, voiceDialogAcuqireRedPackageUseTv);
    }
    // getResourceName gives the package:type/name form, so a missing close image reports its
    // pay_dialog_acuqire_red_package_use_close_iv entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
