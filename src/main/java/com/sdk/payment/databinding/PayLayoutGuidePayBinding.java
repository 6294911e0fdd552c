/*
 * Binds the guide payment screen layout: a RelativeLayout root holding a video view, two price
 * guide views, a title bar, countdown text fields and descriptive text, thirteen required views in
 * all. inflate() creates the view tree and passes it to bind(), which looks each view up under the
 * root and builds the binding only if all are present. A missing view stops binding with a
 * NullPointerException that names its resource; getRoot() returns the root for use as the screen
 * content.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.XScaleTextView;
import com.sdk.globals.payment.ui.ve.PayPriceGuideView;
import com.sdk.globals.payment.ui.ve.PayVideoView;
import com.sdk.payment.R;

public final class PayLayoutGuidePayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Receives the root and the thirteen views in bind()'s lookup order; the root becomes the value
   * of getRoot().
   */
  public PayLayoutGuidePayBinding(@NonNull RelativeLayout rootView,
      @NonNull PayVideoView payActGuideVideview, @NonNull View payActivityBackIv,
      @NonNull PayPriceGuideView payActivityGuidePriceViewConst,
      @NonNull PayPriceGuideView payActivityGuidePriceViewYear,
      @NonNull ImageView payGuideMusicIv, @NonNull TextView payLayoutOpenPrivacyTvTop,
      @NonNull RelativeLayout payLayoutTitleBar,
      @NonNull TextView payRePayDialogCountMinuteTv,
      @NonNull TextView payRePayDialogCountPerSecondTv,
      @NonNull TextView payRePayDialogCountSecondTv,
      @NonNull LinearLayout payViewRePayDialogCountDownLl,
      @NonNull XScaleTextView payViewVipOpenContentDescTv,
      @NonNull TextView payViewVipOpenFeeDescTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayLayoutGuidePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutGuidePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.pay_layout_guide_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayLayoutGuidePayBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    int id;
    // Lookups run in the order below; a null result breaks out with id holding that view's ID, so
    // when several views are missing only the first is reported.
    missingId: {
      id = R.id.pay_act_guide_videview;
      // findViewById returns the type named on the left, here a custom video view; if the layout
      // defines a different class under this ID, the assignment throws ClassCastException.
      PayVideoView payActGuideVideview = rootView.findViewById(id);
      if (payActGuideVideview == null) {
        break missingId;
      }

      id = R.id.pay_activity_back_iv;
      // Held as a plain View, so any view type under this ID passes the check.
      View payActivityBackIv = rootView.findViewById(id);
      if (payActivityBackIv == null) {
        break missingId;
      }

      id = R.id.pay_activity_guide_price_view_const;
      PayPriceGuideView payActivityGuidePriceViewConst = rootView.findViewById(id);
      if (payActivityGuidePriceViewConst == null) {
        break missingId;
      }

      id = R.id.pay_activity_guide_price_view_year;
      PayPriceGuideView payActivityGuidePriceViewYear = rootView.findViewById(id);
      if (payActivityGuidePriceViewYear == null) {
        break missingId;
      }

      id = R.id.pay_guide_music_iv;
      ImageView payGuideMusicIv = rootView.findViewById(id);
      if (payGuideMusicIv == null) {
        break missingId;
      }

      id = R.id.pay_layout_open_privacy_tv_top;
      TextView payLayoutOpenPrivacyTvTop = rootView.findViewById(id);
      if (payLayoutOpenPrivacyTvTop == null) {
        break missingId;
      }

      id = R.id.pay_layout_title_bar;
      RelativeLayout payLayoutTitleBar = rootView.findViewById(id);
      if (payLayoutTitleBar == null) {
        break missingId;
      }

      // The three countdown text fields and their container are each checked like every other
      // view; none of them is optional.
      id = R.id.pay_re_pay_dialog_count_minute_tv;
      TextView payRePayDialogCountMinuteTv = rootView.findViewById(id);
      if (payRePayDialogCountMinuteTv == null) {
        break missingId;
      }

      id = R.id.pay_re_pay_dialog_count_per_second_tv;
      TextView payRePayDialogCountPerSecondTv = rootView.findViewById(id);
      if (payRePayDialogCountPerSecondTv == null) {
        break missingId;
      }

      id = R.id.pay_re_pay_dialog_count_second_tv;
      TextView payRePayDialogCountSecondTv = rootView.findViewById(id);
      if (payRePayDialogCountSecondTv == null) {
        break missingId;
      }

      id = R.id.pay_view_re_pay_dialog_count_down_ll;
      LinearLayout payViewRePayDialogCountDownLl = rootView.findViewById(id);
      if (payViewRePayDialogCountDownLl == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_content_desc_tv;
      XScaleTextView payViewVipOpenContentDescTv = rootView.findViewById(id);
      if (payViewVipOpenContentDescTv == null) {
        break missingId;
      }

      id = R.id.pay_view_vip_open_fee_desc_tv;
      TextView payViewVipOpenFeeDescTv = rootView.findViewById(id);
      if (payViewVipOpenFeeDescTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new PayLayoutGuidePayBinding((RelativeLayout) rootView, payActGuideVideview,
          payActivityBackIv, payActivityGuidePriceViewConst, payActivityGuidePriceViewYear,
          payGuideMusicIv, payLayoutOpenPrivacyTvTop, payLayoutTitleBar,
          payRePayDialogCountMinuteTv, payRePayDialogCountPerSecondTv, payRePayDialogCountSecondTv,
          payViewRePayDialogCountDownLl, payViewVipOpenContentDescTv, payViewVipOpenFeeDescTv);
    }
    // Builds the message from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
