/*
 * Binds a layout whose RelativeLayout root holds a WebView with the id voice_webview_loading_wv.
 * The inflate overloads produce the view tree and hand it to bind. bind returns a binding only
 * when that WebView is found, and otherwise throws with the missing id's resource name.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ViewWebviewLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ViewWebviewLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView voiceWebviewLoadingWv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no container, so nothing attaches it and no parent-derived layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view by hand means bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.view_webview_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.voice_webview_loading_wv;
      // The lookup is typed as WebView; a view with this id of an unrelated type would fail the
      // assignment with ClassCastException rather than return null.
      WebView voiceWebviewLoadingWv = rootView.findViewById(id);
      if (voiceWebviewLoadingWv == null) {
        break missingId;
      }

      // Only the root is cast here, and it must be a RelativeLayout.
      return new ViewWebviewLoadingBinding((RelativeLayout) rootView, voiceWebviewLoadingWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
