/*
 * Binds the dialog_privacy_remind layout: inflate creates the view tree from the layout resource
 * and forwards the root to bind. bind requires five children by ID (four text views and one image
 * view) and wraps the RelativeLayout root in a binding. getRoot returns the root that was passed
 * to bind.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogPrivacyRemindBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogPrivacyRemindBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView voiceDialogPrivacyRemindAppTv,
      @NonNull ImageView voiceDialogPrivacyRemindUserIv,
      @NonNull TextView voiceDialogPrivacyRemindUserTv,
      @NonNull TextView voiceDialogVoicePrivacyRemindCancelTv,
      @NonNull TextView voiceDialogVoicePrivacyRemindSureTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached, and its root gets layout params only from whatever
    // container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate would otherwise return the parent
    // rather than the layout root; the parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_privacy_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyRemindBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A labeled block gives one exit for all failures: each null check breaks out, skipping the
    // return, and id still holds the ID just tried. With the first three views present and the
    // cancel view absent, the message names voice_dialog_voice_privacy_remind_cancel_tv.
    missingId: {
      id = R.id.voice_dialog_privacy_remind_app_tv;
      TextView voiceDialogPrivacyRemindAppTv = rootView.findViewById(id);
      if (voiceDialogPrivacyRemindAppTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_privacy_remind_user_iv;
      ImageView voiceDialogPrivacyRemindUserIv = rootView.findViewById(id);
      if (voiceDialogPrivacyRemindUserIv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_privacy_remind_user_tv;
      TextView voiceDialogPrivacyRemindUserTv = rootView.findViewById(id);
      if (voiceDialogPrivacyRemindUserTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_remind_cancel_tv;
      TextView voiceDialogVoicePrivacyRemindCancelTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyRemindCancelTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_voice_privacy_remind_sure_tv;
      TextView voiceDialogVoicePrivacyRemindSureTv = rootView.findViewById(id);
      if (voiceDialogVoicePrivacyRemindSureTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new DialogPrivacyRemindBinding((RelativeLayout) rootView,
          voiceDialogPrivacyRemindAppTv, voiceDialogPrivacyRemindUserIv,
          voiceDialogPrivacyRemindUserTv, voiceDialogVoicePrivacyRemindCancelTv,
          voiceDialogVoicePrivacyRemindSureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
