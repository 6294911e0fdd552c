/*
 * Inflates one activity layout with a LinearLayout root and checks that it holds a TextView with
 * id sea_ad_layout. Both inflate overloads end in bind, which either returns a binding wrapping
 * the root or throws; getRoot hands that root back.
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

public final class SeascCgAeWweCseVvZjwrfxb49ActivityXsirma0Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SeascCgAeWweCseVvZjwrfxb49ActivityXsirma0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView seaAdLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeascCgAeWweCseVvZjwrfxb49ActivityXsirma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeascCgAeWweCseVvZjwrfxb49ActivityXsirma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater does not add the view itself; it is added to
    // parent on the next line, once, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.seasc_cg_ae_wwe_cse_vv_zjwrfxb49_activity_xsirma0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeascCgAeWweCseVvZjwrfxb49ActivityXsirma0Binding bind(@NonNull View rootView) {
    int id;
    // A found view returns from inside this labeled block; a null lookup breaks out to the error
    // path below with id still set.
    missingId: {
      id = R.id.sea_ad_layout;
      TextView seaAdLayout = (TextView) rootView.findViewById(id);
      if (seaAdLayout == null) {
        break missingId;
      }

      return new SeascCgAeWweCseVvZjwrfxb49ActivityXsirma0Binding((LinearLayout) rootView, seaAdLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
