/*
 * Binds the item_charge_detail layout: a LinearLayout row with a margin view, two description
 * texts, a type icon and a value text. inflate creates the row unattached, adds it to the parent
 * only when asked, and passes it to bind. bind looks up the children in a fixed order, treats the
 * root as the row container, and throws a NullPointerException naming the first id it did not
 * find.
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
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemChargeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root, the root again as root, and the five children; only rootView is stored.
   */
  public ItemChargeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull View chargeDetailMargin, @NonNull TextView itemChargeDetailDesc1,
      @NonNull TextView itemChargeDetailDesc2, @NonNull LinearLayout root,
      @NonNull ImageView itemChargeDetailTypeIv, @NonNull TextView itemChargeDetailValueTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_charge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.charge_detail_margin;
      View chargeDetailMargin = rootView.findViewById(id);
      if (chargeDetailMargin == null) {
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

      // The root is cast in the middle of the lookups, after desc2 and before the type icon. If it
      // is not a LinearLayout, ClassCastException is thrown before the icon and value ids are
      // checked.
      LinearLayout root = (LinearLayout) rootView;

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

      // rootView and root are the same object, passed once as the binding root and once as the row
      // container.
      return new ItemChargeDetailBinding((LinearLayout) rootView, chargeDetailMargin,
          itemChargeDetailDesc1, itemChargeDetailDesc2, root, itemChargeDetailTypeIv,
          itemChargeDetailValueTv);
    }
    // id holds the margin, desc1, desc2, icon or value id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
