/*
 * Inflates or binds the layout_error layout, which must contain an error text and an error image
 * under a LinearLayout root. bind checks the text, takes the root as the error view, then checks
 * the image, throwing on the first absence. getRoot returns the LinearLayout.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout errorview, @NonNull ImageView loadingErrorimg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself is returned. The caller's flag decides
    // separately whether it joins parent.
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. After a break it identifies the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The root layout itself serves as the error view.
      LinearLayout errorview = (LinearLayout) rootView;

      // The root cast above runs between the two lookups. A wrong root type therefore fails after
      // error_text is found but before the image is checked.
      id = R.id.loading_errorimg;
      ImageView loadingErrorimg = rootView.findViewById(id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as the error view.
      return new LayoutErrorBinding((LinearLayout) rootView, errorText, errorview, loadingErrorimg);
    }
    // Only error_text or loading_errorimg can appear here, since they are the sole lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
