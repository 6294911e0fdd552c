/*
 * Binding type for the frag_chart_amount_type_list_change layout, whose only id-bearing view is a
 * SwipeRecyclerView. The static inflate and bind overloads all reach base ViewDataBinding helpers
 * keyed by that layout id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The constructor
 * forwards only the component, root and field count to the base class.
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

public abstract class FragChartAmountTypeListChangeBinding extends ViewDataBinding {
  /**
   * The recyclerView parameter is accepted so subclasses can supply it, but it is not kept in a
   * field.
   */
  public FragChartAmountTypeListChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragChartAmountTypeListChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragChartAmountTypeListChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChartAmountTypeListChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixed layout id, so each inflate path builds this same tree.
    return ViewDataBinding.<FragChartAmountTypeListChangeBinding>inflateInternal(inflater, R.layout.frag_chart_amount_type_list_change, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragChartAmountTypeListChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot give a detached result.
    return ViewDataBinding.<FragChartAmountTypeListChangeBinding>inflateInternal(inflater, R.layout.frag_chart_amount_type_list_change, null, false, component);
  }

  public static FragChartAmountTypeListChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChartAmountTypeListChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view roots a frag_chart_amount_type_list_change layout.
    return (FragChartAmountTypeListChangeBinding)bind(component, view, R.layout.frag_chart_amount_type_list_change);
  }
}
