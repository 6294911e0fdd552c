/*
 * Binding type for the frag_assets layout, which either inflates that layout or attaches to a view
 * already inflated from it. Each inflate and bind overload ends in a base ViewDataBinding helper
 * keyed by R.layout.frag_assets. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one. The
 * constructor accepts the layout's id-bearing views but hands only the component, root and local
 * field count to the base class.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragAssetsBinding extends ViewDataBinding {
  /**
   * Views arrive in a fixed positional order, and a subclass must supply them in that order;
   * several share a type, so a swapped pair would still compile.
   */
  public FragAssetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout charge_start_title, TextView frag_assets_add_account,
      ConstraintLayout frag_assets_add_account_root, TextView frag_assets_amount_fu_zc,
      TextView frag_assets_amount_jing_zc, TextView frag_assets_amout_all_zc,
      LinearLayout frag_assets_detail_root, TextView frag_assets_title, LinearLayout ll_empty,
      TextView ll_empty_tv, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and goes through the two-argument overload, so the result is
    // never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated tree is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields the frag_assets tree.
    return ViewDataBinding.<FragAssetsBinding>inflateInternal(inflater, R.layout.frag_assets, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragAssetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree whose root view is the binding's
    // root.
    return ViewDataBinding.<FragAssetsBinding>inflateInternal(inflater, R.layout.frag_assets, null, false, component);
  }

  public static FragAssetsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAssetsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a frag_assets layout, since the base bind
    // resolves the binding by that layout id.
    return (FragAssetsBinding)bind(component, view, R.layout.frag_assets);
  }
}
