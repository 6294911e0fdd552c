/*
 * Wraps the dialog_assets_select layout, whose root must be a RelativeLayout holding a
 * RecyclerView, a TextView and a plain View under fixed IDs. inflate reads the resource and passes
 * the tree to bind. bind looks up the three IDs in order and throws a NullPointerException naming
 * the first absent one.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogAssetsSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogAssetsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView dialogAssetsSelect, @NonNull TextView dialogAssetsSelectAdd,
      @NonNull View dialogAssetsSelectClose) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssetsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssetsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens in the following
    // step.
    View root = inflater.inflate(R.layout.dialog_assets_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssetsSelectBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, so the error path below reports exactly the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.dialog_assets_select;
      // findViewById is generic, so if this ID belongs to a view that is not a RecyclerView, the
      // assignment throws ClassCastException instead of reaching the null check.
      RecyclerView dialogAssetsSelect = rootView.findViewById(id);
      if (dialogAssetsSelect == null) {
        break missingId;
      }

      id = R.id.dialog_assets_select_add;
      TextView dialogAssetsSelectAdd = rootView.findViewById(id);
      if (dialogAssetsSelectAdd == null) {
        break missingId;
      }

      id = R.id.dialog_assets_select_close;
      View dialogAssetsSelectClose = rootView.findViewById(id);
      if (dialogAssetsSelectClose == null) {
        break missingId;
      }

      return new DialogAssetsSelectBinding((RelativeLayout) rootView, dialogAssetsSelect,
          dialogAssetsSelectAdd, dialogAssetsSelectClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
