/*
 * Provides a binding over one activity layout whose root is a LinearLayout. inflate makes the view
 * tree and bind validates it by looking up the TextView with id sea_ad_layout under the root. On
 * success the root is stored for getRoot; on failure a NullPointerException names the id.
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

public final class SeascCgAeWweCseVvZrvaxtb45ActivityRztekf5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SeascCgAeWweCseVvZrvaxtb45ActivityRztekf5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView seaAdLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction, the same object on every call.
    return rootView;
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityRztekf5Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityRztekf5Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seasc_cg_ae_wwe_cse_vv_zrvaxtb45_activity_rztekf5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityRztekf5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sea_ad_layout;
      // findViewById searches rootView and its descendants, so the TextView may sit at any depth
      // in the layout.
      TextView seaAdLayout = (TextView) rootView.findViewById(id);
      if (seaAdLayout == null) {
        break missingId;
      }

      return new SeascCgAeWweCseVvZrvaxtb45ActivityRztekf5Binding((LinearLayout) rootView, seaAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
