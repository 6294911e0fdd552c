/*
 * Binds the item_assets_empty layout, whose root RelativeLayout is the only view it exposes, so
 * there are no child ids to check. inflate creates the root unattached, adds it to the parent only
 * on request, and passes it to bind.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

import java.util.Objects;

public final class ItemAssetsEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemAssetsEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assets_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsEmptyBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView. A non-null
    // root of any type other than RelativeLayout fails at the cast below instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemAssetsEmptyBinding((RelativeLayout) rootView);
  }
}
