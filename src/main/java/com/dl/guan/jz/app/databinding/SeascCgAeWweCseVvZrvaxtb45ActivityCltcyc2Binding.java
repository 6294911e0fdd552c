/*
 * Turns one activity layout into a binding whose root is a LinearLayout. Either inflate overload
 * calls bind last, and bind succeeds only when a TextView with id sea_ad_layout is found under the
 * root; otherwise it throws a NullPointerException naming that id.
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

public final class SeascCgAeWweCseVvZrvaxtb45ActivityCltcyc2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SeascCgAeWweCseVvZrvaxtb45ActivityCltcyc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView seaAdLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityCltcyc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityCltcyc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and attached afterwards only if asked; for example
    // inflate(inflater) passes null and false, so no parent is touched.
    View root = inflater.inflate(R.layout.seasc_cg_ae_wwe_cse_vv_zrvaxtb45_activity_cltcyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityCltcyc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sea_ad_layout;
      TextView seaAdLayout = (TextView) rootView.findViewById(id);
      if (seaAdLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type would throw
      // ClassCastException here.
      return new SeascCgAeWweCseVvZrvaxtb45ActivityCltcyc2Binding((LinearLayout) rootView, seaAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
