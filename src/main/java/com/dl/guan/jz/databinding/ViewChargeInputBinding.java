/*
 * Builds a typed handle over the view_charge_input layout, either by inflating it or by wrapping a
 * view that is already inflated. Both inflate overloads end in bind. bind looks up twenty-four
 * child views by resource ID in a fixed order and stops at the first one that is absent. When
 * every lookup succeeds, the root is cast to ConstraintLayout and passed with the children to the
 * constructor. When a lookup fails, the missing ID is turned into its resource name and thrown as
 * a NullPointerException. The instance keeps the root, which getRoot returns to meet the
 * ViewBinding contract.
 */
package com.dl.guan.jz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dl.guan.jz.R;

public final class ViewChargeInputBinding implements ViewBinding {
  /**
   * The outermost view of the layout, the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  public ViewChargeInputBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout chargeInput1, @NonNull LinearLayout chargeInput2,
      @NonNull LinearLayout chargeInput3, @NonNull TextView chargeInputAmountTv,
      @NonNull RelativeLayout chargeInputNumber0, @NonNull RelativeLayout chargeInputNumber1,
      @NonNull RelativeLayout chargeInputNumber2, @NonNull RelativeLayout chargeInputNumber3,
      @NonNull RelativeLayout chargeInputNumber4, @NonNull RelativeLayout chargeInputNumber5,
      @NonNull RelativeLayout chargeInputNumber6, @NonNull RelativeLayout chargeInputNumber7,
      @NonNull RelativeLayout chargeInputNumber8, @NonNull RelativeLayout chargeInputNumber9,
      @NonNull RelativeLayout chargeInputNumberAdd,
      @NonNull RelativeLayout chargeInputNumberComplete,
      @NonNull RelativeLayout chargeInputNumberDelete,
      @NonNull RelativeLayout chargeInputNumberMinute,
      @NonNull RelativeLayout chargeInputNumberPoint, @NonNull RelativeLayout chargeInputNumberTime,
      @NonNull TextView chargeInputNumberTimeTv, @NonNull TextView chargeInputRemarkTv,
      @NonNull ImageView viewChargeInputAssets, @NonNull View viewChargeInputAssetsLine) {
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the inflater creates no layout parameters for the root from a container and
   * attaches it nowhere, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ViewChargeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChargeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // root that suit parent's type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_charge_input, parent, false);
    // When attachToParent is true, parent must be non-null or this call throws a
    // NullPointerException; the @Nullable mark holds only for the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches view and all of its descendants, so IDs inside nested containers are
   * found. A view that is present but has a different type fails with ClassCastException on
   * assignment instead of taking the missing-ID path.
   */
  @NonNull
  public static ViewChargeInputBinding bind(@NonNull View view) {
    // Each step assigns this before calling findViewById, so after a break it holds exactly the ID
    // that was not found.
    int id;
    // Any break leaves this labelled block and falls through to the throw below; only the return
    // at its end avoids it. Lookups run in the listed order, so if charge_input1 and
    // charge_input_amount_tv are both absent, the message names charge_input1.
    missingId: {
      id = R.id.charge_input1;
      LinearLayout chargeInput1 = view.findViewById(id);
      if (chargeInput1 == null) {
        break missingId;
      }

      id = R.id.charge_input2;
      LinearLayout chargeInput2 = view.findViewById(id);
      if (chargeInput2 == null) {
        break missingId;
      }

      id = R.id.charge_input3;
      LinearLayout chargeInput3 = view.findViewById(id);
      if (chargeInput3 == null) {
        break missingId;
      }

      id = R.id.charge_input_amount_tv;
      TextView chargeInputAmountTv = view.findViewById(id);
      if (chargeInputAmountTv == null) {
        break missingId;
      }

      id = R.id.charge_input_number0;
      RelativeLayout chargeInputNumber0 = view.findViewById(id);
      if (chargeInputNumber0 == null) {
        break missingId;
      }

      id = R.id.charge_input_number1;
      RelativeLayout chargeInputNumber1 = view.findViewById(id);
      if (chargeInputNumber1 == null) {
        break missingId;
      }

      id = R.id.charge_input_number2;
      RelativeLayout chargeInputNumber2 = view.findViewById(id);
      if (chargeInputNumber2 == null) {
        break missingId;
      }

      id = R.id.charge_input_number3;
      RelativeLayout chargeInputNumber3 = view.findViewById(id);
      if (chargeInputNumber3 == null) {
        break missingId;
      }

      id = R.id.charge_input_number4;
      RelativeLayout chargeInputNumber4 = view.findViewById(id);
      if (chargeInputNumber4 == null) {
        break missingId;
      }

      id = R.id.charge_input_number5;
      RelativeLayout chargeInputNumber5 = view.findViewById(id);
      if (chargeInputNumber5 == null) {
        break missingId;
      }

      id = R.id.charge_input_number6;
      RelativeLayout chargeInputNumber6 = view.findViewById(id);
      if (chargeInputNumber6 == null) {
        break missingId;
      }

      id = R.id.charge_input_number7;
      RelativeLayout chargeInputNumber7 = view.findViewById(id);
      if (chargeInputNumber7 == null) {
        break missingId;
      }

      id = R.id.charge_input_number8;
      RelativeLayout chargeInputNumber8 = view.findViewById(id);
      if (chargeInputNumber8 == null) {
        break missingId;
      }

      id = R.id.charge_input_number9;
      RelativeLayout chargeInputNumber9 = view.findViewById(id);
      if (chargeInputNumber9 == null) {
        break missingId;
      }

      id = R.id.charge_input_number_add;
      RelativeLayout chargeInputNumberAdd = view.findViewById(id);
      if (chargeInputNumberAdd == null) {
        break missingId;
      }

      id = R.id.charge_input_number_complete;
      RelativeLayout chargeInputNumberComplete = view.findViewById(id);
      if (chargeInputNumberComplete == null) {
        break missingId;
      }

      id = R.id.charge_input_number_delete;
      RelativeLayout chargeInputNumberDelete = view.findViewById(id);
      if (chargeInputNumberDelete == null) {
        break missingId;
      }

      id = R.id.charge_input_number_minute;
      RelativeLayout chargeInputNumberMinute = view.findViewById(id);
      if (chargeInputNumberMinute == null) {
        break missingId;
      }

      id = R.id.charge_input_number_point;
      RelativeLayout chargeInputNumberPoint = view.findViewById(id);
      if (chargeInputNumberPoint == null) {
        break missingId;
      }

      id = R.id.charge_input_number_time;
      RelativeLayout chargeInputNumberTime = view.findViewById(id);
      if (chargeInputNumberTime == null) {
        break missingId;
      }

      id = R.id.charge_input_number_time_tv;
      TextView chargeInputNumberTimeTv = view.findViewById(id);
      if (chargeInputNumberTimeTv == null) {
        break missingId;
      }

      id = R.id.charge_input_remark_tv;
      TextView chargeInputRemarkTv = view.findViewById(id);
      if (chargeInputRemarkTv == null) {
        break missingId;
      }

      id = R.id.view_charge_input_assets;
      ImageView viewChargeInputAssets = view.findViewById(id);
      if (viewChargeInputAssets == null) {
        break missingId;
      }

      id = R.id.view_charge_input_assets_line;
      View viewChargeInputAssetsLine = view.findViewById(id);
      if (viewChargeInputAssetsLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all twenty-four lookups have passed.
      return new ViewChargeInputBinding((ConstraintLayout) view, chargeInput1, chargeInput2,
          chargeInput3, chargeInputAmountTv, chargeInputNumber0, chargeInputNumber1,
          chargeInputNumber2, chargeInputNumber3, chargeInputNumber4, chargeInputNumber5,
          chargeInputNumber6, chargeInputNumber7, chargeInputNumber8, chargeInputNumber9,
          chargeInputNumberAdd, chargeInputNumberComplete, chargeInputNumberDelete,
          chargeInputNumberMinute, chargeInputNumberPoint, chargeInputNumberTime,
          chargeInputNumberTimeTv, chargeInputRemarkTv, viewChargeInputAssets,
          viewChargeInputAssetsLine);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // shows a readable ID instead of a number.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
