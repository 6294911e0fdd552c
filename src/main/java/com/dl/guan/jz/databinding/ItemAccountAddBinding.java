/*
 * Binds an item_account_add tree whose root is a ConstraintLayout. bind checks three child ids in
 * order and then reuses the root itself as a fourth argument. Nothing is stored but the root.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemAccountAddBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The root parameter is the same object as rootView; bind passes it twice.
   */
  public ItemAccountAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemAccountTypeIv, @NonNull RelativeLayout itemAccountTypeIvRoot,
      @NonNull View itemAccountTypeIvSelect, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountAddBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Only the three child ids can cause a break. If item_account_type_iv_root and
    // item_account_type_iv_select are both missing, the message names item_account_type_iv_root,
    // because it is checked first.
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

      // The root is not looked up by id, since it is the tree itself; a root of another class
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemAccountAddBinding((ConstraintLayout) rootView, itemAccountTypeIv,
          itemAccountTypeIvRoot, itemAccountTypeIvSelect, root);
    }
    // Reached only through a break, with id still holding the failed lookup; the resource name
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
