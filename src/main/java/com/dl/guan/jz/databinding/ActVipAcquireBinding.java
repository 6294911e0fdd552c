/*
 * Inflates the act_vip_acquire layout and checks four views in order: the title bar, the
 * frag_charge_type_list_edit container, main_bg and vip_acquire_rlv. The title bar is wrapped with
 * ViewCommonTitleBarBinding.bind. The first view that is not found stops the lookups, and its id
 * names the NullPointerException. The layout root itself must be a RelativeLayout.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ActVipAcquireBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActVipAcquireBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewCommonTitleBarBinding titleBarBinding, @NonNull RelativeLayout root,
      @NonNull ImageView mainBg, @NonNull RecyclerView vipAcquireRlv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVipAcquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVipAcquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to the parent only if asked; attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_vip_acquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVipAcquireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Shares the act_about_us_title_bar id with other screens' title bars.
      id = R.id.act_about_us_title_bar;
      View vipAcquireTitleBar = rootView.findViewById(id);
      if (vipAcquireTitleBar == null) {
        break missingId;
      }
      ViewCommonTitleBarBinding titleBarBinding = ViewCommonTitleBarBinding.bind(vipAcquireTitleBar);

      // The frag_charge_type_list_edit id is looked up as a RelativeLayout held as root; a view of
      // another type throws ClassCastException.
      id = R.id.frag_charge_type_list_edit;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.main_bg;
      ImageView mainBg = rootView.findViewById(id);
      if (mainBg == null) {
        break missingId;
      }

      id = R.id.vip_acquire_rlv;
      // Example: if main_bg exists but vip_acquire_rlv does not, id is already set to
      // vip_acquire_rlv, and the message names it.
      RecyclerView vipAcquireRlv = rootView.findViewById(id);
      if (vipAcquireRlv == null) {
        break missingId;
      }

      return new ActVipAcquireBinding((RelativeLayout) rootView, titleBarBinding, root, mainBg,
          vipAcquireRlv);
    }
    // Turns the failing id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
