/*
 * Wraps the inflated VIP user-comment item layout, whose root must be a LinearLayout, after
 * checking that all eight of its named child views are present. Callers either inflate the layout
 * through inflate(), which hands the new view to bind(), or pass an already inflated view straight
 * to bind(). bind() is where the tree is validated, so a returned binding always holds a root
 * whose required children were found.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemLayoutVipUserCommentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Called by bind() once every child argument has been found; the root goes into the field that
   * getRoot() returns.
   */
  public PayItemLayoutVipUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView payItemUserCommentHeadIv, @NonNull TextView payItemUserCommentJobTv,
      @NonNull TextView payItemUserCommentNameTv,
      @NonNull ConstraintLayout payItemUserCommentRootView,
      @NonNull ImageView payItemUserCommentSexIv, @NonNull TextView payItemUserCommentTextTv,
      @NonNull TextView payItemUserCommentVipTypeTv, @NonNull View payItemVipUserCommentMargin) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutVipUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLayoutVipUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; addView
    // below does the attaching, and throws a NullPointerException if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.pay_item_layout_vip_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLayoutVipUserCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, so when
    // several are missing, the first one checked here is reported.
    missingId: {
      id = R.id.pay_item_user_comment_head_iv;
      ImageView payItemUserCommentHeadIv = rootView.findViewById(id);
      if (payItemUserCommentHeadIv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_job_tv;
      TextView payItemUserCommentJobTv = rootView.findViewById(id);
      if (payItemUserCommentJobTv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_name_tv;
      TextView payItemUserCommentNameTv = rootView.findViewById(id);
      if (payItemUserCommentNameTv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_root_view;
      ConstraintLayout payItemUserCommentRootView = rootView.findViewById(id);
      if (payItemUserCommentRootView == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_sex_iv;
      ImageView payItemUserCommentSexIv = rootView.findViewById(id);
      if (payItemUserCommentSexIv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_text_tv;
      TextView payItemUserCommentTextTv = rootView.findViewById(id);
      if (payItemUserCommentTextTv == null) {
        break missingId;
      }

      id = R.id.pay_item_user_comment_vip_type_tv;
      TextView payItemUserCommentVipTypeTv = rootView.findViewById(id);
      if (payItemUserCommentVipTypeTv == null) {
        break missingId;
      }

      id = R.id.pay_item_vip_user_comment_margin;
      View payItemVipUserCommentMargin = rootView.findViewById(id);
      if (payItemVipUserCommentMargin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new PayItemLayoutVipUserCommentBinding((LinearLayout) rootView,
          payItemUserCommentHeadIv, payItemUserCommentJobTv, payItemUserCommentNameTv,
          payItemUserCommentRootView, payItemUserCommentSexIv, payItemUserCommentTextTv,
          payItemUserCommentVipTypeTv, payItemVipUserCommentMargin);
    }
    // Turns the numeric ID into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
