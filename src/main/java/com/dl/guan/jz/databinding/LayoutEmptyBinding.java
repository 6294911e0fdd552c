/*
 * Inflates or binds the layout_empty layout and ensures its error text, empty container, spacer,
 * image and loading title are all present. bind checks them in that order and throws on the first
 * missing one. Otherwise it wraps the root RelativeLayout, which getRoot returns.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LayoutEmptyBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout llEmpty, @NonNull View loadingEmptyMargin,
      @NonNull ImageView loadingEmptyimg, @NonNull TextView loadingTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated RelativeLayout is returned, not the parent, because attaching is done
    // explicitly afterwards.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // id carries the last ID looked up out of the labelled block, so the error names the view that
    // was absent.
    int id;
    missingId: {
      // error_text is checked first. If it is missing, none of the later views are looked up.
      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.loading_empty_margin;
      // The spacer is typed as plain View, so only its presence is checked, not its class.
      View loadingEmptyMargin = rootView.findViewById(id);
      if (loadingEmptyMargin == null) {
        break missingId;
      }

      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = rootView.findViewById(id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      id = R.id.loading_title;
      TextView loadingTitle = rootView.findViewById(id);
      if (loadingTitle == null) {
        break missingId;
      }

      return new LayoutEmptyBinding((RelativeLayout) rootView, errorText, llEmpty,
          loadingEmptyMargin, loadingEmptyimg, loadingTitle);
    }
    // This runs only after a break, when id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
