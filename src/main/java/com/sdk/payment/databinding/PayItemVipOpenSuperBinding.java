/*
 * Binds the VIP option item layout: a LinearLayout root plus a view, an icon and a title text
 * found inside it. inflate() builds the view and hands it to bind(), which checks the tree before
 * a binding is created, and getRoot() returns that root.
 */
package com.sdk.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sdk.payment.R;

public final class PayItemVipOpenSuperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PayItemVipOpenSuperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout voiceItemVipOpenSuperRoot,
      @NonNull View voiceItemVipOpenSuperView, @NonNull ImageView voiceItemVipOpenTitleIcon,
      @NonNull TextView voiceItemVipOpenTitleTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemVipOpenSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemVipOpenSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent must not be true with a null parent, since addView is then called on null.
    View root = inflater.inflate(R.layout.pay_item_vip_open_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemVipOpenSuperBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its ID.
    LinearLayout voiceItemVipOpenSuperRoot = (LinearLayout) rootView;

    int id;
    // id keeps the last ID tried, so on a break it names the first of the three views that is
    // missing.
    missingId: {
      id = R.id.voice_item_vip_open_super_view;
      View voiceItemVipOpenSuperView = rootView.findViewById(id);
      if (voiceItemVipOpenSuperView == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_open_title_icon;
      ImageView voiceItemVipOpenTitleIcon = rootView.findViewById(id);
      if (voiceItemVipOpenTitleIcon == null) {
        break missingId;
      }

      id = R.id.voice_item_vip_open_title_tv;
      TextView voiceItemVipOpenTitleTv = rootView.findViewById(id);
      if (voiceItemVipOpenTitleTv == null) {
        break missingId;
      }

      return new PayItemVipOpenSuperBinding((LinearLayout) rootView, voiceItemVipOpenSuperRoot,
          voiceItemVipOpenSuperView, voiceItemVipOpenTitleIcon, voiceItemVipOpenTitleTv);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
