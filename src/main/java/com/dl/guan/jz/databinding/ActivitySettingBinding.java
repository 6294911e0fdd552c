/*
 * Binds the settings screen layout: inflate builds the view tree, optionally adds it to a parent,
 * and hands it to bind. bind checks the title bar, the two LinearLayout entries and the divider
 * view in that order, binding the title bar through ViewCommonTitleBarBinding. It throws naming
 * the first id not found; otherwise it keeps only the ConstraintLayout root.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

/**
 * Implements ViewBinding; getRoot returns the only stored view.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommonTitleBarBinding actAboutUsTitleBar,
      @NonNull LinearLayout actSettingExitLogin,
      @NonNull LinearLayout actSettingUnregisterAccount, @NonNull View line1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here; the addView below does
    // that and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Leaving the block by break keeps the failing id in id for the message after it.
    missingId: {
      id = R.id.act_about_us_title_bar;
      View actAboutUsTitleBar = rootView.findViewById(id);
      if (actAboutUsTitleBar == null) {
        break missingId;
      }
      // Checks the nested title bar's own children; a miss there throws from that bind before the
      // remaining lookups run.
      ViewCommonTitleBarBinding binding_actAboutUsTitleBar = ViewCommonTitleBarBinding.bind(actAboutUsTitleBar);

      id = R.id.act_setting_exit_login;
      LinearLayout actSettingExitLogin = rootView.findViewById(id);
      if (actSettingExitLogin == null) {
        break missingId;
      }

      id = R.id.act_setting_unregister_account;
      LinearLayout actSettingUnregisterAccount = rootView.findViewById(id);
      if (actSettingUnregisterAccount == null) {
        break missingId;
      }

      // line1 is looked up as a plain View, so a view of any type with this id passes.
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, binding_actAboutUsTitleBar,
          actSettingExitLogin, actSettingUnregisterAccount, line1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
