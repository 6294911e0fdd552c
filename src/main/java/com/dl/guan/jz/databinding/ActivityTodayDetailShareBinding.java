/*
 * Declares the data-binding type for the daily detail share layout and exposes its
 * NestedScrollView root as scrollRoot. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. When no component is given, the default one from DataBindingUtil is used.
 * ActivityTodayDetailShareBindingImpl in this package extends it and implements the rebinding
 * methods.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Abstract because the binding methods are left to a subclass; scrollRoot is the only field kept.
 */
public abstract class ActivityTodayDetailShareBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollRoot;

  /**
   * Receives twelve views from the subclass, which reads them from its bindings array; only
   * scrollRoot is stored.
   */
  public ActivityTodayDetailShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actTodayShareQrCode, RelativeLayout content, TextView dialogTodayDetailCount,
      TextView dialogTodayDetailDate, TextView dialogTodayDetailNowMoney,
      TextView dialogTodayDetailOrder, TextView dialogTodayDetailShouruAll,
      TextView dialogTodayDetailTips, TextView dialogTodayDetailZhichuAll,
      NestedScrollView scrollRoot, SwipeRecyclerView recyclerView, RelativeLayout root) {
    // _localFieldCount is the number of observable fields the superclass tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollRoot = scrollRoot;
  }

  @NonNull
  public static ActivityTodayDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodayDetailShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTodayDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take the component explicitly; the non-deprecated ones forward to
    // them.
    return ViewDataBinding.<ActivityTodayDetailShareBinding>inflateInternal(inflater, R.layout.activity_today_detail_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTodayDetailShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTodayDetailShareBinding>inflateInternal(inflater, R.layout.activity_today_detail_share, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ActivityTodayDetailShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTodayDetailShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind checks the view against this layout id and returns a ViewDataBinding, so
    // the cast narrows it to this type.
    return (ActivityTodayDetailShareBinding)bind(component, view, R.layout.activity_today_detail_share);
  }
}
