/*
 * Binds the view_auto_time layout, whose ConstraintLayout root holds five NumberPicker views from
 * the imported picker library and two relative-layout buttons. The inflate overloads build the
 * tree, and bind checks all seven children before it builds the binding that getRoot exposes.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ViewAutoTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ViewAutoTimeBinding(@NonNull ConstraintLayout rootView, @NonNull NumberPicker day,
      @NonNull NumberPicker hour, @NonNull NumberPicker minute, @NonNull NumberPicker month,
      @NonNull RelativeLayout viewAutoTimeCancel, @NonNull RelativeLayout viewAutoTimeSure,
      @NonNull NumberPicker year) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's layout_ attributes have no parent to build
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAutoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it shapes the layout parameters. Adding happens only below, and it
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_auto_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoTimeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically by ID name, so year is checked last, after the two buttons. If
    // both month and year are missing, the message names month, since the break comes at the first
    // failure.
    missingId: {
      id = R.id.day;
      NumberPicker day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      NumberPicker hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      NumberPicker minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.view_auto_time_cancel;
      RelativeLayout viewAutoTimeCancel = rootView.findViewById(id);
      if (viewAutoTimeCancel == null) {
        break missingId;
      }

      id = R.id.view_auto_time_sure;
      RelativeLayout viewAutoTimeSure = rootView.findViewById(id);
      if (viewAutoTimeSure == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The pickers are passed in day, hour, minute, month order to match the constructor
      // parameters, with year last. The root is cast to ConstraintLayout without a check.
      return new ViewAutoTimeBinding((ConstraintLayout) rootView, day, hour, minute, month,
          viewAutoTimeCancel, viewAutoTimeSure, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
