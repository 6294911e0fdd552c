/*
 * Binds the dialog_today_detail layout, whose ConstraintLayout root holds seven text views, a
 * SwipeRecyclerView, a plain close view and two RelativeLayouts. The inflate overloads build that
 * tree from the layout resource and hand the root to bind. bind finds all eleven children by ID in
 * a fixed order and returns a binding, or throws NullPointerException naming the first child not
 * found. getRoot returns the root passed to bind.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogTodayDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogTodayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogTodayDetailCount, @NonNull TextView dialogTodayDetailDate,
      @NonNull TextView dialogTodayDetailNowMoney, @NonNull TextView dialogTodayDetailOrder,
      @NonNull TextView dialogTodayDetailShouruAll, @NonNull TextView dialogTodayDetailTips,
      @NonNull TextView dialogTodayDetailZhichuAll, @NonNull SwipeRecyclerView recyclerView,
      @NonNull View todayDetailClose, @NonNull RelativeLayout todayDetailContent,
      @NonNull RelativeLayout todayDetailShare) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTodayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTodayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while inflate still
    // returns the layout root, which addView then attaches if asked.
    View root = inflater.inflate(R.layout.dialog_today_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTodayDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Failures all exit through this block: id is written before each lookup, so after a break it
    // names the missing view. For example, if recyclerView is the only absent child, the seven
    // text views pass and id is R.id.recyclerView.
    missingId: {
      id = R.id.dialog_today_detail_count;
      TextView dialogTodayDetailCount = rootView.findViewById(id);
      if (dialogTodayDetailCount == null) {
        break missingId;
      }

      id = R.id.dialog_today_detail_date;
      TextView dialogTodayDetailDate = rootView.findViewById(id);
      if (dialogTodayDetailDate == null) {
        break missingId;
      }

      id = R.id.dialog_today_detail_now_money;
      TextView dialogTodayDetailNowMoney = rootView.findViewById(id);
      if (dialogTodayDetailNowMoney == null) {
        break missingId;
      }

      id = R.id.dialog_today_detail_order;
      TextView dialogTodayDetailOrder = rootView.findViewById(id);
      if (dialogTodayDetailOrder == null) {
        break missingId;
      }

      id = R.id.dialog_today_detail_shouru_all;
      TextView dialogTodayDetailShouruAll = rootView.findViewById(id);
      if (dialogTodayDetailShouruAll == null) {
        break missingId;
      }

      id = R.id.dialog_today_detail_tips;
      TextView dialogTodayDetailTips = rootView.findViewById(id);
      if (dialogTodayDetailTips == null) {
        break missingId;
      }

      id = R.id.dialog_today_detail_zhichu_all;
      TextView dialogTodayDetailZhichuAll = rootView.findViewById(id);
      if (dialogTodayDetailZhichuAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic findViewById result is cast to SwipeRecyclerView on assignment, so a plain
      // RecyclerView or other view under this ID throws ClassCastException.
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.today_detail_close;
      // Typed as View, so any kind of view with this ID satisfies the check.
      View todayDetailClose = rootView.findViewById(id);
      if (todayDetailClose == null) {
        break missingId;
      }

      id = R.id.today_detail_content;
      RelativeLayout todayDetailContent = rootView.findViewById(id);
      if (todayDetailContent == null) {
        break missingId;
      }

      id = R.id.today_detail_share;
      RelativeLayout todayDetailShare = rootView.findViewById(id);
      if (todayDetailShare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogTodayDetailBinding((ConstraintLayout) rootView, dialogTodayDetailCount,
          dialogTodayDetailDate, dialogTodayDetailNowMoney, dialogTodayDetailOrder,
          dialogTodayDetailShouruAll, dialogTodayDetailTips, dialogTodayDetailZhichuAll,
          recyclerView, todayDetailClose, todayDetailContent, todayDetailShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
