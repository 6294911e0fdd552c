/*
 * Binds the item_assets_type_list_title layout, a RelativeLayout holding one TextView. inflate
 * creates the root unattached, adds it to the parent only when requested, and passes it to bind.
 * bind requires the text by id and otherwise throws a NullPointerException naming that id.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemAssetsTypeListTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the root is stored; the title text located by bind is accepted but not held in a field.
   */
  public ItemAssetsTypeListTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTypeListTitleIv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsTypeListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsTypeListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the title row proper layout params
    // while returning the row itself.
    View root = inflater.inflate(R.layout.item_assets_type_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsTypeListTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.item_type_list_title_iv;
      TextView itemTypeListTitleIv = rootView.findViewById(id);
      if (itemTypeListTitleIv == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the lookup, so a root of another type throws
      // ClassCastException only once the title exists.
      return new ItemAssetsTypeListTitleBinding((RelativeLayout) rootView, itemTypeListTitleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
