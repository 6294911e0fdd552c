/*
 * Binds the item_assets_select layout: a ConstraintLayout holding amount and name texts, a
 * background view and an icon. bind looks these up in that order and uses the root itself as the
 * container. It throws a NullPointerException naming the first id it did not find. inflate sends
 * every inflated root through bind, so the same checks apply whichever entry point is used.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ItemAssetsSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemAssetsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAssetSelectAmount, @NonNull View itemAssetsSelectBg,
      @NonNull ImageView itemAssetsSelectIv, @NonNull TextView itemAssetSelectName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is a separate step controlled by
    // attachToParent.
    View root = inflater.inflate(R.layout.item_assets_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_assets_select_amount;
      TextView itemAssetSelectAmount = rootView.findViewById(id);
      if (itemAssetSelectAmount == null) {
        break missingId;
      }

      // The background is typed as a plain View, so any view class with this id satisfies the
      // check.
      id = R.id.item_assets_select_bg;
      View itemAssetsSelectBg = rootView.findViewById(id);
      if (itemAssetsSelectBg == null) {
        break missingId;
      }

      id = R.id.item_assets_select_iv;
      ImageView itemAssetsSelectIv = rootView.findViewById(id);
      if (itemAssetsSelectIv == null) {
        break missingId;
      }

      id = R.id.item_assets_select_name;
      TextView itemAssetSelectName = rootView.findViewById(id);
      if (itemAssetSelectName == null) {
        break missingId;
      }

      // The layout's container is the root itself, so it is cast rather than searched for. The
      // constructor therefore receives the same object twice, as rootView and as root.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemAssetsSelectBinding((ConstraintLayout) rootView, itemAssetSelectAmount,
          itemAssetsSelectBg, itemAssetsSelectIv, itemAssetSelectName, root);
    }
    // Reached only through a break, with id holding the amount, background, icon or name id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
