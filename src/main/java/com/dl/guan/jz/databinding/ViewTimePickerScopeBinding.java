/*
 * Wraps the inflated time-range picker layout: a ConstraintLayout root holding cancel, ok and
 * title text views, a title bar, and a row with a text view for each of the begin and end times.
 * Callers either inflate the layout through one of the inflate overloads or pass an existing root
 * to bind. Both routes end in bind, which looks up all eight child views and throws before any
 * binding is built if one is absent. getRoot returns the root so the binding can be used wherever
 * a ViewBinding is expected.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ViewTimePickerScopeBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ViewTimePickerScopeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView ok, @NonNull TextView title,
      @NonNull RelativeLayout viewTimePickerScopeTitle,
      @NonNull LinearLayout viewTimeScopeBeginTime, @NonNull TextView viewTimeScopeBeginTimeTv,
      @NonNull LinearLayout viewTimeScopeEndTime, @NonNull TextView viewTimeScopeEndTimeTv) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerScopeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached from any
    // view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching; the next lines attach the view only when asked, so one path serves both cases.
    View root = inflater.inflate(R.layout.view_time_picker_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerScopeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // The lookups run in a fixed order, so id holds the first view that is absent. For example, if
    // cancel is found but ok is not, id is R.id.ok and the message names ok, even if later views
    // are also absent.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_time_picker_scope_title;
      RelativeLayout viewTimePickerScopeTitle = rootView.findViewById(id);
      if (viewTimePickerScopeTitle == null) {
        break missingId;
      }

      id = R.id.view_time_scope_begin_time;
      LinearLayout viewTimeScopeBeginTime = rootView.findViewById(id);
      if (viewTimeScopeBeginTime == null) {
        break missingId;
      }

      id = R.id.view_time_scope_begin_time_tv;
      TextView viewTimeScopeBeginTimeTv = rootView.findViewById(id);
      if (viewTimeScopeBeginTimeTv == null) {
        break missingId;
      }

      id = R.id.view_time_scope_end_time;
      LinearLayout viewTimeScopeEndTime = rootView.findViewById(id);
      if (viewTimeScopeEndTime == null) {
        break missingId;
      }

      id = R.id.view_time_scope_end_time_tv;
      TextView viewTimeScopeEndTimeTv = rootView.findViewById(id);
      if (viewTimeScopeEndTimeTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewTimePickerScopeBinding((ConstraintLayout) rootView, cancel, ok, title,
          viewTimePickerScopeTitle, viewTimeScopeBeginTime, viewTimeScopeBeginTimeTv,
          viewTimeScopeEndTime, viewTimeScopeEndTimeTv);
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
