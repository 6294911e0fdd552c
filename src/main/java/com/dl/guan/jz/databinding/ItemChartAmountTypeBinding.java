/*
 * Wraps a view tree inflated from the item_chart_amount_type layout and checks that it holds the
 * image, progress bar and three text views that layout must supply. Both inflate overloads lead
 * into bind. bind looks up each child by resource ID and throws on the first one it cannot find,
 * so any binding it returns came from a tree where every required child exists. getRoot then
 * returns the root ConstraintLayout for the caller to place.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemChartAmountTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChartAmountTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChartAmountTypeCl,
      @NonNull ImageView itemCharAmountTypeImg, @NonNull TextView itemChargeAmountTypeCount,
      @NonNull TextView itemChargeAmountTypeDesc, @NonNull ProgressBar itemChargeAmountTypePb,
      @NonNull TextView itemChargeAmountTypeTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartAmountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. The root's
    // XML layout attributes only take effect once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartAmountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the inflater returns the inflated root rather than
    // the parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chart_amount_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartAmountTypeBinding bind(@NonNull View rootView) {
    // id always holds the most recent ID looked up. When a lookup fails and breaks out of the
    // labelled block, the message below names exactly that view.
    int id;
    missingId: {
      // The root is cast before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException, not with the missing-ID error.
      ConstraintLayout itemChartAmountTypeCl = (ConstraintLayout) rootView;
      id = R.id.item_char_amount_type_img;
      ImageView itemCharAmountTypeImg = rootView.findViewById(id);
      if (itemCharAmountTypeImg == null) {
        break missingId;
      }

      id = R.id.item_charge_amount_type_count;
      TextView itemChargeAmountTypeCount = rootView.findViewById(id);
      if (itemChargeAmountTypeCount == null) {
        break missingId;
      }

      id = R.id.item_charge_amount_type_desc;
      TextView itemChargeAmountTypeDesc = rootView.findViewById(id);
      if (itemChargeAmountTypeDesc == null) {
        break missingId;
      }

      id = R.id.item_charge_amount_type_pb;
      ProgressBar itemChargeAmountTypePb = rootView.findViewById(id);
      if (itemChargeAmountTypePb == null) {
        break missingId;
      }

      id = R.id.item_charge_amount_type_title;
      TextView itemChargeAmountTypeTitle = rootView.findViewById(id);
      if (itemChargeAmountTypeTitle == null) {
        break missingId;
      }

      return new ItemChartAmountTypeBinding((ConstraintLayout) rootView, itemChartAmountTypeCl,
          itemCharAmountTypeImg, itemChargeAmountTypeCount, itemChargeAmountTypeDesc,
          itemChargeAmountTypePb, itemChargeAmountTypeTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, a
    // missing progress bar produces a message ending in id/item_charge_amount_type_pb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
