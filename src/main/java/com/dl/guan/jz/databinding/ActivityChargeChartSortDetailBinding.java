/*
 * Abstract data-binding class for the activity_charge_chart_sort_detail layout, whose static
 * factories all end in the base ViewDataBinding bind or inflateInternal with that layout's
 * resource id. The overloads that take no component pass DataBindingUtil's default component to
 * the deprecated WithComponent variants, and those do the cast to this type. The constructor
 * forwards the component, root view and local field count to ViewDataBinding.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityChargeChartSortDetailBinding extends ViewDataBinding {
  public ActivityChargeChartSortDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView, ViewCommonTitleBar2Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityChargeChartSortDetailBinding bindWithComponent(
      @NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, so the result is cast to this layout's binding type; the
    // layout id is what ties the view to this class.
    return (ActivityChargeChartSortDetailBinding)bind(component, view, R.layout.activity_charge_chart_sort_detail);
  }

  public static ActivityChargeChartSortDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeChartSortDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeChartSortDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeChartSortDetailBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a root view that has no parent, so the caller
    // must add it to a hierarchy itself.
    return (ActivityChargeChartSortDetailBinding)inflateInternal(inflater, R.layout.activity_charge_chart_sort_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeChartSortDetailBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityChargeChartSortDetailBinding)inflateInternal(inflater, R.layout.activity_charge_chart_sort_detail, root, attachToRoot, component);
  }
}
