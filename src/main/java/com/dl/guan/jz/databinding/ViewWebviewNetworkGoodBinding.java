/*
 * Binds a web page layout whose RelativeLayout root contains an ActivityWebView, a tip row with
 * its text view, and a WebLoadingLayout. inflate builds the tree and passes it to bind. bind
 * checks the four children in a fixed order and uses the root itself as the fifth view. If a
 * lookup fails, bind throws with the first absent id.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.view.web.ActivityWebView;
import com.dl.guan.jz.ui.view.web.WebLoadingLayout;

public final class ViewWebviewNetworkGoodBinding implements ViewBinding {
  /**
   * Holds the root view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  public ViewWebviewNetworkGoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityWebView voiceDefaultWb, @NonNull RelativeLayout voiceNetworkBadTipLl,
      @NonNull TextView voiceNetworkBadTipTv, @NonNull WebLoadingLayout voiceWebviewLoadingView,
      @NonNull RelativeLayout viewWebView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWebviewNetworkGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWebviewNetworkGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.view_webview_network_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWebviewNetworkGoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The checks run in order from here. For example, if voice_default_wb exists but
      // voice_network_bad_tip_ll does not, the message names voice_network_bad_tip_ll and the
      // later two are never looked up.
      id = R.id.voice_default_wb;
      ActivityWebView voiceDefaultWb = rootView.findViewById(id);
      if (voiceDefaultWb == null) {
        break missingId;
      }

      id = R.id.voice_network_bad_tip_ll;
      RelativeLayout voiceNetworkBadTipLl = rootView.findViewById(id);
      if (voiceNetworkBadTipLl == null) {
        break missingId;
      }

      id = R.id.voice_network_bad_tip_tv;
      TextView voiceNetworkBadTipTv = rootView.findViewById(id);
      if (voiceNetworkBadTipTv == null) {
        break missingId;
      }

      id = R.id.voice_webview_loading_view;
      // The declared type WebLoadingLayout makes the lookup fail with ClassCastException if a view
      // of another type has this id.
      WebLoadingLayout voiceWebviewLoadingView = rootView.findViewById(id);
      if (voiceWebviewLoadingView == null) {
        break missingId;
      }

      // The root view itself fills the viewWebView slot without any lookup, so this entry can
      // never be reported missing; it is the same object as the first constructor argument.
      RelativeLayout viewWebView = (RelativeLayout) rootView;

      return new ViewWebviewNetworkGoodBinding((RelativeLayout) rootView, voiceDefaultWb,
          voiceNetworkBadTipLl, voiceNetworkBadTipTv, voiceWebviewLoadingView, viewWebView);
    }
    // Only reached through a break, when id still holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
