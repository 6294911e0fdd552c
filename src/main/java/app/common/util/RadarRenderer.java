/*
 * Draws a radar chart on a Canvas: data-set polygons, value labels and icons, the background web,
 * and highlight markers. Each point is placed in polar form around the chart centre, using a
 * radius from the entry value times the chart factor and an angle from the rotation plus the slice
 * angle times the index, both scaled by the animator phases. The Path and Paint fields are reused
 * from call to call. The PointFloat objects each method obtains are returned to their pool before
 * it exits.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.data.RadarEntry;

public class RadarRenderer extends FillDrawableShape {

    /**
     * The source of the data, centre, factor, slice and rotation angles, y minimum and web styling
     * for every draw call.
     */
    public RadarChart chart;
    /**
     * paint for drawing the web/grid lines
     */
    public Paint webPaint;

    /**
     * Reset and rebuilt for each data set in drawDataSet, so its contents last only until the next
     * set is drawn.
     */
    public Path fillPathBuffer = new Path();

    public Path highlightPath = new Path();

    /**
     * drawHighlightCircle switches this between fill and stroke on each call.
     */
    public Paint highlightPaint;

    public RadarRenderer(RadarChart chart, ChartAnimator animator,
            ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;

        // Configures the inherited highlight-line paint as an anti-aliased 2-pixel orange stroke.
        highlightLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightLinePaint.setStyle(Paint.Style.STROKE);
        highlightLinePaint.setStrokeWidth(2f);
        highlightLinePaint.setColor(Color.rgb(255, 187, 115));

        webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        webPaint.setStyle(Paint.Style.STROKE);

        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * The paths are created as fields, so there is nothing to allocate here.
     */
    @Override public void initBuffers() {
    }

    @Override public void drawData(Canvas c) {

        HighlightEntryResolver radarData2 = chart.getData();

        // The entry count of the largest set is passed to each set's draw so it can tell whether
        // the set exceeds it.
        int mostEntries = ((RadarStyleSet) radarData2.getMaxEntryCountSet())
                .getEntryCount();

        for (RadarStyleSet set : radarData2.getDataSets()) {

            if (set.isVisible()) {
                drawDataSet(c, set, mostEntries);
            }
        }
    }

    /**
     * Draws the RadarDataSet
     *
     * @param dataSet The data set to draw.
     * @param mostEntries The number of entries the dataset with the most
     * entries has.
     */
    public void drawDataSet(Canvas c, RadarStyleSet dataSet,
            int mostEntries) {

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();
        float sliceangle = chart.getSliceAngle();

        float factor = chart.getFactor();

        PointFloat center = chart.getCenterOffsets();
        PointFloat pOut = PointFloat.getInstance(0, 0);
        Path surface = fillPathBuffer;
        surface.reset();

        boolean hasMovedToPoint = false;

        // Radius is (y - yChartMin) * factor * phaseY. For example, y 8, minimum 0, factor 10 and
        // phaseY 0.5 give 40 pixels. The angle for index 2 at a 72° slice, phaseX 1 and rotation
        // 270 is 414°.
        for (int j = 0; j < dataSet.getEntryCount(); j++) {

            renderPaint.setColor(dataSet.getColor(j));

            RadarEntry e = dataSet.getEntryForIndex(j);

            ChartUtils.getPosition(center,
                    (e.getY() - chart.getYChartMin()) * factor * phaseY,
                    chart.getRotationAngle() + (j * sliceangle * phaseX), pOut);

            // Points with a NaN x are left out. The first valid point starts the outline and the
            // later ones extend it.
            if (!Float.isNaN(pOut.x)) {

                if (!hasMovedToPoint) {
                    surface.moveTo(pOut.x, pOut.y);
                    hasMovedToPoint = true;
                } else {
                    surface.lineTo(pOut.x, pOut.y);
                }
            }
        }

        // A set with more entries than mostEntries gets its outline routed through the centre
        // before closing.
        if (dataSet.getEntryCount() > mostEntries) {
            surface.lineTo(center.x, center.y);
        }

        // Closing joins the last point back to the first, so the fill covers the whole polygon.
        surface.close();

        // A fill drawable is clipped to the polygon when one is present; otherwise the fill colour
        // is painted with the set's fill alpha.
        if (dataSet.isDrawFilled()) {
            final Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                drawClipped(c, surface, drawable);
            } else {
                fillPathColor(c, surface,
                        dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }

        // The stroke keeps the colour set for the last entry in the loop above.
        renderPaint.setStrokeWidth(dataSet.getLineWidth());
        renderPaint.setStyle(Paint.Style.STROKE);

        // draw the line (only if filled is disabled or alpha is below 255)
        if (!dataSet.isDrawFilled() || dataSet.getFillAlpha() < 255) {
            c.drawPath(surface, renderPaint);
        }

        // Both points came from the pool, so they go back to it here.
        PointFloat.recycleInstance(center);
        PointFloat.recycleInstance(pOut);
    }

    @Override public void drawValues(Canvas c) {

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        float sliceangle = chart.getSliceAngle();
        float factor = chart.getFactor();

        PointFloat center = chart.getCenterOffsets();
        PointFloat pOut = PointFloat.getInstance(0, 0);
        PointFloat pIcon = PointFloat.getInstance(0, 0);

        // Labels sit 5dp above their point.
        float yoffset = ChartUtils.convertDpToPixel(5f);

        for (int i = 0;
                i < chart.getData()
                        .getDataSetCount(); i++) {

            RadarDataSet dataSet = (RadarStyleSet) chart.getData().getDataSetByIndex(i);
            // Sets that fail isDataSetDrawable get no labels or icons. calcXBounds prepares the
            // visible x range for the set that is drawn.
            if (!isDataSetDrawable(dataSet)) continue;

            calcXBounds(dataSet);

            // A pooled copy of the set's icon offset is converted from dp to pixels, then recycled
            // once the set's entries are done.
            PointFloat iconsOffset = PointFloat.getInstance(dataSet.getIconsOffset());
            iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
            iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);

            for (int j = 0; j < dataSet.getEntryCount(); j++) {

                RadarEntry entry = (RadarEntry) dataSet.getEntryForIndex(j);

                // Same radius and angle as the polygon vertex, so each label lines up with its
                // point.
                final float r = (entry.getY() - chart.getYChartMin()) * factor * phaseY;
                ChartUtils.getPosition(center, r,
                        (j * sliceangle * phaseX) + chart.getRotationAngle(), pOut);

                if (dataSet.isDrawValuesEnabled()) {
                    // Each entry's label uses the set's formatter and the text colour for that
                    // entry index.
                    drawValue(c, dataSet.getValueFormatter(), entry.getY(), entry, i, pOut.x,
                            pOut.y - yoffset,
                            dataSet.getValueTextColor(j));
                }

                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                    Drawable icon = entry.getIcon();

                    ChartUtils.getPosition(center,
                            (entry.getY()) * factor * phaseY + iconsOffset.y,
                            (j * sliceangle * phaseX) + chart.getRotationAngle(), pIcon);
                    pIcon.y += iconsOffset.x;

                    // The icon is drawn at whole-pixel coordinates at its intrinsic width and
                    // height.
                    ChartUtils.drawImage(c, icon, (int) pIcon.x, (int) pIcon.y,
                            icon.getIntrinsicWidth(),
                            icon.getIntrinsicHeight());
                }
            }

            PointFloat.recycleInstance(iconsOffset);
        }

        PointFloat.recycleInstance(center);
        PointFloat.recycleInstance(pOut);
        PointFloat.recycleInstance(pIcon);
    }

    @Override public void drawExtras(Canvas c) {
        drawWeb(c);
    }

    /**
     * Draws the background web
     */
    public void drawWeb(Canvas c) {

        float sliceangle = chart.getSliceAngle();

        final float webLineWidth = chart.getWebLineWidth();
        float factor = chart.getFactor();
        float rotationangle = chart.getRotationAngle();

        PointFloat center = chart.getCenterOffsets();

        webPaint.setStrokeWidth(webLineWidth);
        webPaint.setColor(chart.getWebColor());
        webPaint.setAlpha(chart.getWebAlpha());

        // The spoke step is one more than the skip count. A skip of 1 draws spokes at indices 0,
        // 2, 4 and so on.
        final int labelCount = chart.getSkipWebLineCount() + 1;
        int maxEntryCount = chart.getData().getMaxEntryCountSet().getEntryCount();

        PointFloat p = PointFloat.getInstance(0, 0);
        for (int i = 0; i < maxEntryCount; i += labelCount) {

            // Every spoke reaches the full radius, yRange * factor, from the centre.
            ChartUtils.getPosition(center, chart.getYRange() * factor,
                    sliceangle * i + rotationangle, p);

            c.drawLine(center.x, center.y, p.x, p.y, webPaint);
        }
        PointFloat.recycleInstance(p);

        // draw the inner-web
        webPaint.setStrokeWidth(chart.getWebLineWidthInner());
        webPaint.setColor(chart.getWebColorInner());
        webPaint.setAlpha(chart.getWebAlpha());

        // One ring is drawn for each y-axis entry value.
        final int labelCount1 = chart.getYAxis().entryCount;

        PointFloat p1out = PointFloat.getInstance(0, 0);
        PointFloat p2out = PointFloat.getInstance(0, 0);
        for (int j = 0; j < labelCount1; j++) {
            for (int i = 0; i < chart.getData().getEntryCount(); i++) {
                // Each ring is built from straight segments between consecutive slice angles at
                // that value's radius, which gives the polygonal web rather than circles.
                final float r = (chart.getYAxis().entries[j] - chart.getYChartMin()) * factor;

                ChartUtils.getPosition(center, r, sliceangle * i + rotationangle, p1out);
                ChartUtils.getPosition(center, r, sliceangle * (i + 1) + rotationangle, p2out);
                c.drawLine(p1out.x, p1out.y, p2out.x, p2out.y, webPaint);
            }
        }
        PointFloat.recycleInstance(p1out);
        PointFloat.recycleInstance(p2out);

    }

    /**
     * draws the highlight lines and circles on the highlighted positions
     */
    @Override public void drawHighlighted(Canvas c, Highlight[] indices) {

        float sliceangle = chart.getSliceAngle();
        float factor = chart.getFactor();

        PointFloat pOut = PointFloat.getInstance(0, 0);
        PointFloat center = chart.getCenterOffsets();

        HighlightEntryResolver data = chart.getData();

        // Each highlight is resolved to its set and entry, then placed with the same polar maths
        // as the data.
        for (Highlight high : indices) {

            RadarStyleSet set = (RadarStyleSet) data.getDataSetByIndex(high.getDataSetIndex());

            // Highlights that point at a missing set, or at a set with highlighting off, are
            // skipped.
            if (set == null || !set.isHighlightEnabled()) continue;

            // The highlight's x is truncated to pick the entry, while the angle below uses the
            // unrounded x.
            RadarEntry e = set.getEntryForIndex((int) high.getX());

            if (!isInBoundsX(e, set)) continue;

            final float y = (e.getY() - chart.getYChartMin());

            ChartUtils.getPosition(center, y * factor * animator.getPhaseY(),
                    sliceangle * high.getX() * animator.getPhaseX() + chart.getRotationAngle(),
                    pOut);

            // Stores the computed screen position on the highlight for later use by other code.
            high.setDraw(pOut.x, pOut.y);

            // draw the lines
            fillPath(c, pOut.x, pOut.y, set);

            if (set.isDrawHighlightCircleEnabled()) {

                if (!Float.isNaN(pOut.x) && !Float.isNaN(pOut.y)) {

                    int strokeColor = set.getHighlightCircleFillColor();

                    // 1122867 stands for an unset color
                    if (strokeColor == 1122867) {
                        // Falls back to the set's first colour for the circle stroke.
                        strokeColor = set.getColor(0);
                    }

                    // A circle alpha below 255 replaces the stroke colour's alpha. At 255 the
                    // colour's own alpha is kept.
                    if (set.getHighlightCircleAlpha() < 255) {
                        strokeColor = ColorUtils2
                                .setAlpha(strokeColor, set.getHighlightCircleAlpha());
                    }

                    drawHighlightCircle(c, pOut, set.getHighlightCircleInnerRadius(),
                            set.getHighlightCircleOuterRadius(),
                            set.getHighlightCircleInnerColor(), strokeColor,
                            set.getHighlightCircleStrokeWidth());
                }
            }
        }

        PointFloat.recycleInstance(center);
        PointFloat.recycleInstance(pOut);
    }

    public void drawHighlightCircle(Canvas c, PointFloat center, float innerRadius, float outerRadius,
            int fillColor, int strokeColor, float strokeWidth) {

        // The save and restore pair keeps canvas state changes from leaking out of this call.
        c.save();

        // Radii arrive in dp and are turned into pixels before any drawing.
        outerRadius = ChartUtils.convertDpToPixel(outerRadius);
        innerRadius = ChartUtils.convertDpToPixel(innerRadius);

        // 1122867 stands for an unset color
        if (fillColor != 1122867) {
            Path p = highlightPath;
            p.reset();
            p.addCircle(center.x, center.y, outerRadius, Path.Direction.CW);
            if (innerRadius > 0) {
                // The inner circle runs counter-clockwise against the clockwise outer one. Under
                // the default winding fill rule this cuts a hole and leaves a ring. With an inner
                // radius of 0, a full disc is filled.
                p.addCircle(center.x, center.y, innerRadius, Path.Direction.CCW);
            }
            highlightPaint.setColor(fillColor);
            highlightPaint.setStyle(Paint.Style.FILL);

            c.drawPath(p, highlightPaint);
        }

        if (strokeColor != 1122867) {
            highlightPaint.setColor(strokeColor);
            highlightPaint.setStyle(Paint.Style.STROKE);
            highlightPaint.setStrokeWidth(ChartUtils.convertDpToPixel(strokeWidth));

            // The stroke traces only the outer radius, whether or not a ring was filled.
            c.drawCircle(center.x, center.y, outerRadius, highlightPaint);
        }

        c.restore();
    }
}
