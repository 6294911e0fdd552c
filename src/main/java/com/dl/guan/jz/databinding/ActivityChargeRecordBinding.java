/*
 * Abstract data-binding class for activity_charge_record whose constructor forwards the component,
 * root and local field count to ViewDataBinding. The static factories reach ViewDataBinding.bind
 * or inflateInternal with R.layout.activity_charge_record and cast the result to this type. The
 * overloads without a component fill in DataBindingUtil's default one.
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
import com.dl.guan.jz.ui.view.ChargeInputView;
import com.dl.guan.jz.ui.view.ChargeRemarkView;

public abstract class ActivityChargeRecordBinding extends ViewDataBinding {
  /**
   * The subclass calls this constructor with a ChargeInputView, a ChargeRemarkView and the title
   * bar binding, in that order.
   */
  public ActivityChargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChargeInputView actChargeRecordInput, ChargeRemarkView actChargeRecordRemark,
      ViewCommonTitleBar2Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ActivityChargeRecordBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChargeRecordBinding)bind(component, view, R.layout.activity_charge_record);
  }

  public static ActivityChargeRecordBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChargeRecordBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because no parent is given, the returned binding's root is detached, and placing it, for
    // example through setContentView, is up to the caller.
    return (ActivityChargeRecordBinding)inflateInternal(inflater, R.layout.activity_charge_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChargeRecordBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityChargeRecordBinding)inflateInternal(inflater, R.layout.activity_charge_record, root, attachToRoot, component);
  }
}
