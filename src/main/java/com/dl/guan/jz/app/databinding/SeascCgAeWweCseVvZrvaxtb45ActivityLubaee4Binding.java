/*
 * Gives typed access to the root LinearLayout of one activity layout. Creating one goes through
 * inflate, then bind. bind checks for a TextView with id sea_ad_layout and refuses to build the
 * binding without it, so instances made through bind come from a tree containing that view.
 */
package com.dl.guan.jz.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.app.R;

public final class SeascCgAeWweCseVvZrvaxtb45ActivityLubaee4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SeascCgAeWweCseVvZrvaxtb45ActivityLubaee4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView seaAdLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityLubaee4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityLubaee4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seasc_cg_ae_wwe_cse_vv_zrvaxtb45_activity_lubaee4, parent, false);
    // When attachToParent is true, the root is added as the parent's last child; when it is false,
    // the tree stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityLubaee4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sea_ad_layout;
      TextView seaAdLayout = (TextView) rootView.findViewById(id);
      // A null result, meaning the id is absent under rootView, is reported as a
      // NullPointerException rather than returned.
      if (seaAdLayout == null) {
        break missingId;
      }

      return new SeascCgAeWweCseVvZrvaxtb45ActivityLubaee4Binding((LinearLayout) rootView, seaAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
