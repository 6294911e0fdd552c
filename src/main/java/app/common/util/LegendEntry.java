/*
 * Value holder for one chart legend item. The no-argument constructor leaves the label null and
 * the form at DEFAULT. Both size fields are NaN and the dash effect is null. The colour takes a
 * fixed default. The other constructor sets every field from its arguments.
 */
package app.common.util;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend;

public class LegendEntry {
   public String label;
   public Legend.LegendForm form;
   public float formSize;
   public float formLineWidth;
   public DashPathEffect formLineDashEffect;
   public int formColor;

   public LegendEntry() {
      this.form = Legend.LegendForm.DEFAULT;
      this.formSize = Float.NaN;
      this.formLineWidth = Float.NaN;
      this.formLineDashEffect = null;
      this.formColor = 1122867;
   }

   public LegendEntry(String label, Legend.LegendForm form, float formSize, float formLineWidth, DashPathEffect formLineDashEffect, int formColor) {
      // These first set the same defaults as the empty constructor, then the lines below overwrite
      // each one, so none of the defaults remain.
      this.form = Legend.LegendForm.DEFAULT;
      this.formSize = Float.NaN;
      this.formLineWidth = Float.NaN;
      this.formLineDashEffect = null;
      this.formColor = 1122867;
      this.label = label;
      this.form = form;
      this.formSize = formSize;
      this.formLineWidth = formLineWidth;
      this.formLineDashEffect = formLineDashEffect;
      this.formColor = formColor;
   }
}
