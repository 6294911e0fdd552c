/*
 * Abstract data-binding class for the layout activity_back_up. Its constructor stores the root
 * RelativeLayout in rootLayout, which ActivityBackUpBindingImpl uses right after calling super.
 * Every factory routes through ViewDataBinding's bind or inflateInternal with this layout id. The
 * public factories supply DataBindingUtil's default component and call the deprecated variants,
 * which cast the result.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityBackUpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityBackUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout actAutoJzFreeCount, TextView actAutoJzFreeCountTv, TextView actBackUpBtn,
      View actBackUpCenterLine, TextView actBackUpCenterTitle,
      ConstraintLayout actBackUpTopContent, ImageView actBackUpTopDescIcon,
      TextView actBackUpTopTitle, ViewCommonTitleBarBinding actTitleBar,
      LayoutEmptyBinding backUpEmptyView, SwipeRecyclerView backUpRecyclerView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned before the subclass constructor body runs, which lets the subclass call setTag on
    // rootLayout right after super.
    this.rootLayout = rootLayout;
  }

  @Deprecated
  public static ActivityBackUpBinding bindWithComponents(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects ActivityBackUpBindingImpl through the data-binding mapper.
    return (ActivityBackUpBinding)bind(component, view, R.layout.activity_back_up);
  }

  public static ActivityBackUpBinding bind(@NonNull View view) {
    return bindWithComponents(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponents(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent, nothing is attached regardless of attachToParent.
    return inflateWithGroupAndComponents(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent
      ());
  }

  @Deprecated
  @NonNull
  public static ActivityBackUpBinding inflateWithComponents(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToParent false.
    return (ActivityBackUpBinding)inflateInternal(inflater, R.layout.activity_back_up, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBackUpBinding inflateWithGroupAndComponents(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityBackUpBinding)inflateInternal(inflater, R.layout.activity_back_up, parent, attachToParent, component);
  }
}
