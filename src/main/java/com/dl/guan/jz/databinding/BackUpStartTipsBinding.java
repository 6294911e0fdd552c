/*
 * Inflates or wraps the back_up_start_tips layout and checks that nine child views with fixed IDs
 * exist under its root. inflate builds the tree from the resource and passes it to bind, and bind
 * can also be called on a tree inflated elsewhere. A missing view makes bind throw a
 * NullPointerException naming the first absent ID. A layout edit that drops or renames one of
 * these views therefore fails at bind time rather than later.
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

public final class BackUpStartTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public BackUpStartTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dialogAccessCloseTipsNotRemind,
      @NonNull TextView dialogAccessCloseTipsNotRemindTv,
      @NonNull View dialogAccessCloseTipsNotRemindView, @NonNull LinearLayout dialogBackUpFreeCount,
      @NonNull TextView dialogBackUpFreeCountTv, @NonNull LinearLayout dialogBackUpLeftTips,
      @NonNull TextView dialogBackUpRightTips, @NonNull RelativeLayout dialogCancel,
      @NonNull RelativeLayout dialogSure) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackUpStartTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackUpStartTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only to build the root's layout
    // params. The next step adds the view itself when asked.
    View root = inflater.inflate(R.layout.back_up_start_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackUpStartTipsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a check breaks out of the block this still holds the ID that
    // was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if dialog_cancel and
      // dialog_sure were both absent, only dialog_cancel is reported.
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

      id = R.id.dialog_back_up_free_count;
      LinearLayout dialogBackUpFreeCount = rootView.findViewById(id);
      if (dialogBackUpFreeCount == null) {
        break missingId;
      }

      id = R.id.dialog_back_up_free_count_tv;
      TextView dialogBackUpFreeCountTv = rootView.findViewById(id);
      if (dialogBackUpFreeCountTv == null) {
        break missingId;
      }

      id = R.id.dialog_back_up_left_tips;
      LinearLayout dialogBackUpLeftTips = rootView.findViewById(id);
      if (dialogBackUpLeftTips == null) {
        break missingId;
      }

      id = R.id.dialog_back_up_right_tips;
      TextView dialogBackUpRightTips = rootView.findViewById(id);
      if (dialogBackUpRightTips == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException unless the
      // root is a RelativeLayout.
      return new BackUpStartTipsBinding((RelativeLayout) rootView, dialogAccessCloseTipsNotRemind,
          dialogAccessCloseTipsNotRemindTv, dialogAccessCloseTipsNotRemindView,
          dialogBackUpFreeCount, dialogBackUpFreeCountTv, dialogBackUpLeftTips,
          dialogBackUpRightTips, dialogCancel, dialogSure);
    }
    // Converts the numeric ID into its package:id/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
