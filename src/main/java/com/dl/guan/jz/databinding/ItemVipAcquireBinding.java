/*
 * Inflates or binds the item_vip_acquire layout and checks its six required children before
 * building a binding. bind looks up the edit container, count, description, icon, title and a
 * spacer view in sequence. It also reuses the root RelativeLayout as the item layout, and it
 * throws on the first lookup that returns null. getRoot returns that same root.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemVipAcquireBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemVipAcquireBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragChargeTypeListEdit, @NonNull TextView itemCount,
      @NonNull TextView itemDesc, @NonNull ImageView itemIcon, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemTitle, @NonNull View topMarigin) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAcquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAcquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The return value stays the inflated RelativeLayout because attachToRoot is false. The parent
    // only supplies layout params unless attachToParent adds it.
    View root = inflater.inflate(R.layout.item_vip_acquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAcquireBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      // This child is typed as RelativeLayout. A view with this ID of another class would throw
      // ClassCastException rather than the missing-ID error.
      id = R.id.frag_charge_type_list_edit;
      RelativeLayout fragChargeTypeListEdit = rootView.findViewById(id);
      if (fragChargeTypeListEdit == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      // The item layout is the root itself rather than a looked-up child. A non-RelativeLayout
      // root fails here, after the first four lookups have already succeeded.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.top_marigin;
      // Typed as plain View, so any view class with this ID is accepted; only its absence fails.
      View topMarigin = rootView.findViewById(id);
      if (topMarigin == null) {
        break missingId;
      }

      return new ItemVipAcquireBinding((RelativeLayout) rootView, fragChargeTypeListEdit,
          itemCount, itemDesc, itemIcon, itemLayout, itemTitle, topMarigin);
    }
    // The exception message ends with the resource name of the first absent child, for example
    // id/item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
