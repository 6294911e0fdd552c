/*
 * Inflates the act_access_help_float layout and checks that it contains access_setting_guide_root2
 * before wrapping the root. Both inflate overloads end in bind, which does that check. When asked
 * to attach, inflate first inflates unattached and then adds the root to the parent itself.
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

public final class ActAccessHelpFloatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActAccessHelpFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accessHelpRoot, @NonNull LinearLayout guideRoot2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccessHelpFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccessHelpFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than the parent, which is what
    // bind needs; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_access_help_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccessHelpFloatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out while id still holds the missing view's id
    // for the message below.
    missingId: {
      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      ConstraintLayout accessHelpRoot = (ConstraintLayout) rootView;

      id = R.id.access_setting_guide_root2;
      LinearLayout guideRoot2 = rootView.findViewById(id);
      if (guideRoot2 == null) {
        break missingId;
      }

      return new ActAccessHelpFloatBinding((ConstraintLayout) rootView, accessHelpRoot,
          guideRoot2);
    }
    // If access_setting_guide_root2 is absent, getResourceName gives its package:type/name form,
    // and the exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
