/*
 * Inflates or wraps view_time_picker, a layout holding cancel, ok and title TextViews and three
 * NumberPicker widgets from the shawnlin library named year, month and day. bind looks them up in
 * the order cancel, day, month, ok, title, year. It throws a NullPointerException naming the first
 * one that is absent. With all six present it returns a binding around the root, cast to
 * ConstraintLayout.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ViewTimePickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public ViewTimePickerBinding(@NonNull ConstraintLayout root, @NonNull TextView cancel,
      @NonNull NumberPicker day, @NonNull NumberPicker month, @NonNull TextView ok,
      @NonNull TextView title, @NonNull NumberPicker year) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout parameters matched to
    // parent.
    View root = inflater.inflate(R.layout.view_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // cancel is looked up first, so a layout missing both cancel and year reports cancel.
      id = R.id.cancel;
      TextView cancel = view.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.day;
      // day, month and year share the NumberPicker type, so only the ID tells them apart.
      NumberPicker day = view.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.month;
      NumberPicker month = view.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = view.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year;
      NumberPicker year = view.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, with day before month and year
      // last; swapping two NumberPicker arguments would still compile because their types match.
      return new ViewTimePickerBinding((ConstraintLayout) view, cancel, day, month, ok, title,
          year);
    }
    // getResourceName gives the full package:type/entry form of the ID that came back null.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
