/*
 * Creates a binding for one activity layout and keeps its LinearLayout root. The two inflate
 * overloads share one path into bind. bind builds the binding only after finding a TextView with
 * id sea_ad_layout under the root, and a missing view ends in a NullPointerException with the id's
 * name.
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

public final class SeascCgAeWweCseVvZrvaxtb45ActivityXshfhb1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SeascCgAeWweCseVvZrvaxtb45ActivityXshfhb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView seaAdLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityXshfhb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityXshfhb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.seasc_cg_ae_wwe_cse_vv_zrvaxtb45_activity_xshfhb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeascCgAeWweCseVvZrvaxtb45ActivityXshfhb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sea_ad_layout;
      TextView seaAdLayout = (TextView) rootView.findViewById(id);
      if (seaAdLayout == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new SeascCgAeWweCseVvZrvaxtb45ActivityXshfhb1Binding((LinearLayout) rootView, seaAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
