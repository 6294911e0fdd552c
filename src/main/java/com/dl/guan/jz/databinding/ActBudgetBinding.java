/*
 * Declares the data-binding class for the act_budget layout: typed fields for the budget text
 * views, the progress bar and the empty-state views, plus static inflate and bind entry points.
 * Each inflate passes R.layout.act_budget to ViewDataBinding's inflateInternal, and each bind
 * passes it to ViewDataBinding's bind, so the data-binding library builds the binding for that
 * layout. Overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one. Fields are assigned once, in the
 * constructor.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActBudgetBinding extends ViewDataBinding {

    /**
     * Receives a view for every id in the layout, but only the TextViews, the ProgressBar and ll_empty below
     * are stored as fields.
     */
    public ActBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View actTitleDelete, TextView budgetDayPerCan, TextView budgetDayPerUse,
            TextView budgetEnd, TextView budgetMonth, ProgressBar budgetPb, LinearLayout budgetSet,
            TextView budgetShengyu, TextView budgetStart, TextView budgetYusuan,
            TextView budgetZhichu, LinearLayout llEmpty, TextView llEmptyTv,
            CardView mainFragYusuan, SwipeRecyclerView recyclerView, ViewCommonTitleBar2Binding titleBar2Binding) {
        // _localFieldCount is passed on unchanged; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.budgetDayPerCan = budgetDayPerCan;
        this.budgetDayPerUse = budgetDayPerUse;
        this.budgetEnd = budgetEnd;
        this.budgetMonth = budgetMonth;
        this.budgetPb = budgetPb;
        this.budgetShengyu = budgetShengyu;
        this.budgetStart = budgetStart;
        this.budgetYusuan = budgetYusuan;
        this.budgetZhichu = budgetZhichu;
        this.llEmptyTv = llEmptyTv;
        this.llEmpty = llEmpty;
    }

    /**
     * All fields are final and set only in the constructor, so a binding keeps the same views for
     * its whole life.
     */
    @NonNull
    public final TextView budgetDayPerCan;
    @NonNull
    public final TextView budgetDayPerUse;
    @NonNull
    public final TextView budgetEnd;
    @NonNull
    public final TextView budgetMonth;
    @NonNull
    public final ProgressBar budgetPb;
    @NonNull
    public final TextView budgetShengyu;
    @NonNull
    public final TextView budgetStart;
    @NonNull
    public final TextView budgetYusuan;
    @NonNull
    public final TextView budgetZhichu;
    @NonNull
    public final TextView llEmptyTv;
    @NonNull
    public final LinearLayout llEmpty;

    /**
     * attachToRoot true adds the inflated layout to root; with false, root is used only to size
     * the layout.
     */
    @NonNull
    public static ActBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit component; the others reach them with the default
     * component.
     */
    @NonNull
    @Deprecated
    public static ActBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActBudgetBinding)inflateInternal(inflater, R.layout.act_budget, root, attachToRoot, component);
    }

    @NonNull
    public static ActBudgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout on its own, with no parent for layout
        // parameters.
        return (ActBudgetBinding)inflateInternal(inflater, R.layout.act_budget, (ViewGroup)null, false, component);
    }

    /**
     * Binds an already-inflated act_budget view instead of inflating a new one.
     */
    public static ActBudgetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActBudgetBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for view; the result is cast to
        // this type.
        return (ActBudgetBinding)bind(component, view, R.layout.act_budget);
    }
}
