/*
 * Abstract ViewDataBinding for R.layout.layout_include_list that exposes the nested
 * LayoutIncludeRecyclerviewBinding as recyclerBinding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutIncludeListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutIncludeRecyclerviewBinding recyclerBinding;

  public LayoutIncludeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutIncludeRecyclerviewBinding recyclerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerBinding = recyclerBinding;
  }

  @NonNull
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies the parent layout params, and attachToRoot decides whether the
    // inflated view is added to it.
    return ViewDataBinding.<LayoutIncludeListBinding>inflateInternal(inflater, R.layout.layout_include_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeListBinding>inflateInternal(inflater, R.layout.layout_include_list, null, false, component);
  }

  public static LayoutIncludeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of layout_include_list.
    return (LayoutIncludeListBinding)bind(component, view, R.layout.layout_include_list);
  }
}
