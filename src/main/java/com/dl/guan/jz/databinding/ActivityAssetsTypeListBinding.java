/*
 * Abstract data-binding class for the asset type list layout, whose constructor takes a
 * SwipeRecyclerView and a ViewCommonTitleBar2Binding title bar. Every factory passes
 * R.layout.activity_assets_type_list to the ViewDataBinding helpers. The public entry points
 * supply DataBindingUtil's default component to the deprecated variants, which cast the result.
 * The constructor hands only the component, root and field count to ViewDataBinding.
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

public abstract class ActivityAssetsTypeListBinding extends ViewDataBinding {
  public ActivityAssetsTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, ViewCommonTitleBar2Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityAssetsTypeListBinding bindWithComponents(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the mapper choose ActivityAssetsTypeListBindingImpl for this view.
    return (ActivityAssetsTypeListBinding)bind(component, view, R.layout.activity_assets_type_list);
  }

  public static ActivityAssetsTypeListBinding bind(@NonNull View view) {
    return bindWithComponents(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponents(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, no layout params are resolved and nothing is attached, whatever
    // attachToParent says.
    return inflateWithGroupAndComponents(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent
      ());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsTypeListBinding inflateWithComponents(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, the same as passing a null parent with attachToParent false.
    return (ActivityAssetsTypeListBinding)inflateInternal(inflater, R.layout.activity_assets_type_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsTypeListBinding inflateWithGroupAndComponents(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityAssetsTypeListBinding)inflateInternal(inflater, R.layout.activity_assets_type_list, parent, attachToParent, component);
  }
}
