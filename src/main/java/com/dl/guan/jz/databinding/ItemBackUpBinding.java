/*
 * Binds the item_back_up layout, a ConstraintLayout holding a button-like TextView and a time
 * TextView. inflate produces the root unattached, attaches it only on request, and ends in bind.
 * bind looks up the button, then the time text, and throws with the resource name of the first one
 * missing.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemBackUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Receives both texts after bind has found them; the root is the only field kept.
   */
  public ItemBackUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemBackUpBtn,
      @NonNull TextView itemBackUpTimeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the row is added to it separately when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_back_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button id is checked before the time text, so when both are absent the message names
      // item_back_up_btn.
      id = R.id.item_back_up_btn;
      TextView itemBackUpBtn = rootView.findViewById(id);
      if (itemBackUpBtn == null) {
        break missingId;
      }

      id = R.id.item_back_up_time_tv;
      TextView itemBackUpTimeTv = rootView.findViewById(id);
      if (itemBackUpTimeTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a ConstraintLayout then fails
      // at this cast.
      return new ItemBackUpBinding((ConstraintLayout) rootView, itemBackUpBtn, itemBackUpTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
