/*
 * Inflates or binds the item_chart_zhankai_shouqi layout, whose only required view is its root
 * ConstraintLayout. bind performs no child lookups; it casts the root and wraps it, and getRoot
 * returns that same view.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemChartZhankaiShouqiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChartZhankaiShouqiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChartZhankaiShouqiCl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartZhankaiShouqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartZhankaiShouqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent, because attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_chart_zhankai_shouqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartZhankaiShouqiBinding bind(@NonNull View rootView) {
    // The explicit null check is needed here because no findViewById call follows that would fail
    // on a null root. Casting null succeeds, so without it a binding with a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    ConstraintLayout itemChartZhankaiShouqiCl = (ConstraintLayout) rootView;

    return new ItemChartZhankaiShouqiBinding((ConstraintLayout) rootView,
        itemChartZhankaiShouqiCl);
  }
}
