/*
 * Binds the dialog_privacy_tips layout, whose RelativeLayout root must contain three text views
 * with fixed IDs. inflate creates the tree and passes it to bind, which checks them and builds the
 * binding or throws.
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

public final class DialogPrivacyTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogPrivacyTipsBinding(@NonNull RelativeLayout rootView,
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
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned root to a dialog or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_tips, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyTipsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup first records its ID in id, so a break leaves id on the failing view. If only
    // the desc view is missing, the cancel check passes and the message names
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

      return new DialogPrivacyTipsBinding((RelativeLayout) rootView,
          voiceDialogVoicePrivacyTipsCancelTv, voiceDialogVoicePrivacyTipsDescTv,
          voiceDialogVoicePrivacyTipsSureTv);
    }
    // getResourceName gives the full resource name, so the message shows the package and the id
    // type along with the entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
