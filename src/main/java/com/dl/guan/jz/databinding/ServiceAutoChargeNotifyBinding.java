/*
 * Turns the service_auto_charge_notify layout into a typed binding. The inflate overloads build
 * the view tree and pass it to bind, which checks that every required child exists before it
 * builds the binding around the RelativeLayout root that getRoot returns.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ServiceAutoChargeNotifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ServiceAutoChargeNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notifyDesc, @NonNull ImageView notifyIcon,
      @NonNull RelativeLayout notifyLayout, @NonNull TextView notifyTitle,
      @NonNull TextView notifyTitle2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceAutoChargeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceAutoChargeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can build layout parameters for the root, and
    // attaching is left to the branch below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.service_auto_charge_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceAutoChargeNotifyBinding bind(@NonNull View rootView) {
    int id;
    // Each check stores its ID in id before the lookup, so a break leaves id at the first absent
    // view. Checks run in alphabetical order of ID name: with notify_desc present and notify_icon
    // missing, the message ends in id/notify_icon.
    missingId: {
      id = R.id.notify_desc;
      TextView notifyDesc = rootView.findViewById(id);
      if (notifyDesc == null) {
        break missingId;
      }

      id = R.id.notify_icon;
      ImageView notifyIcon = rootView.findViewById(id);
      if (notifyIcon == null) {
        break missingId;
      }

      // notify_layout is the root itself, not a looked-up child, so the root must be a
      // RelativeLayout or these casts throw ClassCastException.
      RelativeLayout notifyLayout = (RelativeLayout) rootView;

      id = R.id.notify_title;
      TextView notifyTitle = rootView.findViewById(id);
      if (notifyTitle == null) {
        break missingId;
      }

      id = R.id.notify_title2;
      TextView notifyTitle2 = rootView.findViewById(id);
      if (notifyTitle2 == null) {
        break missingId;
      }

      return new ServiceAutoChargeNotifyBinding((RelativeLayout) rootView, notifyDesc, notifyIcon,
          notifyLayout, notifyTitle, notifyTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
