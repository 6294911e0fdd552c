/*
 * Abstract data-binding class for the layout R.layout.activity_assets_type_edit. Every static
 * factory ends in a ViewDataBinding helper called with that layout id, and the data-binding mapper
 * then builds the concrete ActivityAssetsTypeEditBindingImpl. The public bind and inflate methods
 * add DataBindingUtil's default component and call the deprecated component-taking variants, which
 * cast the result. The constructor passes only the binding component, root and local field count
 * up to ViewDataBinding.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;

public abstract class ActivityAssetsTypeEditBinding extends ViewDataBinding {
  public ActivityAssetsTypeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout assetsEditAmountRoot, TextView assetsEditAmountTv,
      LinearLayout assetsEditContentRoot, EditText assetsEditDescEt, ImageView assetsEditDescIv,
      EditText assetsEditNameEt, ImageView assetsEditNameIv, ImageView assetsEditTypeIv,
      LinearLayout assetsEditTypeRoot, TextView assetsEditTypeTv, LinearLayout budgetSet,
      RelativeLayout fragChargeTypeListEdit, ViewCommonTitleBar2Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityAssetsTypeEditBinding bindWithComponents(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding mapper which generated Impl to construct for this view.
    return (ActivityAssetsTypeEditBinding)bind(component, view, R.layout.activity_assets_type_edit);
  }

  public static ActivityAssetsTypeEditBinding bind(@NonNull View view) {
    return bindWithComponents(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsTypeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponents(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsTypeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. As with LayoutInflater, the root is attached only
    // when attachToParent is true and parent is non-null.
    return inflateWithGroupAndComponents(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent
      ());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsTypeEditBinding inflateWithComponents(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return (ActivityAssetsTypeEditBinding)inflateInternal(inflater, R.layout.activity_assets_type_edit, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsTypeEditBinding inflateWithGroupAndComponents(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityAssetsTypeEditBinding)inflateInternal(inflater, R.layout.activity_assets_type_edit, parent, attachToParent, component);
  }
}
