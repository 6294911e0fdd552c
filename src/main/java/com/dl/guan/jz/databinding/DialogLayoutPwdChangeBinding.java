/*
 * Binds the dialog_layout_pwd_change layout, whose root is a CardView rather than a
 * RelativeLayout, so getRoot and the stored field are typed CardView. inflate reads the resource
 * and passes the tree to bind. bind checks for one ImageView, one EditText and two TextViews under
 * fixed IDs, in order, and throws a NullPointerException naming the first one missing.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogLayoutPwdChangeBinding implements ViewBinding {
  /**
   * Needs the androidx CardView class; a root of any other type fails the cast in bind.
   */
  @NonNull
  public final CardView rootView;

  public DialogLayoutPwdChangeBinding(@NonNull CardView rootView,
      @NonNull ImageView dialogPwdChangeCloseIv, @NonNull EditText pwdChangeEt,
      @NonNull TextView pwdChangeNextBtn, @NonNull TextView pwdChangeNextErrorTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the CardView root receives suitable layout params; it is attached
    // below if requested.
    View root = inflater.inflate(R.layout.dialog_layout_pwd_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPwdChangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_pwd_change_close_iv;
      ImageView dialogPwdChangeCloseIv = rootView.findViewById(id);
      if (dialogPwdChangeCloseIv == null) {
        break missingId;
      }

      id = R.id.pwd_change_et;
      EditText pwdChangeEt = rootView.findViewById(id);
      if (pwdChangeEt == null) {
        break missingId;
      }

      id = R.id.pwd_change_next_btn;
      TextView pwdChangeNextBtn = rootView.findViewById(id);
      if (pwdChangeNextBtn == null) {
        break missingId;
      }

      id = R.id.pwd_change_next_error_tv;
      TextView pwdChangeNextErrorTv = rootView.findViewById(id);
      if (pwdChangeNextErrorTv == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // CardView.
      return new DialogLayoutPwdChangeBinding((CardView) rootView, dialogPwdChangeCloseIv,
          pwdChangeEt, pwdChangeNextBtn, pwdChangeNextErrorTv);
    }
    // id still holds whichever lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
