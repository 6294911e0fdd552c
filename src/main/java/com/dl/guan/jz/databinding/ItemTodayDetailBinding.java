/*
 * Inflates or binds the item_today_detail layout, whose LinearLayout root must contain four text
 * views. The parameters item1 to item4 come from the IDs adapter_today_item1 to
 * adapter_today_item4, which bind looks up in that order. The first missing one ends the lookup
 * and raises an exception naming its ID. getRoot returns the LinearLayout.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemTodayDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemTodayDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the item's own root because attachToRoot is false. When requested,
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.item_today_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. A break therefore leaves it pointing at the view that
    // was not found.
    int id;
    missingId: {
      // Lookups go 1, 2, 3, 4. If items 2 and 4 are both missing, only adapter_today_item2 is
      // reported.
      id = R.id.adapter_today_item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.adapter_today_item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.adapter_today_item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.adapter_today_item4;
      TextView item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four text views are found.
      return new ItemTodayDetailBinding((LinearLayout) rootView, item1, item2, item3, item4);
    }
    // This is reached only through a break, so id is always one of the four item IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
