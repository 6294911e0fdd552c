/*
 * Binds the web screen layout: inflate creates the view tree, optionally attaches it, and calls
 * bind. bind looks up five views under the root in a fixed order and throws naming the first
 * missing id. On success only the RelativeLayout root is stored and returned by getRoot.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

/**
 * Unlike the settings and unregister bindings, no included title bar is bound here; the back and
 * title views are looked up directly.
 */
public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Receives the five found views but stores only the root.
   */
  public ActivityWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout voiceActivityWebAdContainer, @NonNull ImageView voiceActivityWebBackIv,
      @NonNull RelativeLayout voiceActivityWebBackRoot, @NonNull TextView voiceActivityWebTitleIv,
      @NonNull FrameLayout voiceWebContainer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; the addView below attaches, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out here with id naming that view, so the checks after it are
    // skipped.
    missingId: {
      id = R.id.voice_activity_web_ad_container;
      RelativeLayout voiceActivityWebAdContainer = rootView.findViewById(id);
      if (voiceActivityWebAdContainer == null) {
        break missingId;
      }

      id = R.id.voice_activity_web_back_iv;
      ImageView voiceActivityWebBackIv = rootView.findViewById(id);
      if (voiceActivityWebBackIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_web_back_root;
      RelativeLayout voiceActivityWebBackRoot = rootView.findViewById(id);
      if (voiceActivityWebBackRoot == null) {
        break missingId;
      }

      id = R.id.voice_activity_web_title_iv;
      TextView voiceActivityWebTitleIv = rootView.findViewById(id);
      if (voiceActivityWebTitleIv == null) {
        break missingId;
      }

      // Assigned as a FrameLayout, so a view with this id of another type throws
      // ClassCastException instead of failing the null check.
      id = R.id.voice_web_container;
      FrameLayout voiceWebContainer = rootView.findViewById(id);
      if (voiceWebContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityWebBinding((RelativeLayout) rootView, voiceActivityWebAdContainer,
          voiceActivityWebBackIv, voiceActivityWebBackRoot, voiceActivityWebTitleIv,
          voiceWebContainer);
    }
    // Reached only by a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
