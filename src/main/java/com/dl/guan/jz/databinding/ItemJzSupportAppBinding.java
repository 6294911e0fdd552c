/*
 * Inflates or binds the item_jz_support_app layout and verifies that it holds the app's own
 * ToggleButton and two title text views before returning. bind checks the toggle first, then the
 * two titles. It throws as soon as one is missing, so a returned binding always comes from a
 * complete tree. getRoot returns the root RelativeLayout.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;
import com.dl.guan.jz.ui.view.ToggleButton;

public final class ItemJzSupportAppBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ItemJzSupportAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton actAutoJzNotifyTb, @NonNull TextView itemSupportTitle1,
      @NonNull TextView itemSupportTitle2) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJzSupportAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJzSupportAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually keeps the return value as the inflated RelativeLayout rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_jz_support_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJzSupportAppBinding bind(@NonNull View rootView) {
    // id records the ID of whichever lookup ran last. The error path after the block reads it to
    // name the missing view.
    int id;
    missingId: {
      // findViewById infers its return type from the variable, so this lookup is typed as the
      // app's ToggleButton. A view with this ID but an unrelated class would fail with
      // ClassCastException.
      id = R.id.act_auto_jz_notify_tb;
      ToggleButton actAutoJzNotifyTb = rootView.findViewById(id);
      if (actAutoJzNotifyTb == null) {
        break missingId;
      }

      id = R.id.item_support_title1;
      TextView itemSupportTitle1 = rootView.findViewById(id);
      if (itemSupportTitle1 == null) {
        break missingId;
      }

      id = R.id.item_support_title2;
      TextView itemSupportTitle2 = rootView.findViewById(id);
      if (itemSupportTitle2 == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed. A wrong root type therefore
      // surfaces here, not earlier.
      return new ItemJzSupportAppBinding((RelativeLayout) rootView, actAutoJzNotifyTb,
          itemSupportTitle1, itemSupportTitle2);
    }
    // The failure is raised as a NullPointerException carrying the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
