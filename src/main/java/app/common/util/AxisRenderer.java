/*
 * Base for axis renderers that turns a value range into evenly spaced label values stored on the
 * shared AxisSettings object. computeAxisRangeWithTransform picks the range and hands it to
 * computeAxisValues, which writes entries, entryOffsets, labelCount and decimals on axis for
 * drawing code to read afterwards. The four paints are set up once in the constructor.
 */
package app.common.util;

import android.graphics.Color;
import android.graphics.Paint;

public abstract class AxisRenderer extends BaseHolder {

    public Paint gridPaint;

    public Paint axisLinePaint;

    public Paint limitLinePaint;

    public Paint labelPaint;

    public ImageMatrixBase transformer;

    public AxisSettings axis;

    /**
     * The paints are created only when the inherited settings is non-null; otherwise all four stay
     * null. Grid lines are gray, one pixel wide, at alpha 90 of 255.
     */
    public AxisRenderer(ViewPortHandler viewPortHandler, ImageMatrixBase trans, AxisSettings axis) {
        super(viewPortHandler);
        this.transformer = trans;
        this.axis = axis;
        if (settings != null) {

            labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            gridPaint = new Paint();
            gridPaint.setColor(Color.GRAY);
            gridPaint.setStrokeWidth(1f);
            gridPaint.setStyle(Paint.Style.STROKE);
            gridPaint.setAlpha(90);

            axisLinePaint = new Paint();
            axisLinePaint.setColor(Color.BLACK);
            axisLinePaint.setStrokeWidth(1f);
            axisLinePaint.setStyle(Paint.Style.STROKE);

            limitLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            limitLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void computeAxisRangeWithTransform(final float min, final float max, final boolean inverted) {

        float minValue;
        float maxValue;
        // Reads the range from the screen only when content is wider than 10 and Y is zoomed in:
        // the left edge's top and bottom points are mapped back to values, and the bottom one is
        // the minimum unless inverted.
        if (this.settings != null && this.settings.contentWidth() > 10 && !this.settings.isFullyZoomedOutY()) {

            PointDValue p1 = this.transformer.getValuesByTouchPoint(this.settings.contentLeft(), this.settings.contentTop());
            PointDValue p2 = this.transformer.getValuesByTouchPoint(this.settings.contentLeft(), this.settings.contentBottom());

            if (!inverted) {
                minValue = (float) p2.y;
                maxValue = (float) p1.y;
            } else {
                minValue = (float) p1.y;
                maxValue = (float) p2.y;
            }

            // Returns both points to their pool once their y values are copied; they must not be
            // read after this.
            PointDValue.recycle(p1);
            PointDValue.recycle(p2);
        } else {
            minValue = min;
            maxValue = max;
        }

        computeAxisValues(minValue, maxValue);
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    /**
     * Updates the current axis labels with the desired labels.
     */
    public void computeAxisValues(float min, float max) {

        float yMin = min;
        float yMax = max;

        int labelCount = this.axis.getMaxLabelCount();
        double range = Math.abs(yMax - yMin);

        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            this.axis.entries = new float[0];
            this.axis.entryOffsets = new float[0];
            this.axis.labelCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / (double) labelCount;

        double interval = ChartUtils.roundToNextSignificant(rawInterval);

        // safety
        if (this.axis.isDrawTop() && interval < this.axis.getDashLength()) {
            interval = this.axis.getDashLength();
        }

        // Normalize interval
        double intervalMagnitude = ChartUtils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        // Takes the power of ten at or below the interval and its leading digit: with interval 70
        // and a magnitude of 10 the digit is 7, above 5, so the interval becomes 100.
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        // Starts the count at 1 when forced labels are active, matching the extra step that moves
        // first down by one interval.
        int n = this.axis.isForceLabelsActive() ? 1 : 0; // 显示数据的数量
        if (this.axis.isCustomLabels()) {
            // Custom labels spread labelCount values from yMin to yMax inclusive: 0 to 100 with 5
            // labels gives a step of 25 and entries 0, 25, 50, 75, 100.
            interval = Math.abs(yMax - yMin) / (float) (labelCount - 1);
            this.axis.labelCount = labelCount;

            if (this.axis.entries.length < labelCount) {
                // Ensure stops contains at least numStops elements.
                this.axis.entries = new float[labelCount];
            }

            float f = yMin;
            for (int i = 0; i < this.axis.labelCount; i++) {
                this.axis.entries[i] = f;
                f += interval;
            }
            n = labelCount;

        } else {
            // Labels fall on multiples of interval: yMin 3, yMax 47 and interval 10 give first 10
            // and last 40, and nextUp keeps 40 inside the float loop, so n is 4.
            double first = interval == 0.0 ? 0.0 : Math.ceil(yMin / interval) * interval; // 显示的第一个数据
            if (this.axis.isForceLabelsActive()) {
                first -= interval;
            }

            double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(yMax / interval) * interval);// 最后一个数据

            double f;
            int i;
            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {                    // interval 为每个数据间隔
                    ++n;
                }
            }

            this.axis.labelCount = n;

            // The array only grows, so it may be longer than labelCount; readers must stop at
            // labelCount.
            if (this.axis.entries.length < n) {
                // Ensure stops contains at least numStops elements.
                this.axis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {
                if (f == 0.0) f = 0.0; // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                this.axis.entries[i] = (float) f;
            }
        }

        // Decimal places follow the interval's size: 0.25 gives ceil(0.60) = 1 decimal, 0.05 gives
        // ceil(1.30) = 2.
        if (interval < 1) {
            this.axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            this.axis.decimals = 0;
        }

        if (this.axis.isForceLabelsActive()) {
            //   计算偏移的
            if (this.axis.entryOffsets.length < n) {
                this.axis.entryOffsets = new float[n];
            }
            // Each offset sits half an interval above its entry, midway to the next label.
            float offset = (float) interval / 2;
            for (int i = 0; i < n; i++) {
                this.axis.entryOffsets[i] = this.axis.entries[i] + offset;
            }
        }
    }

}
