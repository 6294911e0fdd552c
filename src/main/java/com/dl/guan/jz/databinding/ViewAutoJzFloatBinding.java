/*
 * Binds the view_auto_jz_float layout, the largest one here, with fifteen required children under
 * a ConstraintLayout root: six text views, five relative layouts, three image views and one
 * EditText. The inflate overloads create the tree and pass it to bind. bind looks up each child in
 * alphabetical order of ID name and either builds the binding or throws, naming the first child it
 * could not find. getRoot then hands the root to the caller.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ViewAutoJzFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAutoJzFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actAmountChangeTabShouru, @NonNull TextView actAmountChangeTabZhichu,
      @NonNull RelativeLayout title, @NonNull ImageView viewAutoFloatAssetsImg,
      @NonNull RelativeLayout viewAutoFloatAssetsRoot, @NonNull TextView viewAutoFloatAssetsTv,
      @NonNull ImageView viewAutoFloatBeizhu, @NonNull EditText viewAutoFloatBeizhuTv,
      @NonNull RelativeLayout viewAutoFloatCancel, @NonNull TextView viewAutoFloatMoneyTv,
      @NonNull RelativeLayout viewAutoFloatSure, @NonNull TextView viewAutoFloatTimeTv,
      @NonNull ImageView viewAutoFloatType, @NonNull TextView viewAutoFloatTypeTitle,
      @NonNull RelativeLayout viewFloatFenlei) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoJzFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoJzFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent to the inflater with attach false gets layout parameters made by the
    // parent without adding the view. The add happens only in the branch below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_auto_jz_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoJzFloatBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before every lookup, so a break carries the failed view's ID out of the
    // block. If view_auto_float_money_tv and view_float_fenlei are both absent, only money_tv is
    // reported, because it is checked first.
    missingId: {
      id = R.id.act_amount_change_tab_shouru;
      TextView actAmountChangeTabShouru = rootView.findViewById(id);
      if (actAmountChangeTabShouru == null) {
        break missingId;
      }

      id = R.id.act_amount_change_tab_zhichu;
      TextView actAmountChangeTabZhichu = rootView.findViewById(id);
      if (actAmountChangeTabZhichu == null) {
        break missingId;
      }

      // Here the ID named title resolves to a RelativeLayout. The generic return of findViewById
      // is cast to the declared type, so a different view class at this ID throws
      // ClassCastException instead of breaking out.
      id = R.id.title;
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_auto_float_assets_img;
      ImageView viewAutoFloatAssetsImg = rootView.findViewById(id);
      if (viewAutoFloatAssetsImg == null) {
        break missingId;
      }

      id = R.id.view_auto_float_assets_root;
      RelativeLayout viewAutoFloatAssetsRoot = rootView.findViewById(id);
      if (viewAutoFloatAssetsRoot == null) {
        break missingId;
      }

      id = R.id.view_auto_float_assets_tv;
      TextView viewAutoFloatAssetsTv = rootView.findViewById(id);
      if (viewAutoFloatAssetsTv == null) {
        break missingId;
      }

      id = R.id.view_auto_float_beizhu;
      ImageView viewAutoFloatBeizhu = rootView.findViewById(id);
      if (viewAutoFloatBeizhu == null) {
        break missingId;
      }

      id = R.id.view_auto_float_beizhu_tv;
      // This is the only EditText in the binding. Like every other lookup, an absent view is
      // fatal, so taking it out of the layout makes every bind call throw.
      EditText viewAutoFloatBeizhuTv = rootView.findViewById(id);
      if (viewAutoFloatBeizhuTv == null) {
        break missingId;
      }

      id = R.id.view_auto_float_cancel;
      RelativeLayout viewAutoFloatCancel = rootView.findViewById(id);
      if (viewAutoFloatCancel == null) {
        break missingId;
      }

      id = R.id.view_auto_float_money_tv;
      TextView viewAutoFloatMoneyTv = rootView.findViewById(id);
      if (viewAutoFloatMoneyTv == null) {
        break missingId;
      }

      id = R.id.view_auto_float_sure;
      RelativeLayout viewAutoFloatSure = rootView.findViewById(id);
      if (viewAutoFloatSure == null) {
        break missingId;
      }

      id = R.id.view_auto_float_time_tv;
      TextView viewAutoFloatTimeTv = rootView.findViewById(id);
      if (viewAutoFloatTimeTv == null) {
        break missingId;
      }

      id = R.id.view_auto_float_type;
      ImageView viewAutoFloatType = rootView.findViewById(id);
      if (viewAutoFloatType == null) {
        break missingId;
      }

      id = R.id.view_auto_float_type_title;
      TextView viewAutoFloatTypeTitle = rootView.findViewById(id);
      if (viewAutoFloatTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_float_fenlei;
      RelativeLayout viewFloatFenlei = rootView.findViewById(id);
      if (viewFloatFenlei == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root is cast to ConstraintLayout
      // without a check.
      return new ViewAutoJzFloatBinding((ConstraintLayout) rootView, actAmountChangeTabShouru,
          actAmountChangeTabZhichu, title, viewAutoFloatAssetsImg, viewAutoFloatAssetsRoot,
          viewAutoFloatAssetsTv, viewAutoFloatBeizhu, viewAutoFloatBeizhuTv, viewAutoFloatCancel,
          viewAutoFloatMoneyTv, viewAutoFloatSure, viewAutoFloatTimeTv, viewAutoFloatType,
          viewAutoFloatTypeTitle, viewFloatFenlei);
    }
    // Turns the numeric ID left in id into its resource name, so the NullPointerException message
    // reads as the prefix followed by a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
