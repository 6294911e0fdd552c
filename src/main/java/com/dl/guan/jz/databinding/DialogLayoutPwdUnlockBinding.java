/*
 * Connects the dialog_layout_pwd_unlock layout to code: inflate builds the view tree from the
 * layout resource and passes its root to bind. bind looks up six required children by ID and wraps
 * the CardView root in a binding, or throws if any child is missing. Callers then use getRoot as
 * the dialog's content view.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogLayoutPwdUnlockBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public DialogLayoutPwdUnlockBinding(@NonNull CardView rootView,
      @NonNull TextView pwdUnlockCancel, @NonNull EditText pwdUnlockEt,
      @NonNull TextView pwdUnlockNextErrorTv, @NonNull TextView pwdUnlockSure,
      @NonNull TextView pwdUnlockTipsTv, @NonNull TextView pwdUnlockTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPwdUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPwdUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here; attaching is done by hand below
    // so that the inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.dialog_layout_pwd_unlock, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPwdUnlockBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so a break leaves it holding the ID that failed; for example,
    // with the cancel view present but pwd_unlock_et absent, the block is left with id equal to
    // R.id.pwd_unlock_et.
    missingId: {
      id = R.id.pwd_unlock_cancel;
      TextView pwdUnlockCancel = rootView.findViewById(id);
      if (pwdUnlockCancel == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_et;
      EditText pwdUnlockEt = rootView.findViewById(id);
      if (pwdUnlockEt == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_next_error_tv;
      TextView pwdUnlockNextErrorTv = rootView.findViewById(id);
      if (pwdUnlockNextErrorTv == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_sure;
      TextView pwdUnlockSure = rootView.findViewById(id);
      if (pwdUnlockSure == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_tips_tv;
      TextView pwdUnlockTipsTv = rootView.findViewById(id);
      if (pwdUnlockTipsTv == null) {
        break missingId;
      }

      id = R.id.pwd_unlock_title_tv;
      TextView pwdUnlockTitleTv = rootView.findViewById(id);
      if (pwdUnlockTitleTv == null) {
        break missingId;
      }

      return new DialogLayoutPwdUnlockBinding((CardView) rootView, pwdUnlockCancel, pwdUnlockEt,
          pwdUnlockNextErrorTv, pwdUnlockSure, pwdUnlockTipsTv, pwdUnlockTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
