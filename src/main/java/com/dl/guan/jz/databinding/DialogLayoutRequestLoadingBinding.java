/*
 * Binds the dialog_layout_request_loading layout: either inflate overload produces the view tree
 * and delegates to bind. bind requires three children (an image, a linear layout and a text view)
 * under a RelativeLayout root and returns a binding whose getRoot gives that root back.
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

public final class DialogLayoutRequestLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogLayoutRequestLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView voiceDialogRequestLoadingCloseIv,
      @NonNull LinearLayout voiceDialogRequestLoadingLl,
      @NonNull TextView voiceDialogRequestLoadingTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutRequestLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add the returned root to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutRequestLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_layout_request_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static DialogLayoutRequestLoadingBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order below and stop at the first null; the last value written to id is
    // what the message names.
    missingId: {
      id = R.id.voice_dialog_request_loading_close_iv;
      ImageView voiceDialogRequestLoadingCloseIv = rootView.findViewById(id);
      if (voiceDialogRequestLoadingCloseIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_request_loading_ll;
      LinearLayout voiceDialogRequestLoadingLl = rootView.findViewById(id);
      if (voiceDialogRequestLoadingLl == null) {
        break missingId;
      }

      id = R.id.voice_dialog_request_loading_tv;
      TextView voiceDialogRequestLoadingTv = rootView.findViewById(id);
      if (voiceDialogRequestLoadingTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view handed to bind is not a
      // RelativeLayout.
      return new DialogLayoutRequestLoadingBinding((RelativeLayout) rootView,
          voiceDialogRequestLoadingCloseIv, voiceDialogRequestLoadingLl,
          voiceDialogRequestLoadingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
