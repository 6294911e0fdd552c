/*
 * Binds the item_account_type_float layout, a separate layout that uses the same ids and view
 * types as item_account_type. bind checks the icon, its container, the selection view and the
 * title in order, and reuses the ConstraintLayout root directly. Only the root is kept.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemAccountTypeFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root argument and rootView are the same object, passed twice by bind.
   */
  public ItemAccountTypeFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAccountTypeIv, @NonNull RelativeLayout itemAccountTypeIvRoot,
      @NonNull View itemAccountTypeIvSelect, @NonNull ConstraintLayout root,
      @NonNull TextView itemAccountTypeTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTypeFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Names item_account_type_float, not item_account_type; that is the only difference from the
    // type binding's inflate path.
    View root = inflater.inflate(R.layout.item_account_type_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeFloatBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Because ids are shared with item_account_type, bind cannot tell the two layouts apart: a
    // view from either one with all four ids passes these checks. If only the title is missing,
    // the message names item_account_type_title after the other three lookups succeed.
    missingId: {
      id = R.id.item_account_type_iv;
      ImageView itemAccountTypeIv = (ImageView) rootView.findViewById(id);
      if (itemAccountTypeIv == null) {
        break missingId;
      }

      id = R.id.item_account_type_iv_root;
      RelativeLayout itemAccountTypeIvRoot = (RelativeLayout) rootView.findViewById(id);
      if (itemAccountTypeIvRoot == null) {
        break missingId;
      }

      id = R.id.item_account_type_iv_select;
      View itemAccountTypeIvSelect = rootView.findViewById(id);
      if (itemAccountTypeIvSelect == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the title
      // lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.item_account_type_title;
      TextView itemAccountTypeTitle = (TextView) rootView.findViewById(id);
      if (itemAccountTypeTitle == null) {
        break missingId;
      }

      return new ItemAccountTypeFloatBinding((ConstraintLayout) rootView, itemAccountTypeIv,
          itemAccountTypeIvRoot, itemAccountTypeIvSelect, root, itemAccountTypeTitle);
    }
    // Reached only after a break; the resource name of the id that failed becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
