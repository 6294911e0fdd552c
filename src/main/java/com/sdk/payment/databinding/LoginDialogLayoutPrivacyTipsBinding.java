/*
 * Wraps the privacy-tips dialog layout after checking that its cancel, description and confirm
 * text views exist. Both inflate overloads funnel into bind, which throws when any of them is
 * missing.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class LoginDialogLayoutPrivacyTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public LoginDialogLayoutPrivacyTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView voiceDialogVoicePrivacyTipsCancelTv,
      @NonNull TextView voiceDialogVoicePrivacyTipsDescTv,
      @NonNull TextView voiceDialogVoicePrivacyTipsSureTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogLayoutPrivacyTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogLayoutPrivacyTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.login_dialog_layout_privacy_tips, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogLayoutPrivacyTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so breaking out leaves it on the first missing view
    // for the error message; for example, an absent desc view reports
    // voice_dialog_voice_privacy_tips_desc_tv.
    missingId: {
      id = R.id.voice_dialog_voice_privacy_tips_cancel_tv;
      TextView voiceDialogVoicePrivacyTipsCancelTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyTipsCancelTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_tips_desc_tv;
      TextView voiceDialogVoicePrivacyTipsDescTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyTipsDescTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_tips_sure_tv;
      TextView voiceDialogVoicePrivacyTipsSureTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyTipsSureTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a RelativeLayout.
      return new LoginDialogLayoutPrivacyTipsBinding((RelativeLayout) rootView,
          voiceDialogVoicePrivacyTipsCancelTv, voiceDialogVoicePrivacyTipsDescTv,
          voiceDialogVoicePrivacyTipsSureTv);
    }
    // Resolves the numeric id to its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
