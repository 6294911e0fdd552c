/*
 * Abstract data-binding class for activity_charge_detail that exposes ten of the layout's views as
 * public final fields. The fields are set once in the constructor from arguments that the
 * generated subclass pulls out of its bindings array. The static bind and inflate methods differ
 * only in whether a parent group and a component are given. The plain overloads supply
 * DataBindingUtil's default component and delegate to the deprecated variants, which call
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_charge_detail and cast the
 * result.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;

public abstract class ActivityChargeDetailBinding extends ViewDataBinding {
  public final TextView actChargeDetailAmount;

  public final TextView actChargeDetailAssetsType;

  /**
   * This field is typed as a plain View, so callers need a cast to use any widget-specific
   * methods.
   */
  public final View actChargeDetailDelete;

  public final RelativeLayout actChargeDetailEdit;

  public final ImageView actChargeDetailIcon;

  public final TextView actChargeDetailTime;

  public final TextView actChargeDetailTitle;

  public final TextView actChargeDetailType;

  /**
   * This is the binding of the included title bar layout rather than a view, and it is null when
   * the subclass finds no title bar view in slot 2.
   */
  public final ViewCommonTitleBar2Binding titleBar;

  public final TextView viewChargeDetailEt;

  /**
   * The parameters are positional and must match the order in which
   * ActivityChargeDetailBindingImpl passes its bindings slots. Swapping two TextView arguments
   * would still compile but would bind the wrong views to these fields.
   */
  public ActivityChargeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actChargeDetailAmount, TextView actChargeDetailAssetsType,
      View actChargeDetailDelete, RelativeLayout actChargeDetailEdit, ImageView actChargeDetailIcon,
      TextView actChargeDetailTime, TextView actChargeDetailTitle, TextView actChargeDetailType,
      ViewCommonTitleBar2Binding titleBar, TextView viewChargeDetailEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actChargeDetailAmount = actChargeDetailAmount;
    this.actChargeDetailAssetsType = actChargeDetailAssetsType;
    this.actChargeDetailDelete = actChargeDetailDelete;
    this.actChargeDetailEdit = actChargeDetailEdit;
    this.actChargeDetailIcon = actChargeDetailIcon;
    this.actChargeDetailTime = actChargeDetailTime;
    this.actChargeDetailTitle = actChargeDetailTitle;
    this.actChargeDetailType = actChargeDetailType;
    this.titleBar = titleBar;
    this.viewChargeDetailEt = viewChargeDetailEt;
  }

  @Deprecated
  public static ActivityChargeDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChargeDetailBinding)bind(component, view, R.layout.activity_charge_detail);
  }

  public static ActivityChargeDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters, and
    // the inflated view is not added to it.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChargeDetailBinding)inflateInternal(inflater, R.layout.activity_charge_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeDetailBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityChargeDetailBinding)inflateInternal(inflater, R.layout.activity_charge_detail, root, attachToRoot, component);
  }
}
