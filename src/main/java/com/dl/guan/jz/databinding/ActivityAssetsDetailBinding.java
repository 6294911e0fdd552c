package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Base binding for activity_assets_detail: the account header with its totals, the time-range row
 * and the list of records and transfers.
 */
public abstract class ActivityAssetsDetailBinding extends ViewDataBinding {
  /**
   * Holds slot 5 from the id map (act_assets_detail_edit). It is expected non-null.
   */
  @NonNull
  public final TextView actAssetsDetailEdit;

  /**
   * Holds slot 10 from the id map (charge_time_section_tv). It is expected non-null.
   */
  @NonNull
  public final TextView chargeTimeSectionTv;

  /**
   * Holds slot 9 from the id map (content_layout). It is expected non-null.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Holds slot 7 from the id map (detail_assets_amount_shoru). It is expected non-null.
   */
  @NonNull
  public final TextView detailAssetsAmountShoru;

  /**
   * Holds slot 6 from the id map (detail_assets_amount_yue). It is expected non-null.
   */
  @NonNull
  public final TextView detailAssetsAmountYue;

  /**
   * Holds slot 8 from the id map (detail_assets_amount_zhichu). It is expected non-null.
   */
  @NonNull
  public final TextView detailAssetsAmountZhichu;

  /**
   * Holds slot 3 from the id map (item_charge_detail_desc1). It is expected non-null.
   */
  @NonNull
  public final TextView itemChargeDetailDesc1;

  /**
   * Holds slot 4 from the id map (item_charge_detail_desc2). It is expected non-null.
   */
  @NonNull
  public final TextView itemChargeDetailDesc2;

  /**
   * Holds slot 2 from the id map (item_charge_detail_type_iv). It is expected non-null.
   */
  @NonNull
  public final ImageView itemChargeDetailTypeIv;

  /**
   * Holds slot 12 from the id map (ll_empty). It is expected non-null.
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Holds slot 11 from the id map (recyclerView). It is expected non-null.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Holds slot 1 from the id map (the included title bar). Null when the include is absent.
   */
  @Nullable
  public final ViewCommonTitleBar2Binding titleBar;

  public ActivityAssetsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actAssetsDetailEdit, TextView chargeTimeSectionTv, LinearLayout contentLayout, TextView detailAssetsAmountShoru, TextView detailAssetsAmountYue, TextView detailAssetsAmountZhichu, TextView itemChargeDetailDesc1, TextView itemChargeDetailDesc2, ImageView itemChargeDetailTypeIv, LinearLayout llEmpty, SwipeRecyclerView recyclerView, ViewCommonTitleBar2Binding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actAssetsDetailEdit = actAssetsDetailEdit;
    this.chargeTimeSectionTv = chargeTimeSectionTv;
    this.contentLayout = contentLayout;
    this.detailAssetsAmountShoru = detailAssetsAmountShoru;
    this.detailAssetsAmountYue = detailAssetsAmountYue;
    this.detailAssetsAmountZhichu = detailAssetsAmountZhichu;
    this.itemChargeDetailDesc1 = itemChargeDetailDesc1;
    this.itemChargeDetailDesc2 = itemChargeDetailDesc2;
    this.itemChargeDetailTypeIv = itemChargeDetailTypeIv;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Deprecated
  public static ActivityAssetsDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_assets_detail.
    return (ActivityAssetsDetailBinding)bind(component, view, R.layout.activity_assets_detail);
  }

  public static ActivityAssetsDetailBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go to the inflater as given. The default component is supplied here.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the XML root's layout params are dropped.
    return (ActivityAssetsDetailBinding)inflateInternal(inflater, R.layout.activity_assets_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAssetsDetailBinding inflateWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityAssetsDetailBinding)inflateInternal(inflater, R.layout.activity_assets_detail, root, attachToRoot, component);
  }
}
