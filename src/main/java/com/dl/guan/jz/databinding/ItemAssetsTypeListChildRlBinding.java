/*
 * Binds the item_assets_type_list_child_rl layout, a LinearLayout holding one RecyclerView.
 * inflate creates the root unattached, adds it to the parent only when asked, and passes it to
 * bind. bind requires the RecyclerView by id and otherwise throws with that id's resource name.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemAssetsTypeListChildRlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The RecyclerView found by bind is passed in, but only the root is kept in a field.
   */
  public ItemAssetsTypeListChildRlBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemTypeListChildRlv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTypeListChildRlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTypeListChildRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false makes the call return the LinearLayout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_assets_type_list_child_rl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTypeListChildRlBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.item_type_list_child_rlv;
      RecyclerView itemTypeListChildRlv = rootView.findViewById(id);
      if (itemTypeListChildRlv == null) {
        break missingId;
      }

      // The root cast runs only after the RecyclerView is found, so a missing list is reported
      // before a wrong root type would be.
      return new ItemAssetsTypeListChildRlBinding((LinearLayout) rootView, itemTypeListChildRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
