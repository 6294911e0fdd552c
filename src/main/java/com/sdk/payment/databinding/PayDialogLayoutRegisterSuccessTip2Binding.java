package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayDialogLayoutRegisterSuccessTip2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PayDialogLayoutRegisterSuccessTip2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView payDialogTipRegisterSave, @NonNull LinearLayout payDialogTipRegisterSaveLocal,
      @NonNull TextView payDialogTipRegisterTipAccount, @NonNull TextView payDialogTipRegisterTipCancel,
      @NonNull TextView payDialogTipRegisterTipPwd, @NonNull TextView payDialogTipRegisterTipSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayDialogLayoutRegisterSuccessTip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayDialogLayoutRegisterSuccessTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_dialog_layout_register_success_tip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayDialogLayoutRegisterSuccessTip2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pay_dialog_tip_register_save;
      TextView payDialogTipRegisterSave = rootView.findViewById(id);
      if (payDialogTipRegisterSave == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_save_local;
      LinearLayout payDialogTipRegisterSaveLocal = rootView.findViewById(id);
      if (payDialogTipRegisterSaveLocal == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_account;
      TextView payDialogTipRegisterTipAccount = rootView.findViewById(id);
      if (payDialogTipRegisterTipAccount == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_cancel;
      TextView payDialogTipRegisterTipCancel = rootView.findViewById(id);
      if (payDialogTipRegisterTipCancel == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_pwd;
      TextView payDialogTipRegisterTipPwd = rootView.findViewById(id);
      if (payDialogTipRegisterTipPwd == null) {
        break missingId;
      }

      id = R.id.pay_dialog_tip_register_tip_sure;
      TextView payDialogTipRegisterTipSure = rootView.findViewById(id);
      if (payDialogTipRegisterTipSure == null) {
        break missingId;
      }

      return new PayDialogLayoutRegisterSuccessTip2Binding((FrameLayout) rootView,
          payDialogTipRegisterSave, payDialogTipRegisterSaveLocal, payDialogTipRegisterTipAccount,
          payDialogTipRegisterTipCancel, payDialogTipRegisterTipPwd, payDialogTipRegisterTipSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
