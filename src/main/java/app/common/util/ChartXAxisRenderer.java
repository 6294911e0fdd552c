/*
 * Renders a chart's x axis on a Canvas: vertical grid lines, limit lines with their labels, the
 * axis line and the tick labels. Axis values are computed first, through
 * computeAxisRangeWithTransform then computeAxisValues then computeLabelSize. That fills the
 * entries and label sizes on xAxis that the draw methods read later. Each draw step writes
 * value-space coordinates into a float buffer, converts them in place to pixels through the
 * transformer, then clips or positions the result against the content rectangle of
 * viewPortHandler. Paths, rects and most buffers are fields reused across frames.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;

import java.util.List;

import static com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTH_SIDED;
import static com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM;
import static com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE;
import static com.github.mikephil.charting.components.XAxis.XAxisPosition.TOP;
import static com.github.mikephil.charting.components.XAxis.XAxisPosition.TOP_INSIDE;

public class ChartXAxisRenderer extends AxisRenderer {

    /**
     * Scratch path for grid lines. drawGridLines resets it before use, and drawGridLine resets it
     * after each segment.
     */
    public Path linePath = new Path();

    public XAxis xAxis;

    public ChartXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis,
                              ImageMatrixBase trans) {
        super(viewPortHandler, trans, xAxis);

        this.xAxis = xAxis;

        // These are defaults only; drawAxisLabels and computeLabelSize later apply the axis's own
        // typeface, size and color.
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(ChartUtils.convertDpToPixel(10f));
    }

    /**
     * When zoomed in on x, replaces min and max with the values under the content's left and right
     * edges; otherwise the caller's range stands. In both cases the entries and label sizes are
     * then recomputed.
     */
    @Override
    public void computeAxisRangeWithTransform(float min, float max, boolean inverted) {

        // calculate the starting and end point of the x-labels (depending on
        // zoom / contentrect bounds)
        if (viewPortHandler.contentWidth() > 10 && !viewPortHandler.isFullyZoomedOutX()) {

            PointDValue p1 = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler
                    .contentTop());
            PointDValue p2 = transformer.getValuesByTouchPoint(viewPortHandler.contentRight(), viewPortHandler
                    .contentTop());

            // On an inverted axis the right edge holds the smaller value, so the two are swapped.
            // For example, a left edge of 50 and a right edge of 20 give min 20 and max 50.
            if (inverted) {

                min = (float) p2.x;
                max = (float) p1.x;

            } else {

                min = (float) p1.x;
                max = (float) p2.x;
            }

            // Returns both points to their pool, so p1 and p2 must not be used after this.
            PointDValue.recycle(p1);
            PointDValue.recycle(p2);
        }

        computeAxisValues(min, max);
    }

    /**
     * Holds two floats per entry and is reallocated in drawGridLines when the entry count changes.
     */
    public float[] axisPositions = new float[2];
    public RectF mGridClippingRect = new RectF();

    public void drawGridLines(Canvas c) {

        if (!xAxis.isDrawGridLinesEnabled() || !xAxis.isEnabled())
            return;

        // The clip is widened by the grid line width so that lines at the content edges are drawn
        // whole. restoreToCount undoes the clip at the end.
        int clipRestoreCount = c.save();
        c.clipRect(computeClipRect());

        // draw the grid line
        if (axisPositions.length != axis.mEntryCount * 2) {
            axisPositions = new float[xAxis.mEntryCount * 2];
        }

        float[] positions = axisPositions;

        // 绘制垂直线
        // 初始化positions的值
        for (int i = 0; i < positions.length; i += 2) {
            positions[i] = xAxis.mEntries[i / 2];
            positions[i + 1] = xAxis.mEntries[i / 2];
        }

        // 经过变换
        transformer.pointValuesToPixel(positions);
        // The grid paint is refreshed from the axis on every frame, so style changes take effect
        // without a new renderer.
        applyGridPaint();

        Path gridLinePath = linePath;
        gridLinePath.reset();
        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
        }

        c.restoreToCount(clipRestoreCount);
    }

    public float[] limitPositions = new float[2];
    public RectF limitClipBounds = new RectF();

    public void drawLimitLines(Canvas c) {
        List<LimitLine> limitLines = xAxis.getLimitLines();

        // A null or empty list means there is nothing to draw.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] position = limitPositions;

        position[0] = 0;
        position[1] = 0;

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            if (!l.isEnabled()) {
                continue;
            }

            // Each enabled line gets its own save, clip and restore. The clip is the content rect
            // widened horizontally by that line's width, so a line sitting exactly on an edge is
            // not cut.
            int clipRestoreCount = c.save();
            limitClipBounds.set(viewPortHandler.getContentRect());
            limitClipBounds.inset(-l.getLineWidth(), 0f);
            c.clipRect(limitClipBounds);

            // Only x matters here. The 0 for y lets the two-float point pass through
            // pointValuesToPixel, which overwrites position in place.
            position[0] = l.getLimit();
            position[1] = 0f;

            transformer.pointValuesToPixel(position);

            // 绘制线条
            drawLimitLine(c, l, position);
            // 绘制文字
            drawLimitLineLabel(c, l, position, 2f + l.getYOffset());

            c.restoreToCount(clipRestoreCount);
        }
    }

    public Path limitLinePath = new Path();

    public void drawLabel(Canvas c, String formattedLabel, float x, float y, PointFloat anchor,
                          float angleDegrees) {
        ChartUtils.drawXAxisValue(c, formattedLabel, x, y, labelPaint, anchor, angleDegrees);
    }

    public float[] limitPoints = new float[4];

    /**
     * Draws a vertical stroke at the pixel x, already converted, across the full content height.
     * The paint is restyled on every call because drawLimitLineLabel changes the same paint's
     * style, color, width and path effect.
     */
    public void drawLimitLine(Canvas c, LimitLine limitLine, float[] position) {
        limitPoints[0] = position[0];
        limitPoints[1] = viewPortHandler.contentTop();
        limitPoints[2] = position[0];
        limitPoints[3] = viewPortHandler.contentBottom();

        limitLinePath.reset();
        limitLinePath.moveTo(limitPoints[0], limitPoints[1]);
        limitLinePath.lineTo(limitPoints[2], limitPoints[3]);
        limitLinePaint.setStyle(Paint.Style.STROKE);
        limitLinePaint.setColor(limitLine.getLineColor());
        limitLinePaint.setStrokeWidth(limitLine.getLineWidth());
        limitLinePaint.setPathEffect(limitLine.getDashPathEffect());

        c.drawPath(limitLinePath, limitLinePaint);
    }

    public void applyGridPaint() {
        gridPaint.setColor(xAxis.getGridColor());
        gridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
    }

    /**
     * Draws the LimitLine label at the correct position.
     */
    public void drawLimitLineLabel(Canvas c, LimitLine limitLine, float[] position,
                                   float yOffset) {

        // Text settings come from the limit line. xOffset adds the line width so the text clears
        // the stroke. For example, pixel x 100, line width 2 and xOffset 5 start RIGHT_* labels at
        // 107 and end LEFT_* labels at 93.
        String label = limitLine.getLabel();

        // nothing to draw without a label
        if (label == null || label.equals(""))
            return;

        limitLinePaint.setStyle(limitLine.getTextStyle());
        limitLinePaint.setPathEffect(null);
        limitLinePaint.setColor(limitLine.getTextColor());
        limitLinePaint.setStrokeWidth(0.5f);
        limitLinePaint.setTextSize(limitLine.getTextSize());

        float xOffset = limitLine.getLineWidth() + limitLine.getXOffset();

        LimitLine.LimitLabelPosition labelPosition = limitLine.getLabelPosition();

        // For top positions the measured text height is added to the baseline, so the glyphs sit
        // below contentTop + yOffset. For bottom positions the baseline is at contentBottom -
        // yOffset.
        if (labelPosition == LimitLine.LimitLabelPosition.RIGHT_TOP) {

            float lineHeight = ChartUtils.calcTextHeight(limitLinePaint, label);
            limitLinePaint.setTextAlign(Paint.Align.LEFT);
            c.drawText(label, position[0] + xOffset, viewPortHandler.contentTop() + yOffset +
                    lineHeight, limitLinePaint);

        } else if (labelPosition == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {

            limitLinePaint.setTextAlign(Paint.Align.LEFT);

            c.drawText(label, position[0] + xOffset, viewPortHandler.contentBottom() - yOffset,
                    limitLinePaint);

        } else if (labelPosition == LimitLine.LimitLabelPosition.LEFT_TOP) {

            limitLinePaint.setTextAlign(Paint.Align.RIGHT);
            float lineHeight = ChartUtils.calcTextHeight(limitLinePaint, label);
            c.drawText(label, position[0] - xOffset, viewPortHandler.contentTop() + yOffset +
                    lineHeight, limitLinePaint);

        } else {

            // LEFT_BOTTOM, and any position not matched above, lands here: right-aligned text
            // ending left of the line, with its baseline near the bottom.
            limitLinePaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(label, position[0] - xOffset, viewPortHandler.contentBottom() - yOffset,
                    limitLinePaint);
        }
    }

    /**
     * BOTH_SIDED matches both checks, so it draws the line at both the top and the bottom of the
     * content.
     */
    public void drawAxisLine(Canvas c) {

        if (!xAxis.isDrawAxisLineEnabled() || !xAxis.isEnabled())
            return;

        axisLinePaint.setColor(xAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(xAxis.getAxisLineWidth());
        axisLinePaint.setPathEffect(xAxis.getAxisLineDashPathEffect());

        if (xAxis.getPosition() == TOP || xAxis.getPosition() == TOP_INSIDE || xAxis
                .getPosition() == BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(),
                    viewPortHandler.contentRight(), viewPortHandler.contentTop(), axisLinePaint);
        }

        if (xAxis.getPosition() == BOTTOM || xAxis
                .getPosition() == BOTTOM_INSIDE || xAxis.getPosition() == BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(),
                    viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    /**
     * draws the x-labels on the specified y-position
     */
    public void drawLabels(Canvas c, float pos, PointFloat anchor) {
        // X positions come from mCenteredEntries when centering is on, but the text is always
        // formatted from mEntries. Both arrays therefore need at least mEntryCount items.
        final float labelRotationAngle = xAxis.getLabelRotationAngle();

        final boolean centeringEnabled = xAxis.isCenterAxisLabelsEnabled();

        // Allocated on each call. Odd slots stay 0; only the x values are converted and read.
        float[] positions = new float[xAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill x values
            if (centeringEnabled) {
                positions[i] = xAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = xAxis.mEntries[i / 2];
            }
        }

        transformer.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float x = positions[i];

            // Labels whose pixel x falls outside the content area are skipped.
            if (viewPortHandler.isInBoundsX(x)) {

                String label = xAxis.getValueFormatter().getFormattedValue(xAxis.mEntries[i / 2],
                        xAxis);

                if (xAxis.isAvoidFirstLastClippingEnabled()) {

                    // The last label moves left by half its width, but only when it is wider than
                    // twice the right offset and would run past the chart width. With a single
                    // entry this test fails and the i == 0 branch applies instead.
                    if (i / 2 == xAxis.mEntryCount - 1 && xAxis.mEntryCount > 1) {
                        float width = ChartUtils.calcTextWidth(labelPaint, label);

                        if (width > viewPortHandler.offsetRight() * 2
                                && x + width > viewPortHandler.getChartWidth()) {
                            x -= width / 2;
                        }
                    } else if (i == 0) {

                        // The first label always moves right by half its width under the centered
                        // alignment set in the constructor. For example, a 40 px label at x 10
                        // moves to 30, so its left edge is at 10 instead of -10.
                        float width = ChartUtils.calcTextWidth(labelPaint, label);
                        x += width / 2;

                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngle);
            }
        }

    }

    /**
     * Extends the base computation so label sizes are refreshed whenever the entries change.
     */
    @Override
    public void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        computeLabelSize();
    }

    /**
     * Stores rounded sizes on the axis: the width of the longest label, the height of "Q" as a
     * reference glyph, and the bounding box of that width by height after rotation. drawAxisLabels
     * uses mLabelRotatedHeight for the inside positions.
     */
    public void computeLabelSize() {
        String longest = xAxis.getLongestLabel();
        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setTextSize(xAxis.getTextSize());

        PooledPointF labelSize = ChartUtils.calcTextSize(labelPaint, longest);

        float labelHeight = ChartUtils.calcTextHeight(labelPaint, "Q");

        PooledPointF labelRotatedSize = ChartUtils.getSizeOfRotatedRectangleByDegrees(labelSize.x,
                labelHeight, xAxis.getLabelRotationAngle());

        xAxis.mLabelWidth = Math.round(labelSize.x);
        xAxis.mLabelHeight = Math.round(labelHeight);
        xAxis.mLabelRotatedWidth = Math.round(labelRotatedSize.x);
        xAxis.mLabelRotatedHeight = Math.round(labelRotatedSize.y);

        // The pooled sizes are released after their values have been copied to the axis.
        PooledPointF.recycle(labelRotatedSize);
        PooledPointF.recycle(labelSize);
    }

    /**
     * The y argument is unused. Each line runs from contentBottom to contentTop at x, and the path
     * is reset after drawing so the next call starts empty.
     */
    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {

        gridLinePath.moveTo(x, viewPortHandler.contentBottom());
        gridLinePath.lineTo(x, viewPortHandler.contentTop());
        c.drawPath(gridLinePath, gridPaint);
        gridLinePath.reset();
    }

    /**
     * Returns the shared rect, so the caller must use it before the next call overwrites it.
     */
    public RectF computeClipRect() {

        mGridClippingRect.set(viewPortHandler.getContentRect());
        mGridClippingRect.inset(-axis.getGridLineWidth(), 0.f);
        return mGridClippingRect;

    }

    public void drawAxisLabels(Canvas c) {

        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled())
            return;

        float yoffset = xAxis.getYOffset();
        labelPaint.setTypeface(xAxis.getTypeface());
        labelPaint.setTextSize(xAxis.getTextSize());
        labelPaint.setColor(xAxis.getTextColor());

        PointFloat pointF = PointFloat.obtain(0f, 0f);

        // An anchor y of 1.0 is used for labels above their reference line and 0.0 for labels
        // below it. The inside positions shift by the rotated label height so the text stays
        // within the content.
        if (xAxis.getPosition() == TOP) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.contentTop() - yoffset, pointF);

        } else if (xAxis.getPosition() == TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.contentTop() + yoffset + xAxis.mLabelRotatedHeight,
                    pointF);

        } else if (xAxis.getPosition() == BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.contentBottom() + yoffset, pointF);

        } else if (xAxis.getPosition() == BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler
                    .contentBottom() - yoffset - xAxis.mLabelRotatedHeight, pointF);

        } else {
            // BOTH_SIDED, and any other position, draws the labels twice: once above the top edge
            // and once below the bottom edge.
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.contentTop()
                    - yoffset, pointF);

            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.contentBottom()
                    + yoffset, pointF);
        }

        // Returns the anchor point to its pool.
        PointFloat.recycle(pointF);
    }
}
