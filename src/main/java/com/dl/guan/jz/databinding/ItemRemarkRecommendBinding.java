/*
 * Inflates or binds the item_remark_recommend layout and requires a single title text view inside
 * it. bind performs one lookup. On success it wraps the root ConstraintLayout, which getRoot
 * returns. On failure it throws with the resource name of the missing title.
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

public final class ItemRemarkRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRemarkRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChargeRemarkRecommendTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemarkRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemarkRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the item root. attachToParent decides separately
    // whether it is added to parent.
    View root = inflater.inflate(R.layout.item_remark_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemarkRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required child. A null here skips straight past the constructor to the
      // error.
      id = R.id.item_charge_remark_recommend_title;
      TextView itemChargeRemarkRecommendTitle = rootView.findViewById(id);
      if (itemChargeRemarkRecommendTitle == null) {
        break missingId;
      }

      // The root is cast only after the title is found. A non-ConstraintLayout root with a valid
      // title fails here with ClassCastException.
      return new ItemRemarkRecommendBinding((ConstraintLayout) rootView,
          itemChargeRemarkRecommendTitle);
    }
    // Reaching this line means the title lookup returned null, so id still holds
    // item_charge_remark_recommend_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
