/*
 * Binding type for the frag_chart layout, whose views include a PieChart, several CardViews and
 * two SwipeRecyclerViews. Each inflate and bind overload reaches a base ViewDataBinding helper
 * keyed by R.layout.frag_chart. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The constructor takes the layout's
 * views in one long positional list and keeps three of them as public final fields for callers.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.github.mikephil.charting.charts.PieChart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragChartBinding extends ViewDataBinding {
  /**
   * Non-null LinearLayout exposed to callers, assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * The chart view given as the pieChart argument; final, so it stays the same view for the
   * binding's lifetime.
   */
  @NonNull
  public final PieChart pieChart;

  /**
   * The TextView given as the titleView argument, fixed after construction.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Thirty-three views in a fixed order; many share a type, such as TextView or ConstraintLayout,
   * so a subclass passing two of them in the wrong order would still compile.
   */
  public FragChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout layoutAmountType,
      LinearLayout containerLayout, LinearLayout llType, LinearLayout llTime,
      CardView viewAmountType, CardView viewTime, RelativeLayout layoutMoreType,
      TextView tvMoreType, View tvLegendView, PieChart pieChart,
      CardView viewLegend, RelativeLayout layoutMoreTypeName, TextView tvMoreTypeName,
      View typeLine, RelativeLayout typeMoth, TextView typeMonthName, View typeNoticeLine,
      ConstraintLayout rlAmountType, ConstraintLayout rlTime, TextView setType,
      TextView setTypeLine, TextView setTime, TextView setTimeLine, ConstraintLayout timeMonth,
      ConstraintLayout timeYear, TextView tvTime, TextView tvTimeName, TextView tvTypeMoth,
      TextView tvTypeMothName, LinearLayout layoutType, SwipeRecyclerView recyclerView,
      SwipeRecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.containerLayout = llTime;
    this.pieChart = pieChart;
  }

  @NonNull
  public static FragChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; attachToRoot decides, as in LayoutInflater.inflate, whether the tree is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixed layout id, so every inflate path builds the frag_chart tree.
    return ViewDataBinding.<FragChartBinding>inflateInternal(inflater, R.layout.frag_chart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached tree.
    return ViewDataBinding.<FragChartBinding>inflateInternal(inflater, R.layout.frag_chart, null, false, component);
  }

  public static FragChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a frag_chart layout, since the base bind resolves
    // the binding by that id.
    return (FragChartBinding)bind(component, view, R.layout.frag_chart);
  }
}
