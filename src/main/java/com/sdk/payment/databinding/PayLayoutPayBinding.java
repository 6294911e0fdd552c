/*
 * Turns the pay_layout_pay layout into a binding object. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and then passes it to bind. bind looks up
 * twenty-four required child views by ID and throws as soon as one is absent. The lookups run in a
 * fixed order and stop at the first missing view, so each failure reports exactly one ID. When
 * every lookup succeeds, the root is cast to RelativeLayout and handed to the constructor with the
 * found views, and getRoot returns that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.VerticalTextview;
import com.sdk.globals.payment.ui.ve.PayOpenBtn;
import com.sdk.globals.payment.ui.ve.PayPriceView;
import com.sdk.payment.R;

public final class PayLayoutPayBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it must be a RelativeLayout because bind casts it before
   * constructing the binding.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Assigns only rootView; the remaining arguments are the views bind located, each already
   * checked to be non-null.
   */
  public PayLayoutPayBinding(@NonNull RelativeLayout rootView, @NonNull View payActivityBackIv,
      @NonNull ImageView payActivityCloseArrow, @NonNull ImageView payActivityCloseCha,
      @NonNull TextView payActivityHistoryTv, @NonNull RecyclerView payLayoutFunctionRlv,
      @NonNull NestedScrollView payLayoutNsl, @NonNull PayOpenBtn payLayoutOpenBtnBottom,
      @NonNull PayOpenBtn payLayoutOpenBtnFloat, @NonNull PayOpenBtn payLayoutOpenBtnTop,
      @NonNull TextView payLayoutOpenPrivacyTvBottom,
      @NonNull TextView payLayoutOpenPrivacyTvTop,
      @NonNull ConstraintLayout payLayoutPayRootView,
      @NonNull TextView payLayoutPayVipPrivacyTv, @NonNull PayPriceView payLayoutPriceView1,
      @NonNull PayPriceView payLayoutPriceView2, @NonNull PayPriceView payLayoutPriceView3,
      @NonNull VerticalTextview payLayoutRecentOpenAppTv,
      @NonNull ImageView payLayoutSelectPayWayAliIv,
      @NonNull RelativeLayout payLayoutSelectPayWayAliRoot,
      @NonNull ImageView payLayoutSelectPayWayWxIv,
      @NonNull RelativeLayout payLayoutSelectPayWayWxRoot,
      @NonNull RelativeLayout payLayoutTitleBar, @NonNull RecyclerView payLayoutUserCommentRlv,
      @NonNull TextView payViewVipOpenFeeDescTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance the constructor stored, which is the view that was inflated or
    // passed to bind.
    return rootView;
  }

  @NonNull
  public static PayLayoutPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root element's layout attributes get no
    // parent LayoutParams, since LayoutInflater builds them only when a parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayLayoutPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the call returns the layout's own root
    // rather than the parent. The parent, when given, only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.pay_layout_pay, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException; the view is appended as the parent's last child.
      parent.addView(root);
    }
    // bind runs after the view is attached, so a failed lookup throws while the view is already a
    // child of parent.
    return bind(root);
  }

  @NonNull
  public static PayLayoutPayBinding bind(@NonNull View rootView) {
    // Set just before each break, so the code after the labeled block knows which lookup failed.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw; a run
    // with no missing view returns from inside the block instead.
    missingId: {
      // Typed as plain View, so a view of any widget class with this ID passes the check.
      View payActivityBackIv = rootView.findViewById(R.id.pay_activity_back_iv);
      if (payActivityBackIv == null) {
        id = R.id.pay_activity_back_iv;
        break missingId;
      }

      // Lookups run in declaration order. For example, if both this view and pay_layout_nsl are
      // absent, only pay_activity_close_arrow is named in the exception.
      ImageView payActivityCloseArrow = rootView.findViewById(R.id.pay_activity_close_arrow);
      if (payActivityCloseArrow == null) {
        id = R.id.pay_activity_close_arrow;
        break missingId;
      }

      ImageView payActivityCloseCha = rootView.findViewById(R.id.pay_activity_close_cha);
      if (payActivityCloseCha == null) {
        id = R.id.pay_activity_close_cha;
        break missingId;
      }

      TextView payActivityHistoryTv = rootView.findViewById(R.id.pay_activity_history_tv);
      if (payActivityHistoryTv == null) {
        id = R.id.pay_activity_history_tv;
        break missingId;
      }

      RecyclerView payLayoutFunctionRlv = rootView.findViewById(R.id.pay_layout_function_rlv);
      if (payLayoutFunctionRlv == null) {
        id = R.id.pay_layout_function_rlv;
        break missingId;
      }

      NestedScrollView payLayoutNsl = rootView.findViewById(R.id.pay_layout_nsl);
      if (payLayoutNsl == null) {
        id = R.id.pay_layout_nsl;
        break missingId;
      }

      PayOpenBtn payLayoutOpenBtnBottom = rootView.findViewById(R.id.pay_layout_open_btn_bottom);
      if (payLayoutOpenBtnBottom == null) {
        id = R.id.pay_layout_open_btn_bottom;
        break missingId;
      }

      PayOpenBtn payLayoutOpenBtnFloat = rootView.findViewById(R.id.pay_layout_open_btn_float);
      if (payLayoutOpenBtnFloat == null) {
        id = R.id.pay_layout_open_btn_float;
        break missingId;
      }

      PayOpenBtn payLayoutOpenBtnTop = rootView.findViewById(R.id.pay_layout_open_btn_top);
      if (payLayoutOpenBtnTop == null) {
        id = R.id.pay_layout_open_btn_top;
        break missingId;
      }

      TextView payLayoutOpenPrivacyTvBottom = rootView.findViewById(R.id.pay_layout_open_privacy_tv_bottom);
      if (payLayoutOpenPrivacyTvBottom == null) {
        id = R.id.pay_layout_open_privacy_tv_bottom;
        break missingId;
      }

      TextView payLayoutOpenPrivacyTvTop = rootView.findViewById(R.id.pay_layout_open_privacy_tv_top);
      if (payLayoutOpenPrivacyTvTop == null) {
        id = R.id.pay_layout_open_privacy_tv_top;
        break missingId;
      }

      ConstraintLayout payLayoutPayRootView = rootView.findViewById(R.id.pay_layout_pay_root_view);
      if (payLayoutPayRootView == null) {
        id = R.id.pay_layout_pay_root_view;
        break missingId;
      }

      TextView payLayoutPayVipPrivacyTv = rootView.findViewById(R.id.pay_layout_pay_vip_privacy_tv);
      if (payLayoutPayVipPrivacyTv == null) {
        id = R.id.pay_layout_pay_vip_privacy_tv;
        break missingId;
      }

      PayPriceView payLayoutPriceView1 = rootView.findViewById(R.id.pay_layout_price_view1);
      if (payLayoutPriceView1 == null) {
        id = R.id.pay_layout_price_view1;
        break missingId;
      }

      PayPriceView payLayoutPriceView2 = rootView.findViewById(R.id.pay_layout_price_view2);
      if (payLayoutPriceView2 == null) {
        id = R.id.pay_layout_price_view2;
        break missingId;
      }

      PayPriceView payLayoutPriceView3 = rootView.findViewById(R.id.pay_layout_price_view3);
      if (payLayoutPriceView3 == null) {
        id = R.id.pay_layout_price_view3;
        break missingId;
      }

      VerticalTextview payLayoutRecentOpenAppTv = rootView.findViewById(R.id.pay_layout_recent_open_app_tv);
      if (payLayoutRecentOpenAppTv == null) {
        id = R.id.pay_layout_recent_open_app_tv;
        break missingId;
      }

      ImageView payLayoutSelectPayWayAliIv = rootView.findViewById(R.id.pay_layout_select_pay_way_ali_iv);
      if (payLayoutSelectPayWayAliIv == null) {
        id = R.id.pay_layout_select_pay_way_ali_iv;
        break missingId;
      }

      RelativeLayout payLayoutSelectPayWayAliRoot = rootView.findViewById(R.id.pay_layout_select_pay_way_ali_root);
      if (payLayoutSelectPayWayAliRoot == null) {
        id = R.id.pay_layout_select_pay_way_ali_root;
        break missingId;
      }

      ImageView payLayoutSelectPayWayWxIv = rootView.findViewById(R.id.pay_layout_select_pay_way_wx_iv);
      if (payLayoutSelectPayWayWxIv == null) {
        id = R.id.pay_layout_select_pay_way_wx_iv;
        break missingId;
      }

      RelativeLayout payLayoutSelectPayWayWxRoot = rootView.findViewById(R.id.pay_layout_select_pay_way_wx_root);
      if (payLayoutSelectPayWayWxRoot == null) {
        id = R.id.pay_layout_select_pay_way_wx_root;
        break missingId;
      }

      RelativeLayout payLayoutTitleBar = rootView.findViewById(R.id.pay_layout_title_bar);
      if (payLayoutTitleBar == null) {
        id = R.id.pay_layout_title_bar;
        break missingId;
      }

      RecyclerView payLayoutUserCommentRlv = rootView.findViewById(R.id.pay_layout_user_comment_rlv);
      if (payLayoutUserCommentRlv == null) {
        id = R.id.pay_layout_user_comment_rlv;
        break missingId;
      }

      TextView payViewVipOpenFeeDescTv = rootView.findViewById(R.id.pay_view_vip_open_fee_desc_tv);
      if (payViewVipOpenFeeDescTv == null) {
        id = R.id.pay_view_vip_open_fee_desc_tv;
        break missingId;
      }

      // The cast happens only after all lookups pass, so a root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-view error.
      return new PayLayoutPayBinding((RelativeLayout) rootView, payActivityBackIv,
          payActivityCloseArrow, payActivityCloseCha, payActivityHistoryTv, payLayoutFunctionRlv,
          payLayoutNsl, payLayoutOpenBtnBottom, payLayoutOpenBtnFloat, payLayoutOpenBtnTop,
          payLayoutOpenPrivacyTvBottom, payLayoutOpenPrivacyTvTop, payLayoutPayRootView,
          payLayoutPayVipPrivacyTv, payLayoutPriceView1, payLayoutPriceView2, payLayoutPriceView3,
          payLayoutRecentOpenAppTv, payLayoutSelectPayWayAliIv, payLayoutSelectPayWayAliRoot,
          payLayoutSelectPayWayWxIv, payLayoutSelectPayWayWxRoot, payLayoutTitleBar,
          payLayoutUserCommentRlv, payViewVipOpenFeeDescTv);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch that type also catch missing-view
    // failures.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
