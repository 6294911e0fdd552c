/*
 * Binds the item_assets_type_list_child layout, a LinearLayout holding an icon and a text. inflate
 * builds the root unattached, adds it to the parent only on request, and passes it to bind. bind
 * treats the root as the list-child container and requires the two children by id, throwing with
 * the resource name of the first one that is missing.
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

public final class ItemAssetsTypeListChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only the root is stored; the container, icon and text are passed in after bind has confirmed
   * them.
   */
  public ItemAssetsTypeListChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemTypeListChild, @NonNull ImageView itemTypeListChildIv,
      @NonNull TextView itemTypeListChildTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTypeListChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTypeListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated item as the return value while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_assets_type_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTypeListChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the icon and text both exist.
      LinearLayout itemTypeListChild = (LinearLayout) rootView;

      id = R.id.item_type_list_child_iv;
      ImageView itemTypeListChildIv = rootView.findViewById(id);
      if (itemTypeListChildIv == null) {
        break missingId;
      }

      id = R.id.item_type_list_child_tv;
      TextView itemTypeListChildTv = rootView.findViewById(id);
      if (itemTypeListChildTv == null) {
        break missingId;
      }

      return new ItemAssetsTypeListChildBinding((LinearLayout) rootView, itemTypeListChild,
          itemTypeListChildIv, itemTypeListChildTv);
    }
    // Only the icon or the text id can reach here, since the container comes from the cast. For
    // example, a missing text view gives a message ending in id/item_type_list_child_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
