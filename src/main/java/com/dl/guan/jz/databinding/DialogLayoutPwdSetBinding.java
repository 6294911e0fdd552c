/*
 * Binds the dialog_layout_pwd_set layout: a RelativeLayout root holding three TextViews and two
 * EditTexts under fixed IDs. Both inflate overloads build the tree from the resource and end in
 * bind, which can also wrap an existing tree. bind looks the five IDs up in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogLayoutPwdSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutPwdSetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogCommonPwdCancelBtn, @NonNull TextView dialogCommonPwdSetBtn,
      @NonNull TextView pwdSetErrorView, @NonNull EditText pwdSetFirst,
      @NonNull EditText pwdSetSecond) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root comes back detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutPwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_pwd_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutPwdSetBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this label skips the return and falls through to the error path; each
    // successful lookup just continues to the next.
    missingId: {
      id = R.id.dialog_common_pwd_cancel_btn;
      TextView dialogCommonPwdCancelBtn = rootView.findViewById(id);
      if (dialogCommonPwdCancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_common_pwd_set_btn;
      TextView dialogCommonPwdSetBtn = rootView.findViewById(id);
      if (dialogCommonPwdSetBtn == null) {
        break missingId;
      }

      id = R.id.pwd_set_error_view;
      TextView pwdSetErrorView = rootView.findViewById(id);
      if (pwdSetErrorView == null) {
        break missingId;
      }

      id = R.id.pwd_set_first;
      EditText pwdSetFirst = rootView.findViewById(id);
      if (pwdSetFirst == null) {
        break missingId;
      }

      // Both EditTexts must exist; a layout with only pwd_set_first fails here when pwd_set_second
      // is checked.
      id = R.id.pwd_set_second;
      EditText pwdSetSecond = rootView.findViewById(id);
      if (pwdSetSecond == null) {
        break missingId;
      }

      return new DialogLayoutPwdSetBinding((RelativeLayout) rootView, dialogCommonPwdCancelBtn,
          dialogCommonPwdSetBtn, pwdSetErrorView, pwdSetFirst, pwdSetSecond);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
