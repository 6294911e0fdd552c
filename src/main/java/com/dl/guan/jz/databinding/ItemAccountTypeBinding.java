/*
 * Binds an item_account_type tree rooted at a ConstraintLayout. bind checks an icon, its
 * container, a selection view and a title by id, in a fixed order. The root is reused directly as
 * one argument, and only it is kept as a field.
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

public final class ItemAccountTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind supplies the root twice: as rootView and as root.
   */
  public ItemAccountTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in the same checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static ItemAccountTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // Lookups run icon, icon container, selection view, then title. If both the selection view and
    // the title are missing, only item_account_type_iv_select is reported.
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

      // The root cast comes between the lookups, so a root of the wrong class throws
      // ClassCastException before the title is even checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checked last, so it is reported only when the three earlier ids were all found.
      id = R.id.item_account_type_title;
      TextView itemAccountTypeTitle = (TextView) rootView.findViewById(id);
      if (itemAccountTypeTitle == null) {
        break missingId;
      }

      return new ItemAccountTypeBinding((ConstraintLayout) rootView, itemAccountTypeIv,
          itemAccountTypeIvRoot, itemAccountTypeIvSelect, root, itemAccountTypeTitle);
    }
    // The failed id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
