/*
 * Binds one activity layout with a LinearLayout root. inflate loads the layout detached,
 * optionally adds it to a parent, then calls bind. bind verifies that a TextView with id
 * sea_ad_layout is present and either constructs the binding around the root or throws.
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

public final class SeascCgAeWweCseVvZrvaxtb45ActivityOvaipg6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SeascCgAeWweCseVvZrvaxtb45ActivityOvaipg6Binding(@NonNull LinearLayout rootView,
      @NonNull TextView seaAdLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityOvaipg6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityOvaipg6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here but attach false lets the inflater build the root's layout params
    // from the parent, while the root is still attached only through the explicit addView below.
    View root = inflater.inflate(R.layout.seasc_cg_ae_wwe_cse_vv_zrvaxtb45_activity_ovaipg6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityOvaipg6Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sea_ad_layout;
      TextView seaAdLayout = (TextView) rootView.findViewById(id);
      if (seaAdLayout == null) {
        break missingId;
      }

      return new SeascCgAeWweCseVvZrvaxtb45ActivityOvaipg6Binding((LinearLayout) rootView, seaAdLayout);
    }
    // This is reached only through the break above; the message carries the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
