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
import androidx.viewpager2.widget.ViewPager2;

import com.dl.guan.jz.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Base binding for activity_amount_change, the category management screen: two type tabs, the
 * category pager and the add button.
 */
public abstract class ActivityAmountChangeBinding extends ViewDataBinding {
  /**
   * Holds slot 8 from the id map (act_amount_change_add). It is expected non-null.
   */
  @NonNull
  public final TextView actAmountChangeAdd;

  /**
   * Holds slot 3 from the id map (act_amount_change_tab_shouru). It is expected non-null.
   */
  @NonNull
  public final TextView actAmountChangeTabShouru;

  /**
   * Holds slot 2 from the id map (act_amount_change_tab_zhichu). It is expected non-null.
   */
  @NonNull
  public final TextView actAmountChangeTabZhichu;

  /**
   * Holds slot 5 from the id map (magic_indicator). It is expected non-null.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Holds slot 6 from the id map (magic_indicator_view). It is expected non-null.
   */
  @NonNull
  public final View magicIndicatorView;

  /**
   * Holds slot 1 from the id map (the included title bar). Null when the include is absent.
   */
  @Nullable
  public final ViewCommonTitleBar2Binding titleBar;

  /**
   * Holds slot 7 from the id map (view_pager). It is expected non-null.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds slot 4 from the id map (viewpager_linear). It is expected non-null.
   */
  @NonNull
  public final LinearLayout viewpagerLinear;

  public ActivityAmountChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actAmountChangeAdd, TextView actAmountChangeTabShouru, TextView actAmountChangeTabZhichu, MagicIndicator magicIndicator, View magicIndicatorView, ViewCommonTitleBar2Binding titleBar, ViewPager2 viewPager, LinearLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAmountChangeAdd = actAmountChangeAdd;
    this.actAmountChangeTabShouru = actAmountChangeTabShouru;
    this.actAmountChangeTabZhichu = actAmountChangeTabZhichu;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorView = magicIndicatorView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.viewpagerLinear = viewpagerLinear;
  }

  @Deprecated
  public static ActivityAmountChangeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_amount_change.
    return (ActivityAmountChangeBinding)bind(component, view, R.layout.activity_amount_change);
  }

  public static ActivityAmountChangeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAmountChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAmountChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater as given. The default component is supplied here.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAmountChangeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the XML root's layout params are dropped.
    return (ActivityAmountChangeBinding)inflateInternal(inflater, R.layout.activity_amount_change, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAmountChangeBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityAmountChangeBinding)inflateInternal(inflater, R.layout.activity_amount_change, root, attachToRoot, component);
  }
}
