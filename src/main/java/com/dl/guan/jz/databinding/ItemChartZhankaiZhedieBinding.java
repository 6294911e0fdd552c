/*
 * Inflates or binds the item_chart_zhankai_zhedie layout, which needs nothing beyond a
 * ConstraintLayout root. With no children to look up, bind only checks for null, casts and wraps
 * the view that getRoot later returns.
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

public final class ItemChartZhankaiZhedieBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChartZhankaiZhedieBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChartZhankaiZhedieCl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartZhankaiZhedieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartZhankaiZhedieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater hands back this item's root. The optional parent
    // contributes layout params only.
    View root = inflater.inflate(R.layout.item_chart_zhankai_zhedie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartZhankaiZhedieBinding bind(@NonNull View rootView) {
    // Nothing later in bind would dereference rootView, so this check is the only guard against
    // passing null. A null cast would otherwise pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
    ConstraintLayout itemChartZhankaiZhedieCl = (ConstraintLayout) rootView;

    return new ItemChartZhankaiZhedieBinding((ConstraintLayout) rootView,
        itemChartZhankaiZhedieCl);
  }
}
