/*
 * Inflates the item_chart_detail_type layout, or binds an existing tree, and confirms that its
 * image and three text children are present before returning a binding. Lookups run in a fixed
 * order: image, count, description, title. The first absent view stops the sequence and raises an
 * exception naming it. getRoot exposes the root ConstraintLayout.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemChartDetailTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemChartDetailTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemChartDetailTypeCl, @NonNull ImageView itemCharDetailImg,
      @NonNull TextView itemChargeDetailCount, @NonNull TextView itemChargeDetailDesc,
      @NonNull TextView itemChargeDetailTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChartDetailTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChartDetailTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater, so the returned view is the item itself. The
    // parent, if given, only shapes its layout params until addView runs.
    View root = inflater.inflate(R.layout.item_chart_detail_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChartDetailTypeBinding bind(@NonNull View rootView) {
    // id is shared between the lookups and the error path. After a break it still holds the ID
    // that returned null.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // is checked.
      ConstraintLayout itemChartDetailTypeCl = (ConstraintLayout) rootView;
      id = R.id.item_char_detail_img;
      ImageView itemCharDetailImg = rootView.findViewById(id);
      if (itemCharDetailImg == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_count;
      TextView itemChargeDetailCount = rootView.findViewById(id);
      if (itemChargeDetailCount == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_desc;
      TextView itemChargeDetailDesc = rootView.findViewById(id);
      if (itemChargeDetailDesc == null) {
        break missingId;
      }

      id = R.id.item_charge_detail_title;
      TextView itemChargeDetailTitle = rootView.findViewById(id);
      if (itemChargeDetailTitle == null) {
        break missingId;
      }

      return new ItemChartDetailTypeBinding((ConstraintLayout) rootView, itemChartDetailTypeCl,
          itemCharDetailImg, itemChargeDetailCount, itemChargeDetailDesc, itemChargeDetailTitle);
    }
    // Only the first missing view is reported. If both desc and title are absent, the message
    // names item_charge_detail_desc because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
