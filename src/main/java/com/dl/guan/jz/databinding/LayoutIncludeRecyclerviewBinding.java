/*
 * Abstract ViewDataBinding for layout_include_recyclerview that exposes its SwipeRecyclerView from
 * the com.yanzhenjie.recyclerview library; LayoutIncludeListBinding holds an instance of it as
 * recyclerBinding. Every inflate variant ends in ViewDataBinding.inflateInternal with this
 * layout's id, and both bind variants end in ViewDataBinding.bind. The shorter forms fill in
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class LayoutIncludeRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  public LayoutIncludeRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView swipeRecyclerView) {
    // The subclass passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @NonNull
  public static LayoutIncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root where it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, so the only difference is the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_include_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false is a plain inflate, and the result has no layout params from a
    // parent.
    return ViewDataBinding.<LayoutIncludeRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_include_recyclerview, null, false, component);
  }

  public static LayoutIncludeRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast, so the view must belong to this layout.
    return (LayoutIncludeRecyclerviewBinding)bind(component, view, R.layout.layout_include_recyclerview);
  }
}
