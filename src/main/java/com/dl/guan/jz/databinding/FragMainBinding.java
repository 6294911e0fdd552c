/*
 * Declares the typed handle to the frag_main layout and the static ways to obtain one. Every
 * inflate overload ends in inflateInternal with R.layout.frag_main, and every bind overload ends
 * in ViewDataBinding.bind with the same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). FragMainBindingImpl finds the views and passes them to
 * the constructor, which keeps some as public final fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.view.BudgetTipsView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for the frag_main layout. It exposes fifteen of the layout's views under names
 * that differ from their ids.
 */
public abstract class FragMainBinding extends ViewDataBinding {
  /**
   * Set from mainFragAutoOpenTips, the 25th view argument, which FragMainBindingImpl fills from
   * slot 21, the main_frag_auto_open_tips view.
   */
  @NonNull
  public final CardView autoOpenTipsCard;

  @NonNull
  public final RelativeLayout chargeAutoLayout;

  @NonNull
  public final LinearLayout chargeTimeSectionRoot;

  @NonNull
  public final CircularProgressIndicator budgetProgress;

  @NonNull
  public final TextView budgetProgressText;

  /**
   * Receives fragMainCountJieyu, the 13th view argument. FragMainBindingImpl passes slot 13 there,
   * the frag_main_count_jieyu view, so the field name does not follow the id.
   */
  @NonNull
  public final TextView balanceCount;

  @NonNull
  public final TextView incomeCount;

  @NonNull
  public final TextView expenseCount;

  @NonNull
  public final LinearLayout voiceButton;

  @NonNull
  public final ImageView voiceIcon;

  @NonNull
  public final TextView budgetRemaining;

  @NonNull
  public final TextView budgetRemainingDesc;

  /**
   * Holds the view with id frag_maind_budget_yusuan, slot 15, passed as the 20th view argument.
   */
  @NonNull
  public final TextView budgetTitle;

  @NonNull
  public final TextView budgetExpense;

  /**
   * This is the only field whose name matches its parameter and its id, ll_empty.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * The 28 view parameters come in the fixed order used by FragMainBindingImpl. Only the fifteen
   * assigned below are kept; the others are not stored in any field.
   */
  public FragMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeAccountTypeTitle, TextView chargeDescJy, TextView chargeDescSr,
      TextView chargeDescZc, RelativeLayout chargeStartTitle, LinearLayout chargeTimeCount,
      LinearLayout chargeTimeSectionRootView, TextView chargeTimeSectionTv,
      RelativeLayout fragChargeAuto, LinearLayout fragMainAllHis, CircularProgressIndicator fragMainBudgetPb,
      TextView fragMainBudgetPbTv, TextView fragMainCountJieyu, TextView fragMainCountShouru,
      TextView fragMainCountZhichu, LinearLayout fragMainVoice, ImageView fragMainVoiceIv,
      TextView fragMaindBudgetShengyu, TextView fragMaindBudgetShengyuDesc,
      TextView fragMaindBudgetYusuan, TextView fragMaindBudgetZhichu, LinearLayout llEmpty,
      TextView llEmptyTv, BudgetTipsView mainBudgetTipView,
      CardView mainFragAutoOpenTips, CardView mainFragYusuan, LinearLayout mainTodayDetail,
      SwipeRecyclerView recyclerView) {
    // _localFieldCount is the number of observed local fields, and FragMainBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoOpenTipsCard = mainFragAutoOpenTips;
    this.chargeAutoLayout = fragChargeAuto;
    this.chargeTimeSectionRoot = chargeTimeSectionRootView;
    this.budgetProgress = fragMainBudgetPb;
    this.budgetProgressText = fragMainBudgetPbTv;
    this.balanceCount = fragMainCountJieyu;
    this.incomeCount = fragMainCountShouru;
    this.expenseCount = fragMainCountZhichu;
    this.voiceButton = fragMainVoice;
    this.voiceIcon = fragMainVoiceIv;
    this.budgetRemaining = fragMaindBudgetShengyu;
    this.budgetRemainingDesc = fragMaindBudgetShengyuDesc;
    this.budgetTitle = fragMaindBudgetYusuan;
    this.budgetExpense = fragMaindBudgetZhichu;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component, so parent and attachToParent
    // keep their LayoutInflater meaning.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload it calls passes a null parent and false, so the returned root is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Inflates frag_main and returns its binding cast to FragMainBinding. With attachToParent
    // true, the root is also added to parent.
    return ViewDataBinding.<FragMainBinding>inflateInternal(inflater, R.layout.frag_main, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragMainBinding>inflateInternal(inflater, R.layout.frag_main, null, false, component);
  }

  public static FragMainBinding bind(@NonNull View view) {
    // The view should be the root of an inflated frag_main layout, because the layout id passed on
    // decides which binding is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.frag_main resolving to a FragMainBinding subclass.
    return (FragMainBinding)bind(component, view, R.layout.frag_main);
  }
}
