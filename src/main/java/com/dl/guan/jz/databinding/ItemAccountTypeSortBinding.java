/*
 * Wraps the item_account_type_sort layout so callers can inflate it, or bind an existing view, and
 * get back a typed LinearLayout root. Both inflate overloads inflate without attaching, add the
 * result to the parent themselves when asked, and then hand the root to bind. bind looks up the
 * icon, the delete control, the title and the margin views by id, in that order. It either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemAccountTypeSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Receives the root and the child views that bind has located. Only the root is kept in a field,
   * and getRoot returns it.
   */
  public ItemAccountTypeSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountTypeIv, @NonNull LinearLayout itemAccountTypeSortLl,
      @NonNull RelativeLayout sortDeleteBtn, @NonNull TextView itemAccountTypeTitle,
      @NonNull View sortMargin) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountTypeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the item, while false keeps the
    // returned view as the item root rather than the parent. Attaching, when requested, is done on
    // the next lines instead.
    View root = inflater.inflate(R.layout.item_account_type_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeSortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_account_type_iv;
      ImageView accountTypeIv = rootView.findViewById(id);
      if (accountTypeIv == null) {
        break missingId;
      }

      // The item container is the root itself, so it is cast rather than looked up. A root of
      // another type throws ClassCastException here, before the delete, title and margin ids are
      // checked.
      LinearLayout itemAccountTypeSortLl = (LinearLayout) rootView;

      id = R.id.item_account_type_sort_delete_iv;
      RelativeLayout sortDeleteBtn = rootView.findViewById(id);
      if (sortDeleteBtn == null) {
        break missingId;
      }

      id = R.id.item_account_type_title;
      TextView itemAccountTypeTitle = rootView.findViewById(id);
      if (itemAccountTypeTitle == null) {
        break missingId;
      }

      id = R.id.sort_margin;
      View sortMargin = rootView.findViewById(id);
      if (sortMargin == null) {
        break missingId;
      }

      return new ItemAccountTypeSortBinding((LinearLayout) rootView, accountTypeIv,
          itemAccountTypeSortLl, sortDeleteBtn, itemAccountTypeTitle, sortMargin);
    }
    // getResourceName gives the full name, for example package:id/sort_margin, so the message
    // shows which lookup failed. The caller gets a NullPointerException instead of a null child
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
