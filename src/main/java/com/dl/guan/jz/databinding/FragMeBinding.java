/*
 * Wraps an inflated frag_me layout whose root is a NestedScrollView, and checks that the tree
 * holds every view the screen needs. Both inflate overloads inflate the layout and then hand the
 * result to bind. bind looks up 34 ids one after another in a fixed order and casts each view to
 * the type the constructor expects. It then either builds the binding around the root or throws
 * for the first id it could not find. The instance keeps only the root view as a field and has no
 * mutable state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.view.ToggleButton;
import com.sdk.globals.payment.ui.StrokeTextView;
import com.sdk.globals.payment.ui.XScaleTextView;

public final class FragMeBinding implements ViewBinding {
  /**
   * The scroll view that bind received, cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Called from bind only after every lookup has succeeded, so each view argument is non-null when
   * it arrives here.
   */
  public FragMeBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout appMimeTabAddZone, @NonNull LinearLayout appMimeTabFeedBack,
      @NonNull LinearLayout appMimeTabPwd, @NonNull TextView appMimeTabPwdTitle,
      @NonNull TextView fragMeAccount, @NonNull ToggleButton fragMeAdRecommendTb,
      @NonNull RelativeLayout meFragAdContainer, @NonNull View meFragAdContainerLine,
      @NonNull RelativeLayout meFragItemVipRootBg, @NonNull XScaleTextView meFragItemVipRootBtn,
      @NonNull ImageView meFragItemVipRootIv, @NonNull StrokeTextView meFragItemVipRootTv,
      @NonNull TextView meFragItemVipRootTvDesc, @NonNull RelativeLayout meFragLoginRoot,
      @NonNull LinearLayout meFragLoginView, @NonNull TextView meFragLoginViewVipState,
      @NonNull LinearLayout meFragNotLoginView, @NonNull ImageView meFragUserHeadIv,
      @NonNull RelativeLayout meFragUserHeadIvRoot, @NonNull ImageView meGuideJzIv,
      @NonNull ImageView meGuideVipIv, @NonNull LinearLayout voiceMimeTabAboutUs,
      @NonNull ConstraintLayout voiceMimeTabAdRecommend, @NonNull View voiceMimeTabAdRecommendLine,
      @NonNull TextView voiceMimeTabAdRecommendTv, @NonNull LinearLayout voiceMimeTabAutoJz,
      @NonNull RelativeLayout voiceMimeTabAutoJzGuide, @NonNull View voiceMimeTabAuzoJzLine,
      @NonNull LinearLayout voiceMimeTabBackup, @NonNull LinearLayout voiceMimeTabScore,
      @NonNull View voiceMimeTabScoreLine, @NonNull LinearLayout voiceMimeTabSetting,
      @NonNull LinearLayout voiceMimeTabUpdate, @NonNull RelativeLayout voiceMimeTabVipGuide) {
    this.rootView = rootView;
  }

  /**
   * Satisfies ViewBinding, so callers can attach the inflated tree, for example as a fragment's
   * content view, without knowing the concrete root type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: a null parent and no attach, so the returned root has no parent and no
   * layout params from one.
   */
  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * directly.
   */
  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, because LayoutInflater
    // returns the parent instead of the new view when attach is true. The parent is still passed
    // so the root gets layout params generated by that parent.
    View root = inflater.inflate(R.layout.frag_me, parent, false);
    // Attaching by hand keeps the root in the root variable, so bind always receives the layout's
    // own root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every returned binding has gone through the same missing-view check, whichever overload was
    // called.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one made by inflate, but the tree must hold all 34 ids and
   * its root must be a NestedScrollView. A view found with the wrong class fails at its cast with
   * ClassCastException, not with the missing-id message.
   */
  @NonNull
  public static FragMeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id".
    int id;
    // The block normally ends by returning, so control reaches the code after it only through a
    // break. Because ids are checked top to bottom, the report names the earliest missing one: if
    // both frag_me_account and me_guide_vip_iv are absent, the message names frag_me_account.
    missingId: {
      id = R.id.app_mime_tab_add_zone;
      LinearLayout appMimeTabAddZone = (LinearLayout) rootView.findViewById(id);
      if (appMimeTabAddZone == null) {
        break missingId;
      }

      id = R.id.app_mime_tab_feed_back;
      LinearLayout appMimeTabFeedBack = (LinearLayout) rootView.findViewById(id);
      if (appMimeTabFeedBack == null) {
        break missingId;
      }

      id = R.id.app_mime_tab_pwd;
      LinearLayout appMimeTabPwd = (LinearLayout) rootView.findViewById(id);
      if (appMimeTabPwd == null) {
        break missingId;
      }

      id = R.id.app_mime_tab_pwd_title;
      TextView appMimeTabPwdTitle = (TextView) rootView.findViewById(id);
      if (appMimeTabPwdTitle == null) {
        break missingId;
      }

      id = R.id.frag_me_account;
      TextView fragMeAccount = (TextView) rootView.findViewById(id);
      if (fragMeAccount == null) {
        break missingId;
      }

      // Cast to the app's own ToggleButton class, not the platform widget, so the layout must
      // declare that custom view under this id.
      id = R.id.frag_me_ad_recommend_tb;
      ToggleButton fragMeAdRecommendTb = (ToggleButton) rootView.findViewById(id);
      if (fragMeAdRecommendTb == null) {
        break missingId;
      }

      id = R.id.me_frag_ad_container;
      RelativeLayout meFragAdContainer = (RelativeLayout) rootView.findViewById(id);
      if (meFragAdContainer == null) {
        break missingId;
      }

      id = R.id.me_frag_ad_container_line;
      // Divider-style entries are kept as plain View, so no cast is done and any view type with
      // this id is accepted.
      View meFragAdContainerLine = rootView.findViewById(id);
      if (meFragAdContainerLine == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_bg;
      RelativeLayout meFragItemVipRootBg = (RelativeLayout) rootView.findViewById(id);
      if (meFragItemVipRootBg == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_btn;
      // The class comes from an external payment UI package; the view declared in the layout must
      // be exactly this type or a subclass.
      XScaleTextView meFragItemVipRootBtn = (XScaleTextView) rootView.findViewById(id);
      if (meFragItemVipRootBtn == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_iv;
      ImageView meFragItemVipRootIv = (ImageView) rootView.findViewById(id);
      if (meFragItemVipRootIv == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_tv;
      StrokeTextView meFragItemVipRootTv = (StrokeTextView) rootView.findViewById(id);
      if (meFragItemVipRootTv == null) {
        break missingId;
      }

      id = R.id.me_frag_item_vip_root_tv_desc;
      TextView meFragItemVipRootTvDesc = (TextView) rootView.findViewById(id);
      if (meFragItemVipRootTvDesc == null) {
        break missingId;
      }

      id = R.id.me_frag_login_root;
      RelativeLayout meFragLoginRoot = (RelativeLayout) rootView.findViewById(id);
      if (meFragLoginRoot == null) {
        break missingId;
      }

      id = R.id.me_frag_login_view;
      LinearLayout meFragLoginView = (LinearLayout) rootView.findViewById(id);
      if (meFragLoginView == null) {
        break missingId;
      }

      id = R.id.me_frag_login_view_vip_state;
      TextView meFragLoginViewVipState = (TextView) rootView.findViewById(id);
      if (meFragLoginViewVipState == null) {
        break missingId;
      }

      id = R.id.me_frag_not_login_view;
      LinearLayout meFragNotLoginView = (LinearLayout) rootView.findViewById(id);
      if (meFragNotLoginView == null) {
        break missingId;
      }

      id = R.id.me_frag_user_head_iv;
      ImageView meFragUserHeadIv = (ImageView) rootView.findViewById(id);
      if (meFragUserHeadIv == null) {
        break missingId;
      }

      id = R.id.me_frag_user_head_iv_root;
      RelativeLayout meFragUserHeadIvRoot = (RelativeLayout) rootView.findViewById(id);
      if (meFragUserHeadIvRoot == null) {
        break missingId;
      }

      id = R.id.me_guide_jz_iv;
      ImageView meGuideJzIv = (ImageView) rootView.findViewById(id);
      if (meGuideJzIv == null) {
        break missingId;
      }

      id = R.id.me_guide_vip_iv;
      ImageView meGuideVipIv = (ImageView) rootView.findViewById(id);
      if (meGuideVipIv == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_about_us;
      LinearLayout voiceMimeTabAboutUs = (LinearLayout) rootView.findViewById(id);
      if (voiceMimeTabAboutUs == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_ad_recommend;
      ConstraintLayout voiceMimeTabAdRecommend = (ConstraintLayout) rootView.findViewById(id);
      if (voiceMimeTabAdRecommend == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_ad_recommend_line;
      View voiceMimeTabAdRecommendLine = rootView.findViewById(id);
      if (voiceMimeTabAdRecommendLine == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_ad_recommend_tv;
      TextView voiceMimeTabAdRecommendTv = (TextView) rootView.findViewById(id);
      if (voiceMimeTabAdRecommendTv == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_auto_jz;
      LinearLayout voiceMimeTabAutoJz = (LinearLayout) rootView.findViewById(id);
      if (voiceMimeTabAutoJz == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_auto_jz_guide;
      RelativeLayout voiceMimeTabAutoJzGuide = (RelativeLayout) rootView.findViewById(id);
      if (voiceMimeTabAutoJzGuide == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_auzo_jz_line;
      View voiceMimeTabAuzoJzLine = rootView.findViewById(id);
      if (voiceMimeTabAuzoJzLine == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_backup;
      LinearLayout voiceMimeTabBackup = (LinearLayout) rootView.findViewById(id);
      if (voiceMimeTabBackup == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_score;
      LinearLayout voiceMimeTabScore = (LinearLayout) rootView.findViewById(id);
      if (voiceMimeTabScore == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_score_line;
      View voiceMimeTabScoreLine = rootView.findViewById(id);
      if (voiceMimeTabScoreLine == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_setting;
      LinearLayout voiceMimeTabSetting = (LinearLayout) rootView.findViewById(id);
      if (voiceMimeTabSetting == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_update;
      LinearLayout voiceMimeTabUpdate = (LinearLayout) rootView.findViewById(id);
      if (voiceMimeTabUpdate == null) {
        break missingId;
      }

      id = R.id.voice_mime_tab_vip_guide;
      RelativeLayout voiceMimeTabVipGuide = (RelativeLayout) rootView.findViewById(id);
      if (voiceMimeTabVipGuide == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a wrong root type fails only once every child
      // view has been found.
      return new FragMeBinding((NestedScrollView) rootView, appMimeTabAddZone, appMimeTabFeedBack,
          appMimeTabPwd, appMimeTabPwdTitle, fragMeAccount, fragMeAdRecommendTb, meFragAdContainer,
          meFragAdContainerLine, meFragItemVipRootBg, meFragItemVipRootBtn, meFragItemVipRootIv,
          meFragItemVipRootTv, meFragItemVipRootTvDesc, meFragLoginRoot, meFragLoginView,
          meFragLoginViewVipState, meFragNotLoginView, meFragUserHeadIv, meFragUserHeadIvRoot,
          meGuideJzIv, meGuideVipIv, voiceMimeTabAboutUs, voiceMimeTabAdRecommend,
          voiceMimeTabAdRecommendLine, voiceMimeTabAdRecommendTv, voiceMimeTabAutoJz,
          voiceMimeTabAutoJzGuide, voiceMimeTabAuzoJzLine, voiceMimeTabBackup, voiceMimeTabScore,
          voiceMimeTabScoreLine, voiceMimeTabSetting, voiceMimeTabUpdate, voiceMimeTabVipGuide);
    }
    // Turns the numeric id into its full resource name for the message; an id unknown to these
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view surfaces at bind time rather than later, at
    // the first use of a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
