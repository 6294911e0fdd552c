/*
 * Binds the dialog_layout_voice_free_use layout, a LinearLayout-rooted tree. The inflate overloads
 * turn the layout resource into views and pass the root to bind. bind must find eleven children by
 * ID before constructing the binding: text and edit fields, a button, a close image, a content
 * layout and five star images. Any absent child stops binding with a NullPointerException naming
 * it.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class DialogLayoutVoiceFreeUseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogLayoutVoiceFreeUseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogFreeUseQq, @NonNull EditText freeUserText,
      @NonNull ImageView scoreDialogClose, @NonNull LinearLayout scoreDialogContent,
      @NonNull Button voiceDialogFreeUseBtn, @NonNull TextView voiceDialogFreeUseContent,
      @NonNull ImageView voiceDialogStarFive, @NonNull ImageView voiceDialogStarFour,
      @NonNull ImageView voiceDialogStarOne, @NonNull ImageView voiceDialogStarThree,
      @NonNull ImageView voiceDialogStarTwo) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutVoiceFreeUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_* attributes on the layout's root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutVoiceFreeUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; with attachToParent true the root is added through
    // addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_voice_free_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutVoiceFreeUseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // The lookups run in alphabetical order of their ID names, and only the first failure is
    // reported. If both star_one and star_two are missing, star_one is checked first, so id holds
    // R.id.voice_dialog_star_one when the block is left.
    missingId: {
      id = R.id.dialog_free_use_qq;
      TextView dialogFreeUseQq = rootView.findViewById(id);
      if (dialogFreeUseQq == null) {
        break missingId;
      }

      id = R.id.free_user_text;
      // findViewById is generic, so assigning its result to EditText casts it; a view of another
      // type under this ID throws ClassCastException rather than breaking out.
      EditText freeUserText = rootView.findViewById(id);
      if (freeUserText == null) {
        break missingId;
      }

      id = R.id.score_dialog_close;
      ImageView scoreDialogClose = rootView.findViewById(id);
      if (scoreDialogClose == null) {
        break missingId;
      }

      id = R.id.score_dialog_content;
      LinearLayout scoreDialogContent = rootView.findViewById(id);
      if (scoreDialogContent == null) {
        break missingId;
      }

      id = R.id.voice_dialog_free_use_btn;
      Button voiceDialogFreeUseBtn = rootView.findViewById(id);
      if (voiceDialogFreeUseBtn == null) {
        break missingId;
      }

      id = R.id.voice_dialog_free_use_content;
      TextView voiceDialogFreeUseContent = rootView.findViewById(id);
      if (voiceDialogFreeUseContent == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_five;
      ImageView voiceDialogStarFive = rootView.findViewById(id);
      if (voiceDialogStarFive == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_four;
      ImageView voiceDialogStarFour = rootView.findViewById(id);
      if (voiceDialogStarFour == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_one;
      ImageView voiceDialogStarOne = rootView.findViewById(id);
      if (voiceDialogStarOne == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_three;
      ImageView voiceDialogStarThree = rootView.findViewById(id);
      if (voiceDialogStarThree == null) {
        break missingId;
      }

      id = R.id.voice_dialog_star_two;
      ImageView voiceDialogStarTwo = rootView.findViewById(id);
      if (voiceDialogStarTwo == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, which throws ClassCastException for any other
      // root type.
      return new DialogLayoutVoiceFreeUseBinding((LinearLayout) rootView, dialogFreeUseQq,
          freeUserText, scoreDialogClose, scoreDialogContent, voiceDialogFreeUseBtn,
          voiceDialogFreeUseContent, voiceDialogStarFive, voiceDialogStarFour, voiceDialogStarOne,
          voiceDialogStarThree, voiceDialogStarTwo);
    }
    // Only reached by a break, with id still naming the view that failed; getResourceName returns
    // the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
