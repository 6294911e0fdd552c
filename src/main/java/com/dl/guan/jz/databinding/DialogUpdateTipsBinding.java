/*
 * Binds the dialog_update_tips layout: the inflate overloads create the RelativeLayout-rooted tree
 * and call bind. bind requires four text views by ID and wraps the root in a binding, throwing if
 * one is missing.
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

public final class DialogUpdateTipsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public DialogUpdateTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView voiceDialogUpdateAppCancelTv,
      @NonNull TextView voiceDialogUpdateAppContentTv,
      @NonNull TextView voiceDialogUpdateAppSureTv, @NonNull TextView voiceDialogUpdateAppTipsTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point; attaching happens through addView so
    // the return value of inflate stays the layout root.
    View root = inflater.inflate(R.layout.dialog_update_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateTipsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups stop at the first null, with id still holding the ID just tried. If the cancel and
    // content views exist but the sure view does not, the thrown message names
    // voice_dialog_update_app_sure_tv.
    missingId: {
      id = R.id.voice_dialog_update_app_cancel_tv;
      TextView voiceDialogUpdateAppCancelTv = rootView.findViewById(id);
      if (voiceDialogUpdateAppCancelTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_update_app_content_tv;
      TextView voiceDialogUpdateAppContentTv = rootView.findViewById(id);
      if (voiceDialogUpdateAppContentTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_update_app_sure_tv;
      TextView voiceDialogUpdateAppSureTv = rootView.findViewById(id);
      if (voiceDialogUpdateAppSureTv == null) {
        break missingId;
      }

      id = R.id.voice_dialog_update_app_tips_tv;
      TextView voiceDialogUpdateAppTipsTv = rootView.findViewById(id);
      if (voiceDialogUpdateAppTipsTv == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogUpdateTipsBinding((RelativeLayout) rootView, voiceDialogUpdateAppCancelTv,
          voiceDialogUpdateAppContentTv, voiceDialogUpdateAppSureTv, voiceDialogUpdateAppTipsTv);
    }
    // Runs only after a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
