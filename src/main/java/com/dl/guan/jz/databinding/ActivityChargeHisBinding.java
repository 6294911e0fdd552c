/*
 * Abstract data-binding class for activity_charge_his that keeps three of the layout's views as
 * fields, all received from the generated subclass through the constructor. Every bind and inflate
 * overload ends in the base ViewDataBinding bind or inflateInternal with
 * R.layout.activity_charge_his. The simpler overloads first supply DataBindingUtil's default
 * component.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityChargeHisBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chargeTimeSectionRoot;

  @NonNull
  public final TextView chargeTimeSectionTv;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The parameters arrive in the order the subclass reads them, which is slots 3, 4, 6, 5 and 2 of
   * its bindings array.
   */
  public ActivityChargeHisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chargeTimeSectionRoot, TextView chargeTimeSectionTv, LinearLayout llEmpty,
      SwipeRecyclerView recyclerView, ViewCommonTitleBar2Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeTimeSectionRoot = chargeTimeSectionRoot;
    this.chargeTimeSectionTv = chargeTimeSectionTv;
    this.llEmpty = llEmpty;
  }

  @Deprecated
  public static ActivityChargeHisBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChargeHisBinding)bind(component, view, R.layout.activity_charge_his);
  }

  public static ActivityChargeHisBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The single-argument inflate behaves like this one called with a null root and false.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeHisBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChargeHisBinding)inflateInternal(inflater, R.layout.activity_charge_his, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeHisBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityChargeHisBinding)inflateInternal(inflater, R.layout.activity_charge_his, root, attachToRoot, component);
  }
}
