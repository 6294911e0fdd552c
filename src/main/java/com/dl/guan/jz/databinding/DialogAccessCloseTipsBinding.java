/*
 * Gives typed access to the root of the dialog_access_close_tips layout after confirming that five
 * child views with fixed IDs are present. Both inflate overloads read the resource and route the
 * tree through bind, which can also be used on an already inflated view. bind walks the IDs in
 * order and throws a NullPointerException naming the first one not found.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogAccessCloseTipsBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  public DialogAccessCloseTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogAccessCloseTipsNotRemind,
      @NonNull TextView dialogAccessCloseTipsNotRemindTv,
      @NonNull View dialogAccessCloseTipsNotRemindView, @NonNull RelativeLayout dialogCancel,
      @NonNull RelativeLayout dialogSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccessCloseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccessCloseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_access_close_tips, parent, false);
    // With attachToRoot true the inflater would return parent, not the inflated root. Adding the
    // view here keeps root as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccessCloseTipsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.dialog_access_close_tips_not_remind;
      LinearLayout dialogAccessCloseTipsNotRemind = rootView.findViewById(id);
      if (dialogAccessCloseTipsNotRemind == null) {
        break missingId;
      }

      id = R.id.dialog_access_close_tips_not_remind_tv;
      TextView dialogAccessCloseTipsNotRemindTv = rootView.findViewById(id);
      if (dialogAccessCloseTipsNotRemindTv == null) {
        break missingId;
      }

      id = R.id.dialog_access_close_tips_not_remind_view;
      View dialogAccessCloseTipsNotRemindView = rootView.findViewById(id);
      if (dialogAccessCloseTipsNotRemindView == null) {
        break missingId;
      }

      id = R.id.dialog_cancel;
      RelativeLayout dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sure;
      RelativeLayout dialogSure = rootView.findViewById(id);
      if (dialogSure == null) {
        break missingId;
      }

      return new DialogAccessCloseTipsBinding((RelativeLayout) rootView,
          dialogAccessCloseTipsNotRemind, dialogAccessCloseTipsNotRemindTv,
          dialogAccessCloseTipsNotRemindView, dialogCancel, dialogSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
