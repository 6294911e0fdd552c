/*
 * Draws limit lines and axis labels for a radar chart, and works out the label entries of its
 * value axis. computeAxisValues fills the axis's entries, labelCount, decimals and bounds, which
 * renderAxisLabels later reads to place text along the rotation-angle ray. renderLimitLines turns
 * each line's value into a radius and draws a closed polygon whose corners step around by the
 * slice angle.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class RadarChartLimitLineRenderer extends LimitAxisRenderer {

  public RadarChart chart;
  /**
   * This path is reused and reset for every limit line, so no Path is allocated per line.
   */
  public Path linePath = new Path();

  public RadarChartLimitLineRenderer(ChartOptions chartOptions, YAxis yAxis, RadarChart chart) {
    super(chartOptions, yAxis, null);
    this.chart = chart;
  }

  @Override
  public void renderLimitLines(Canvas c) {
    List<LimitLine> limitLines = yAxis.〇8〇0();

    if (limitLines == null)
      return;

    float sliceangle = chart.getSliceAngle();
    float factor = chart.getFactor();

    PointFloat center = chart.getCenterOffsets();
    PointFloat pOut = PointFloat.getInstance(0, 0);

    for (int i = 0; i < limitLines.size(); i++) {

      LimitLine l = limitLines.get(i);

      if (!l.Oo0())
        continue;

      limitLinePaint.setColor(l.oo0〇OO〇O8());
      limitLinePaint.setPathEffect(l.〇o〇0O〇0O());
      limitLinePaint.setStrokeWidth(l.O〇80Oo0O());

      // The radius grows linearly from the chart's Y minimum; for example, a value of 50 with
      // YChartMin 0 and factor 2 gives r = 100.
      float r = (l.OO〇8() - chart.getYChartMin()) * factor;

      Path limitPath = linePath;
      limitPath.reset();

      for (int j = 0; j < chart.getData().oo0〇OO〇O8().〇8O0〇08OO(); j++) {

        float angle = sliceangle * j + chart.getRotationAngle();

        ChartUtils.getPosition(center, r, angle, pOut);

        if (j == 0)
          limitPath.moveTo(pOut.x, pOut.y);
        else
          limitPath.lineTo(pOut.x, pOut.y);
      }

      limitPath.close();

      c.drawPath(limitPath, limitLinePaint);
    }

    // Both points are recycled here and must not be used after this call.
    PointFloat.recycleInstance(center);
    PointFloat.recycleInstance(pOut);
  }

  @Override
  public void computeAxisValues(float min, float max) {

    int labelCount = axis.getMaxLabelCount();
    double range = Math.abs(max - min);

    // With no labels, or a span that is zero or infinite, the axis is left empty and every later
    // step is skipped.
    if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
      axis.entries = new float[]{};
      axis.entryOffsets = new float[]{};
      axis.labelCount = 0;
      return;
    }

    // Find out how much spacing (in y value space) between axis values
    double rawInterval = range / labelCount;
    double interval = ChartUtils.roundToNextSignificant(rawInterval);

    // If enabled, do not allow the interval to go below the axis' minimum value.
    if (axis.isDrawTop()) {
      interval = interval < axis.getDashLength() ? axis.getDashLength() : interval;
    }

    // Normalize interval
    double intervalMagnitude = ChartUtils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
    int intervalSigDigit = (int) (interval / intervalMagnitude);

    // If the magnitude comes out as 1, an interval of 7 gives digit 7 and becomes 10, while an
    // interval of 4 stays 4.
    if (intervalSigDigit > 5) {
      // Use one order of magnitude higher
      interval = Math.floor(10 * intervalMagnitude);
    }

    boolean centeringEnabled = axis.isForceLabelsActive();

    if (axis.isCustomLabels()) { // Set custom labels

      // The spacing divides by labelCount - 1 so the first entry is min and the last lands on max:
      // min 0, max 100 and 5 labels give 0, 25, 50, 75, 100.
      float customAxisLength = (float) range / (labelCount - 1);

      axis.labelCount = labelCount;

      // Ensure entries has room for labelCount elements.
      if (axis.entries.length < labelCount) {
        axis.entries = new float[labelCount];
      }

      float value = min;
      for (int i = 0; i < labelCount; i++) {

        axis.entries[i] = value;
        value += customAxisLength;
      }

    } else {

      // Start and end are the last and first multiples
      double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
      if (centeringEnabled) {
        first -= interval;
      }
      double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(max / interval) * interval);

      // Count the number of labels
      int n = centeringEnabled ? 1 : 0;

      if (interval != 0.0) {
        for (double f = first; f <= last; f += interval) {
          ++n;
        }
      }

      // Store the label count
      labelCount = n + 1;
      axis.labelCount = labelCount;

      // Ensure entries has room for labelCount elements.
      if (axis.entries.length < labelCount) {
        axis.entries = new float[labelCount];
      }

      for (int i = 0; i < labelCount; ++i) {
        double label = first;
        // Because -0.0 == 0.0 is true, this rewrites a negative zero as a positive zero before it
        // is stored.
        if (label == 0.0) label = 0.0;
        axis.entries[i] = (float) label;
        first += interval;
      }
    }

    // Set decimals
    int decimals;
    if (interval < 1) {
      // For example, an interval of 0.05 gives -log10 = 1.30, which rounds up to 2 decimals.
      decimals = (int) Math.ceil(-Math.log10(interval));
    } else {
      decimals = 0;
    }
    axis.decimals = decimals;

    if (centeringEnabled) {

      if (axis.entryOffsets.length < labelCount) {
        axis.entryOffsets = new float[labelCount];
      }

      // Offsets sit halfway between neighbouring entries; in the computed branch, centering starts
      // n at 1, so at least two entries exist here.
      float offset = (axis.entries[1] - axis.entries[0]) / 2;
      for (int i = 0; i < labelCount; ++i) {
        axis.entryOffsets[i] = axis.entries[i] + offset;
      }
    }

    // The axis bounds snap to the first and last generated entries, not to the min and max passed
    // in.
    axis.axisMinimum = axis.entries[0];
    axis.axisMaximum = axis.entries[labelCount - 1];
    axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
  }

  @Override
  public void renderAxisLabels(Canvas c) {
    if (!yAxis.Oo0() || !yAxis.O〇0O8Oo())
      return;

    labelPaint.setTypeface(yAxis.〇O8());
    labelPaint.setTextSize(yAxis.〇Ooo());
    labelPaint.setColor(yAxis.O8〇oO8〇88());

    PointFloat center = chart.getCenterOffsets();
    PointFloat pOut = PointFloat.getInstance(0, 0);
    float factor = chart.getFactor();

    // from is 1 when 〇8o00〇() is false, which leaves out entries[0]; to drops the last entry
    // unless Oo8() is true.
    int from = !yAxis.〇8o00〇() ? 1 : 0;
    int to = yAxis.Oo8()
        ? yAxis.labelCount
        : yAxis.labelCount - 1;

    for (int j = from; j < to; j++) {

      // The radius here is measured from axisMinimum, and each label sits 10 pixels right of its
      // point on the rotation-angle ray.
      float r = (yAxis.entries[j] - yAxis.axisMinimum) * factor;

      ChartUtils.getPosition(center, r, chart.getRotationAngle(), pOut);

      c.drawText(yAxis.oo0〇OO〇O8(j), pOut.x + 10, pOut.y, labelPaint);
    }

    PointFloat.recycleInstance(center);
    PointFloat.recycleInstance(pOut);
  }
}
