/*
 * Binding type for the frag_chart_amount_type_list layout, holding two plain View references as
 * public final fields. Every inflate and bind overload reaches a base ViewDataBinding helper keyed
 * by R.layout.frag_chart_amount_type_list. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor receives four
 * views and keeps the two View parameters; the RelativeLayout and SwipeRecyclerView are accepted
 * but not stored.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragChartAmountTypeListBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null for a constructed binding.
   */
  @NonNull
  public final View bottomZanwei1View;

  /**
   * Like bottomZanwei1View, fixed for the binding's lifetime because the field is final.
   */
  @NonNull
  public final View bottomZanweiView;

  /**
   * Both View parameters have the same type, so a subclass must take care to pass them in the
   * intended order.
   */
  public FragChartAmountTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomZanwei1View, View bottomZanweiView,
      RelativeLayout frag_charge_type_list_edit, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomZanwei1View = bottomZanwei1View;
    this.bottomZanweiView = bottomZanweiView;
  }

  @NonNull
  public static FragChartAmountTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragChartAmountTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides, as in LayoutInflater.inflate, whether the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChartAmountTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means every inflate path builds frag_chart_amount_type_list.
    return ViewDataBinding.<FragChartAmountTypeListBinding>inflateInternal(inflater, R.layout.frag_chart_amount_type_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragChartAmountTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree.
    return ViewDataBinding.<FragChartAmountTypeListBinding>inflateInternal(inflater, R.layout.frag_chart_amount_type_list, null, false, component);
  }

  public static FragChartAmountTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChartAmountTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a frag_chart_amount_type_list layout.
    return (FragChartAmountTypeListBinding)bind(component, view, R.layout.frag_chart_amount_type_list);
  }
}
