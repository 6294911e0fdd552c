/*
 * Inflates the feedback screen layout, checks that each view it needs is present, and wraps the
 * root in a binding object. Both inflate overloads create the view tree without attaching it,
 * optionally add it to a parent, and pass the result to bind. bind looks views up one at a time in
 * a fixed order and binds the nested title bar through ViewCommonTitleBarBinding. It then either
 * builds the binding or throws, naming the first missing id. Only the root view is kept, and
 * getRoot hands it back.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.sdk.globals.payment.ui.ve.RoundRectImageView;

/**
 * Implements ViewBinding so callers can reach the root through getRoot; instances come from bind
 * or the inflate overloads.
 */
public final class ActivityLayoutUserFeedBackBinding implements ViewBinding {
  /**
   * The top RelativeLayout of the layout; bind casts the given view to this type, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Takes the root plus every looked-up view in declaration order, but stores only the root; the
   * other arguments exist because bind has already found each of them.
   */
  public ActivityLayoutUserFeedBackBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView actFeedBackAddZone, @NonNull ViewCommonTitleBarBinding appActivityFeedBackRoot,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicDeleteFirst,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicDeleteSecond,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicDeleteThird,
      @NonNull RoundRectImageView voiceActivityFeedBackAddPicFirstIv,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicFirstRl,
      @NonNull LinearLayout voiceActivityFeedBackAddPicPlaceFirst,
      @NonNull LinearLayout voiceActivityFeedBackAddPicPlaceSecond,
      @NonNull LinearLayout voiceActivityFeedBackAddPicPlaceThird,
      @NonNull RoundRectImageView voiceActivityFeedBackAddPicSecondIv,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicSecondRl,
      @NonNull RoundRectImageView voiceActivityFeedBackAddPicThirdIv,
      @NonNull RelativeLayout voiceActivityFeedBackAddPicThirdRl,
      @NonNull TextView voiceActivityFeedBackAdviceCountTv,
      @NonNull EditText voiceActivityFeedBackAdviceEt,
      @NonNull RelativeLayout voiceActivityFeedBackAdviceRl,
      @NonNull Button voiceActivityFeedBackCommitBtn, @NonNull EditText voiceActivityFeedBackPhoneEt,
      @NonNull RelativeLayout voiceActivityFeedBackRl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached.
   */
  @NonNull
  public static ActivityLayoutUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutInflater build layout params from the
    // parent without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_layout_user_feed_back, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutUserFeedBackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // and reaching the return means every lookup succeeded. Lookups run in the listed order, so if
    // both the commit button and the phone field are absent, the error names the commit button.
    missingId: {
      id = R.id.act_feed_back_add_zone;
      TextView actFeedBackAddZone = rootView.findViewById(id);
      if (actFeedBackAddZone == null) {
        break missingId;
      }

      id = R.id.app_activity_feed_back_root;
      View appActivityFeedBackRoot = rootView.findViewById(id);
      if (appActivityFeedBackRoot == null) {
        break missingId;
      }
      // The found view is treated as the root of an included title bar layout; its own bind checks
      // that layout's children and can throw its own missing-view error.
      ViewCommonTitleBarBinding binding_appActivityFeedBackRoot = ViewCommonTitleBarBinding.bind(appActivityFeedBackRoot);

      id = R.id.voice_activity_feed_back_add_pic_delete_first;
      RelativeLayout voiceActivityFeedBackAddPicDeleteFirst = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicDeleteFirst == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_delete_second;
      RelativeLayout voiceActivityFeedBackAddPicDeleteSecond = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicDeleteSecond == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_delete_third;
      RelativeLayout voiceActivityFeedBackAddPicDeleteThird = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicDeleteThird == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_first_iv;
      RoundRectImageView voiceActivityFeedBackAddPicFirstIv = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicFirstIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_first_rl;
      RelativeLayout voiceActivityFeedBackAddPicFirstRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicFirstRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_place_first;
      LinearLayout voiceActivityFeedBackAddPicPlaceFirst = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicPlaceFirst == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_place_second;
      LinearLayout voiceActivityFeedBackAddPicPlaceSecond = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicPlaceSecond == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_place_third;
      LinearLayout voiceActivityFeedBackAddPicPlaceThird = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicPlaceThird == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_second_iv;
      RoundRectImageView voiceActivityFeedBackAddPicSecondIv = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicSecondIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_second_rl;
      RelativeLayout voiceActivityFeedBackAddPicSecondRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicSecondRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_third_iv;
      RoundRectImageView voiceActivityFeedBackAddPicThirdIv = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicThirdIv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_add_pic_third_rl;
      RelativeLayout voiceActivityFeedBackAddPicThirdRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAddPicThirdRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_advice_count_tv;
      TextView voiceActivityFeedBackAdviceCountTv = rootView.findViewById(id);
      if (voiceActivityFeedBackAdviceCountTv == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_advice_et;
      EditText voiceActivityFeedBackAdviceEt = rootView.findViewById(id);
      if (voiceActivityFeedBackAdviceEt == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_advice_rl;
      RelativeLayout voiceActivityFeedBackAdviceRl = rootView.findViewById(id);
      if (voiceActivityFeedBackAdviceRl == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_commit_btn;
      Button voiceActivityFeedBackCommitBtn = rootView.findViewById(id);
      if (voiceActivityFeedBackCommitBtn == null) {
        break missingId;
      }

      id = R.id.voice_activity_feed_back_phone_et;
      EditText voiceActivityFeedBackPhoneEt = rootView.findViewById(id);
      if (voiceActivityFeedBackPhoneEt == null) {
        break missingId;
      }

      // The root itself is passed as the outer RelativeLayout argument, so no lookup is needed for
      // it.
      RelativeLayout voiceActivityFeedBackRl = (RelativeLayout) rootView;

      return new ActivityLayoutUserFeedBackBinding((RelativeLayout) rootView, actFeedBackAddZone,
          binding_appActivityFeedBackRoot, voiceActivityFeedBackAddPicDeleteFirst,
          voiceActivityFeedBackAddPicDeleteSecond, voiceActivityFeedBackAddPicDeleteThird,
          voiceActivityFeedBackAddPicFirstIv, voiceActivityFeedBackAddPicFirstRl,
          voiceActivityFeedBackAddPicPlaceFirst, voiceActivityFeedBackAddPicPlaceSecond,
          voiceActivityFeedBackAddPicPlaceThird, voiceActivityFeedBackAddPicSecondIv,
          voiceActivityFeedBackAddPicSecondRl, voiceActivityFeedBackAddPicThirdIv,
          voiceActivityFeedBackAddPicThirdRl, voiceActivityFeedBackAdviceCountTv,
          voiceActivityFeedBackAdviceEt, voiceActivityFeedBackAdviceRl,
          voiceActivityFeedBackCommitBtn, voiceActivityFeedBackPhoneEt, voiceActivityFeedBackRl);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers guarding against a bad layout must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
