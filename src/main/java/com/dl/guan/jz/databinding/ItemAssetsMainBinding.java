/*
 * Binds the item_assets_main layout: a LinearLayout row holding a margin view, two description
 * texts, a ConstraintLayout, a type icon and a value text. inflate produces the root unattached,
 * attaches it only when asked, and always finishes in bind, so every instance has passed the same
 * id checks. bind checks six ids in a fixed order and stops at the first one that is absent. It
 * reports that id's resource name in a NullPointerException.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemAssetsMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root plus the six views that bind found. Only the root is stored, and it is what
   * getRoot returns.
   */
  public ItemAssetsMainBinding(@NonNull LinearLayout rootView, @NonNull View assetsMainMargin,
      @NonNull TextView itemChargeDetailDesc1, @NonNull TextView itemChargeDetailDesc2,
      @NonNull ConstraintLayout itemChargeDetailRoot, @NonNull ImageView itemChargeDetailTypeIv,
      @NonNull TextView itemChargeDetailValueTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflated row as the returned view.
    // Adding the row to the parent is done separately below.
    View root = inflater.inflate(R.layout.item_assets_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so a failed lookup leaves that id for the
    // message after the block. For example, if both description texts are absent, only
    // item_charge_detail_desc1 is reported.
    missingId: {
      id = R.id.assets_main_margin;
      View assetsMainMargin = rootView.findViewById(id);
      if (assetsMainMargin == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_desc1;
      TextView itemChargeDetailDesc1 = rootView.findViewById(id);
      if (itemChargeDetailDesc1 == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_desc2;
      TextView itemChargeDetailDesc2 = rootView.findViewById(id);
      if (itemChargeDetailDesc2 == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_root;
      // findViewById searches the root and all its descendants, so this ConstraintLayout and the
      // other views need not be direct children of the row.
      ConstraintLayout itemChargeDetailRoot = rootView.findViewById(id);
      if (itemChargeDetailRoot == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_type_iv;
      ImageView itemChargeDetailTypeIv = rootView.findViewById(id);
      if (itemChargeDetailTypeIv == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_value_tv;
      TextView itemChargeDetailValueTv = rootView.findViewById(id);
      if (itemChargeDetailValueTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed. A wrong root type
      // therefore shows up as ClassCastException, never as a missing-id message.
      return new ItemAssetsMainBinding((LinearLayout) rootView, assetsMainMargin,
          itemChargeDetailDesc1, itemChargeDetailDesc2, itemChargeDetailRoot,
          itemChargeDetailTypeIv, itemChargeDetailValueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
