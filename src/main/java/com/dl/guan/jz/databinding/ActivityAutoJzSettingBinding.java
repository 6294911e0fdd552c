/*
 * View binding for the layout activity_auto_jz_setting, built without the data-binding runtime.
 * inflate creates the views, and bind looks up each required view by id in a fixed order before
 * constructing the binding. The lookups run inside the labeled block missingId. The first absent
 * view breaks out of it with its id still held in id, and the code after the block turns that id
 * into a resource name and throws a NullPointerException. The included title bar is bound as its
 * own ViewCommonTitleBarBinding, and getRoot returns the root the constructor keeps.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.view.ToggleButton;

public final class ActivityAutoJzSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityAutoJzSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCommonTitleBarBinding actAboutUsTitleBar,
      @NonNull TextView actAutoAccessStateTv, @NonNull RelativeLayout actAutoBattery,
      @NonNull TextView actAutoFloatStateTv, @NonNull RelativeLayout actAutoJiaocheng,
      @NonNull RelativeLayout actAutoJzFreeCount, @NonNull TextView actAutoJzFreeCountTv,
      @NonNull ToggleButton actAutoJzNotifyTb, @NonNull ToggleButton actAutoJzOpenTb,
      @NonNull RelativeLayout actAutoNotifyRoot, @NonNull RelativeLayout actAutoOpenAccess,
      @NonNull RelativeLayout actAutoOpenFloat, @NonNull RelativeLayout actAutoTipsClose,
      @NonNull CardView actAutoTipsRoot, @NonNull RelativeLayout actOpenSupportApp,
      @NonNull TextView autoDianchi1, @NonNull TextView autoJiaocheng1,
      @NonNull TextView autoTitle, @NonNull TextView autoTongzhi1) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoJzSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates the layout detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoJzSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The view is added by hand below.
    View root = inflater.inflate(R.layout.activity_auto_jz_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that every required view exists in the new tree.
    return bind(root);
  }

  @NonNull
  public static ActivityAutoJzSettingBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing
    // view.
    int id;
    // Breaking out of this block skips the return and falls through to the throw.
    missingId: {
      id = R.id.act_about_us_title_bar;
      View actAboutUsTitleBar = rootView.findViewById(id);
      // If the title bar is missing, the whole if is skipped and id still holds the title bar id,
      // so it is reported like any other missing view.
      if (actAboutUsTitleBar != null) {
        // The title bar is an included layout, bound through its own binding class.
        ViewCommonTitleBarBinding binding_actAboutUsTitleBar = ViewCommonTitleBarBinding.bind(actAboutUsTitleBar);
        id = R.id.act_auto_access_state_tv;
        TextView actAutoAccessStateTv = rootView.findViewById(id);
        // Each check breaks on the first absent view, so later ids are never looked up. For
        // example, if act_auto_battery is missing, the error names it even when act_auto_tips_root
        // is also missing.
        if (actAutoAccessStateTv == null) {
          break missingId;
        }

        id = R.id.act_auto_battery;
        RelativeLayout actAutoBattery = rootView.findViewById(id);
        if (actAutoBattery == null) {
          break missingId;
        }

        id = R.id.act_auto_float_state_tv;
        TextView actAutoFloatStateTv = rootView.findViewById(id);
        if (actAutoFloatStateTv == null) {
          break missingId;
        }

        id = R.id.act_auto_jiaocheng;
        RelativeLayout actAutoJiaocheng = rootView.findViewById(id);
        if (actAutoJiaocheng == null) {
          break missingId;
        }

        id = R.id.act_auto_jz_free_count;
        RelativeLayout actAutoJzFreeCount = rootView.findViewById(id);
        if (actAutoJzFreeCount == null) {
          break missingId;
        }

        id = R.id.act_auto_jz_free_count_tv;
        TextView actAutoJzFreeCountTv = rootView.findViewById(id);
        if (actAutoJzFreeCountTv == null) {
          break missingId;
        }

        id = R.id.act_auto_jz_notify_tb;
        ToggleButton actAutoJzNotifyTb = rootView.findViewById(id);
        if (actAutoJzNotifyTb == null) {
          break missingId;
        }

        id = R.id.act_auto_jz_open_tb;
        ToggleButton actAutoJzOpenTb = rootView.findViewById(id);
        if (actAutoJzOpenTb == null) {
          break missingId;
        }

        id = R.id.act_auto_notify_root;
        RelativeLayout actAutoNotifyRoot = rootView.findViewById(id);
        if (actAutoNotifyRoot == null) {
          break missingId;
        }

        id = R.id.act_auto_open_access;
        RelativeLayout actAutoOpenAccess = rootView.findViewById(id);
        if (actAutoOpenAccess == null) {
          break missingId;
        }

        id = R.id.act_auto_open_float;
        RelativeLayout actAutoOpenFloat = rootView.findViewById(id);
        if (actAutoOpenFloat == null) {
          break missingId;
        }

        id = R.id.act_auto_tips_close;
        RelativeLayout actAutoTipsClose = rootView.findViewById(id);
        if (actAutoTipsClose == null) {
          break missingId;
        }

        id = R.id.act_auto_tips_root;
        CardView actAutoTipsRoot = rootView.findViewById(id);
        if (actAutoTipsRoot == null) {
          break missingId;
        }

        id = R.id.act_open_support_app;
        RelativeLayout actOpenSupportApp = rootView.findViewById(id);
        if (actOpenSupportApp == null) {
          break missingId;
        }

        id = R.id.auto_dianchi1;
        TextView autoDianchi1 = rootView.findViewById(id);
        if (autoDianchi1 == null) {
          break missingId;
        }

        id = R.id.auto_jiaocheng1;
        TextView autoJiaocheng1 = rootView.findViewById(id);
        if (autoJiaocheng1 == null) {
          break missingId;
        }

        id = R.id.auto_title;
        TextView autoTitle = rootView.findViewById(id);
        if (autoTitle == null) {
          break missingId;
        }

        id = R.id.auto_tongzhi1;
        TextView autoTongzhi1 = rootView.findViewById(id);
        if (autoTongzhi1 == null) {
          break missingId;
        }

        // Reached only when every lookup succeeded. The cast needs the root to be a
        // ConstraintLayout; otherwise a ClassCastException is thrown.
        return new ActivityAutoJzSettingBinding((ConstraintLayout) rootView,
            binding_actAboutUsTitleBar, actAutoAccessStateTv, actAutoBattery,
            actAutoFloatStateTv, actAutoJiaocheng, actAutoJzFreeCount, actAutoJzFreeCountTv,
            actAutoJzNotifyTb, actAutoJzOpenTb, actAutoNotifyRoot, actAutoOpenAccess,
            actAutoOpenFloat, actAutoTipsClose, actAutoTipsRoot, actOpenSupportApp, autoDianchi1,
            autoJiaocheng1, autoTitle, autoTongzhi1);
      }
    }
    // Converts the last id tried into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
