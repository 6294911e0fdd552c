/*
 * Draws a chart's Y axis: grid lines, zero line, labels, axis line and limit lines. Positions come
 * from converting axis values to pixels in place with the inherited transformer.
 * getTransformedPositions puts entry values in the odd slots of a reused array, and both grid
 * lines and labels read the y pixel at index i*2+1. The paths, rects and arrays are fields that
 * each draw resets and reuses. Grid, zero line and every limit line are each drawn between a
 * canvas save and restore, clipped to the content rect grown vertically by the line's width.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;

import java.util.List;

public class LimitAxisRenderer extends AxisRenderer {

    public YAxis yAxis;
    public Paint zeroLinePaint;
    public Path zeroLinePath = new Path();
    public Path limitLinePath = new Path();
    public Path gridPath = new Path();
    /**
     * Point buffer for limit lines: x in slot 0, y in slot 1, converted in place.
     */
    public float[] limitLinePositions = new float[2];
    public RectF limitLineClipRect = new RectF();
    public RectF zeroLineClipRect = new RectF();
    public RectF gridClipRect = new RectF();
    /**
     * Holds x/y pairs for the axis entries; only the odd (y) slots are filled and read.
     */
    public float[] transformedPositions = new float[2];

    public LimitAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, ImageMatrixBase imageMatrixBase) {
        super(viewPortHandler, imageMatrixBase, yAxis);
        this.yAxis = yAxis;
        // zeroLinePaint is created only here, so it stays null when no view port handler is given.
        if (this.viewPortHandler != null) {
            labelPaint.setColor(Color.BLACK);
            labelPaint.setTextSize(ChartUtils.convertDpToPixel(10f));
            zeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            zeroLinePaint.setColor(Color.GRAY);
            zeroLinePaint.setStrokeWidth(1f);
            zeroLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    public void renderGridLines(Canvas canvas) {
        if (!yAxis.isEnabled())
            return;
        if (yAxis.isDrawGridLinesEnabled()) {
            int clipRestoreCount = canvas.save();
            // The clip is widened by the grid line width so lines exactly on the top or bottom
            // content edge are not cut in half.
            canvas.clipRect(getGridClipRect());
            float[] positions = getTransformedPositions();
            gridPaint.setColor(yAxis.getGridColor());
            gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
            gridPaint.setPathEffect(yAxis.getGridDashPathEffect());
            Path gridLinePath = gridPath;
            gridLinePath.reset();
            // Each step of 2 handles one entry, and the reset after each draw makes every path
            // hold exactly one line.
            for (int i = 0; i < positions.length; i += 2) {
                canvas.drawPath(linePath(gridLinePath, i, positions), gridPaint);
                gridLinePath.reset();
            }
            canvas.restoreToCount(clipRestoreCount);
        }
        // The zero line is drawn after the grid, so it sits on top of it.
        if (yAxis.isDrawZeroLineEnabled()) {
            renderZeroLine(canvas);
        }
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;
        float[] positions = getTransformedPositions();
        labelPaint.setTypeface(yAxis.getTypeface());
        labelPaint.setTextSize(yAxis.getTextSize());
        labelPaint.setColor(yAxis.getTextColor());
        float xoffset = yAxis.getXOffset();
        // Shifts the baseline down by the measured size of "A" divided by 2.5, plus the axis Y
        // offset; e.g. a measure of 25 px and offset 0 puts labels 10 px below their grid line's
        // pixel.
        float yoffset = ChartUtils.measureText(labelPaint, "A") / 2.5f + yAxis.getYOffset();
        YAxis.AxisDependency dependency = yAxis.getAxisDependency();
        YAxis.YAxisLabelPosition labelPosition = yAxis.getLabelPosition();
        float xPos = 0f;
        // Outside labels on the left are right-aligned to end xoffset before the left offset, and
        // inside ones start xoffset after it; the right side mirrors this at contentRight.
        if (dependency == YAxis.AxisDependency.LEFT) {
            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.offsetLeft() - xoffset;
            } else {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = viewPortHandler.offsetLeft() + xoffset;
            }
        } else {
            if (labelPosition == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                labelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = viewPortHandler.contentRight() + xoffset;
            } else {
                labelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.contentRight() - xoffset;
            }
        }
        drawYLabels(canvas, xPos, positions, yoffset);
    }

    @Override
    public void renderAxisLine(Canvas canvas) {
        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled())
            return;
        axisLinePaint.setColor(yAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());
        // The axis line runs from content top to bottom at the left or right content edge,
        // depending on which side the axis belongs to.
        if (yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            canvas.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), axisLinePaint);
        } else {
            canvas.drawLine(viewPortHandler.contentRight(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    /**
     * Appends a horizontal line at y = positions[i + 1], from the left offset to the content's
     * right edge; the path is not reset here, so callers reset it between lines.
     */
    public Path linePath(Path p, int i, float[] positions) {
        p.moveTo(viewPortHandler.offsetLeft(), positions[i + 1]);
        p.lineTo(viewPortHandler.contentRight(), positions[i + 1]);
        return p;
    }

    public float[] getTransformedPositions() {
        // The array is reallocated only when the entry count changes; e.g. 5 entries gives 10
        // floats with values at 1, 3, 5, 7 and 9. The even slots are not refilled, and only the
        // odd ones are read afterwards.
        if (transformedPositions.length != yAxis.mEntryCount * 2) {
            transformedPositions = new float[yAxis.mEntryCount * 2];
        }
        float[] positions = transformedPositions;
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = yAxis.mEntries[i / 2];
        }
        transformer.pointValuesToPixel(positions);
        return positions;
    }

    public void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        // Index 0 is the bottom entry and mEntryCount - 1 the top one; e.g. with 5 entries and
        // both flags off, only labels 1 to 3 are drawn.
        final int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
        final int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.mEntryCount : (yAxis.mEntryCount - 1);
        for (int i = from; i < to; i++) {
            canvas.drawText(yAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, labelPaint);
        }
    }

    public RectF getGridClipRect() {
        gridClipRect.set(viewPortHandler.getContentRect());
        // A negative inset grows the rect, here by the grid line width above and below.
        gridClipRect.inset(0.f, -axis.getGridLineWidth());
        return gridClipRect;
    }

    public void renderLimitLines(Canvas canvas) {
        List<LimitLine> limitLines = yAxis.getLimitLines();
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }
        float[] pts = limitLinePositions;
        // pts is transformed in place on each pass, so slot 0 carries a pixel x into later lines;
        // only slot 1 is read and it is rewritten for each line.
        pts[0] = 0;
        pts[1] = 0;
        Path limitLinePath = this.limitLinePath;
        limitLinePath.reset();
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine line = limitLines.get(i);
            if (!line.isEnabled()) {
                continue;
            }
            int clipRestoreCount = canvas.save();
            limitLineClipRect.set(viewPortHandler.getContentRect());
            // Each limit line gets its own clip, widened by that line's own width.
            limitLineClipRect.inset(0.f, -line.getLineWidth());
            canvas.clipRect(limitLineClipRect);
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(line.getLineColor());
            limitLinePaint.setStrokeWidth(line.getLineWidth());
            limitLinePaint.setPathEffect(line.getDashPathEffect());
            pts[1] = line.getLimit();
            transformer.pointValuesToPixel(pts);
            limitLinePath.moveTo(viewPortHandler.contentLeft(), pts[1]);
            limitLinePath.lineTo(viewPortHandler.contentRight(), pts[1]);
            canvas.drawPath(limitLinePath, limitLinePaint);
            limitLinePath.reset();
            String label = line.getLabel();
            if (label != null && !label.equals("")) {
                limitLinePaint.setStyle(line.getTextStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(line.getTextColor());
                limitLinePaint.setTypeface(line.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(line.getTextSize());
                // Top labels land at pts[1] minus line width minus Y offset, and bottom labels at
                // pts[1] plus line width plus text height plus Y offset; e.g. line y 200, width 1,
                // height 12, offset 2 gives 197 and 215.
                final float labelLineHeight = ChartUtils.measureText(limitLinePaint, label);
                final float labelLineWidth = ChartUtils.convertDpToPixel(4f) + line.getXOffset();
                final float labelLineWidth2 = line.getLineWidth() + labelLineHeight + line.getYOffset();
                final LimitLine.LimitLabelPosition position = line.getLabelPosition();
                if (position == LimitLine.LimitLabelPosition.RIGHT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, viewPortHandler.contentRight() - labelLineWidth, pts[1] - labelLineWidth2 + labelLineHeight, limitLinePaint);
                } else if (position == LimitLine.LimitLabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(label, viewPortHandler.contentRight() - labelLineWidth, pts[1] + labelLineWidth2, limitLinePaint);
                } else if (position == LimitLine.LimitLabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, viewPortHandler.contentLeft() + labelLineWidth, pts[1] - labelLineWidth2 + labelLineHeight, limitLinePaint);
                } else {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, viewPortHandler.offsetLeft() + labelLineWidth, pts[1] + labelLineWidth2, limitLinePaint);
                }
            }
            canvas.restoreToCount(clipRestoreCount);
        }
    }

    public void renderZeroLine(Canvas canvas) {
        int clipRestoreCount = canvas.save();
        zeroLineClipRect.set(viewPortHandler.getContentRect());
        zeroLineClipRect.inset(0.f, -yAxis.getZeroLineWidth());
        canvas.clipRect(zeroLineClipRect);
        // The value 0 is converted to pixels, and its y gives where the zero line is drawn across
        // the content width.
        float[] zeroPts = new float[] {0f, 0f};
        transformer.pointValuesToPixel(zeroPts);
        zeroLinePaint.setColor(yAxis.getZeroLineColor());
        zeroLinePaint.setStrokeWidth(yAxis.getZeroLineWidth());
        Path zeroLinePath = this.zeroLinePath;
        zeroLinePath.reset();
        zeroLinePath.moveTo(viewPortHandler.contentLeft(), zeroPts[1]);
        zeroLinePath.lineTo(viewPortHandler.contentRight(), zeroPts[1]);
        canvas.drawPath(zeroLinePath, zeroLinePaint);
        canvas.restoreToCount(clipRestoreCount);
    }
}
