/*
 * Binding type for the frag_assets_trans layout, whose views include a NumberInputView and two
 * LinearLayout rows, each with an ImageView and a TextView. The static inflate and bind overloads
 * all end in base ViewDataBinding helpers keyed by R.layout.frag_assets_trans. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that accept it. The constructor takes thirteen views and passes only the
 * component, root and field count to the base class.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.view.NumberInputView;

public abstract class FragAssetsTransBinding extends ViewDataBinding {
  /**
   * A subclass must pass the thirteen views in exactly this order; same-typed neighbours such as
   * the two ImageViews would compile even if swapped.
   */
  public FragAssetsTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberInputView assetsTransRecordInput,
      LinearLayout assetsTransZc, ImageView assetsTransZcIv, TextView assetsTransZcTitle,
      LinearLayout assetsTransZr, ImageView assetsTransZrIv, TextView assetsTransZrTitle,
      RelativeLayout chargeStartTitle, ConstraintLayout dataAssetsView,
      ConstraintLayout emptyAssetsView, TextView frag_assets_add_account,
      ConstraintLayout frag_assets_add_account_root, TextView llEmptyTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragAssetsTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and uses the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragAssetsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides, as with LayoutInflater.inflate, whether the new tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragAssetsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path builds the frag_assets_trans tree.
    return ViewDataBinding.<FragAssetsTransBinding>inflateInternal(inflater, R.layout.frag_assets_trans, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragAssetsTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree.
    return ViewDataBinding.<FragAssetsTransBinding>inflateInternal(inflater, R.layout.frag_assets_trans, null, false, component);
  }

  public static FragAssetsTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragAssetsTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a frag_assets_trans layout, because the base bind
    // resolves the binding by that id.
    return (FragAssetsTransBinding)bind(component, view, R.layout.frag_assets_trans);
  }
}
