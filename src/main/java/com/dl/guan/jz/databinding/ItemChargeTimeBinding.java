/*
 * Binds the item_charge_time layout, a ConstraintLayout holding amount and description texts and
 * an indicator view. inflate creates the root unattached, adds it to the parent only on request,
 * and routes it through bind. bind checks the amount, description and indicator ids in that order.
 * It throws with the resource name of the first one absent, and builds the binding only when all
 * three are found.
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

public final class ItemChargeTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three children are passed in after bind has found them, but only the root is kept in a
   * field.
   */
  public ItemChargeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemChargeTimeAmount, @NonNull TextView itemChargeTimeDesc,
      @NonNull View itemChargeTimeIndictor) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the item layout params from the parent while returning
    // the item root.
    View root = inflater.inflate(R.layout.item_charge_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_charge_time_amount;
      TextView itemChargeTimeAmount = rootView.findViewById(id);
      if (itemChargeTimeAmount == null) {
        break missingId;
      }

      id = R.id.item_charge_time_desc;
      TextView itemChargeTimeDesc = rootView.findViewById(id);
      if (itemChargeTimeDesc == null) {
        break missingId;
      }

      id = R.id.item_charge_time_indictor;
      // The indicator is typed as a plain View, so any view class carrying this id passes the
      // check.
      View itemChargeTimeIndictor = rootView.findViewById(id);
      if (itemChargeTimeIndictor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed, so a wrong root
      // type is never reported as a missing id.
      return new ItemChargeTimeBinding((ConstraintLayout) rootView, itemChargeTimeAmount,
          itemChargeTimeDesc, itemChargeTimeIndictor);
    }
    // For example, if only the description is absent, the amount check has passed and the message
    // names item_charge_time_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
