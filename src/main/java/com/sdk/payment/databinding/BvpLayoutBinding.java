package com.sdk.payment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sdk.globals.payment.ui.ve.bannerview.view.CatchViewPager;
import com.sdk.payment.R;

/**
 * Holds the root view of the banner pager layout.
 */
public final class BvpLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public BvpLayoutBinding(@NonNull View rootView, @NonNull RelativeLayout bvpLayoutIndicator,
      @NonNull CatchViewPager vpMain) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires both bvp_layout_indicator and vp_main. If either is absent, this throws immediately
   * instead of failing later.
   */
  @NonNull
  public static BvpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bvp_layout_indicator;
      RelativeLayout bvpLayoutIndicator = rootView.findViewById(id);
      if (bvpLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      CatchViewPager vpMain = rootView.findViewById(id);
      if (vpMain == null) {
        break missingId;
      }

      return new BvpLayoutBinding(rootView, bvpLayoutIndicator, vpMain);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
