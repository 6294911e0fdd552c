/*
 * Abstract ViewDataBinding for layout_include_material_recyclerview that exposes one RecyclerView
 * field. The static inflate overloads resolve to ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads resolve to ViewDataBinding.bind with it. The forms without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dl.guan.jz.R;

public abstract class LayoutIncludeMaterialRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public LayoutIncludeMaterialRecyclerviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the subclass tracks; the impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutIncludeMaterialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutIncludeMaterialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeMaterialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, the inflated view gets no parent layout params and attachToRoot has no
    // effect.
    return ViewDataBinding.<LayoutIncludeMaterialRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_include_material_recyclerview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutIncludeMaterialRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncludeMaterialRecyclerviewBinding>inflateInternal(inflater, R.layout.layout_include_material_recyclerview, null, false, component);
  }

  public static LayoutIncludeMaterialRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutIncludeMaterialRecyclerviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast, so the view must be the root of this layout.
    return (LayoutIncludeMaterialRecyclerviewBinding)bind(component, view, R.layout.layout_include_material_recyclerview);
  }
}
