/*
 * Draws a bar chart onto a Canvas from a BarDataProvider's data sets: shadows, filled bars with
 * optional borders, value labels, icons and highlight rectangles. initBuffers must run before
 * drawing, since drawDataSet and drawValues both read barBuffers by data set index. drawDataSet
 * fills each buffer with pixel corners that drawValues then reuses to place labels, so drawData
 * must run before drawValues in a frame. Animation phases limit how many entries are drawn
 * (phaseX) and pass into bar heights (phaseY). Bars are visited left to right, so bars left of the
 * content are skipped and the first bar right of it ends the loop.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChartRenderer extends BaseDrawer {
    public BarDataProvider bc_dataProvider;
    public Paint bc_barBorderPaint;
    public Paint barShadowPaint;
    /**
     * One buffer per data set, in the same order as the bar data's sets. Each rectangle takes four
     * floats, left, top, right, bottom, matching the drawRect arguments below.
     */
    public BarBuffer[] barBuffers;
    public RectF bc_barRect = new RectF();
    /**
     * Reused for every shadow rectangle so that no RectF is allocated per bar; bc_barRect likewise
     * holds the rectangle built by prepareBarRect.
     */
    public RectF bc_barrectTemp = new RectF();


    public BarChartRenderer(BarDataProvider provider,
                            ChartAnimator chartAnimator,
                            ViewPortHandler portHandler) {
        super(chartAnimator, portHandler);
        bc_dataProvider = provider;
        // Default highlight paint is a black fill at alpha 120 of 255; drawHighlighted sets the
        // colour and alpha again for each highlighted set.
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(Color.rgb(0, 0, 0));
        highlightPaint.setAlpha(120);

        barShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barShadowPaint.setStyle(Paint.Style.FILL);

        bc_barBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bc_barBorderPaint.setStyle(Paint.Style.STROKE);
    }

    public void drawDataSet(Canvas c, BarChartDataSet dataSet, int index) {


        Transformer trans = bc_dataProvider.getTransformer(dataSet.getAxisDependency());

        bc_barBorderPaint.setColor(dataSet.getStackSize());
        bc_barBorderPaint.setStrokeWidth(ChartUtils.convertDpToPixel(dataSet.getBarWidth()));

        // Borders are drawn only for a positive width; a zero or negative width leaves bars
        // unbordered.
        final boolean drawBorder = dataSet.getBarWidth() > 0.f;

        float phaseX = animator.getPhaseX();
        float phaseY = animator.getPhaseY();

        // draw the bar shadow before the values
        if (bc_dataProvider.isDrawBarShadowEnabled()) {
            barShadowPaint.setColor(dataSet.getHighlightColor());

            float barWidth = bc_dataProvider.getBarData().getBarWidth();
            float barWidthHalf = barWidth / 2.0f;
            float x;

            // The count limits the shadows to the animated share of entries: with 10 entries and
            // phaseX 0.35, ceil(3.5) gives 4 shadows, and min keeps the count at 10 or less when
            // phaseX is 1.
            for (int i = 0, count = Math.min((int) Math.ceil((float) (dataSet.getSize()) * phaseX), dataSet.getSize());
                 i < count;
                 i++) {

                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                // Only the horizontal edges are set before conversion; top and bottom are filled
                // afterwards in pixels, so each shadow spans the full content height.
                bc_barrectTemp.left = x - barWidthHalf;
                bc_barrectTemp.right = x + barWidthHalf;

                trans.rectValueToPixel(bc_barrectTemp);

                // A bar whose right edge lies left of the content is skipped. One whose left edge
                // lies right of the content ends the loop, since later entries lie further right.
                if (!viewPortHandler.isInBoundsLeft(bc_barrectTemp.right)) {
                    continue;
                }

                if (!viewPortHandler.isInBoundsRight(bc_barrectTemp.left)) {
                    break;
                }

                bc_barrectTemp.top = viewPortHandler.contentTop();
                bc_barrectTemp.bottom = viewPortHandler.contentBottom();

                c.drawRect(bc_barrectTemp, barShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = barBuffers[index];
        // The phases, width and flags must be set before feed, which fills the buffer from the
        // set's entries in value space; pointValuesToPixel then converts the same array in place
        // to pixels.
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSetCount(index);
        buffer.setInverted(bc_dataProvider.isEnabledForAxis(dataSet.getAxisDependency()));
        buffer.setBarWidth(bc_dataProvider.getBarData().getBarWidth());

        buffer.feed(dataSet);

        trans.pointValuesToPixel(buffer.buffer);

        // With exactly one stack label the colour is set once for all bars; otherwise each
        // rectangle looks up its own colour inside the loop.
        boolean isSingleColor = dataSet.getStackLabels().size() == 1;

        if (isSingleColor) {
            renderPaint.setColor(dataSet.getColor());
        }

        for (int j = 0; j < buffer.size(); j += 4) {

            // The same culling as for the shadows, tested on the pixel right edge (j + 2) and left
            // edge (j).
            if (!viewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                continue;
            }

            if (!viewPortHandler.isInBoundsRight(buffer.buffer[j])) {
                break;
            }

            if (!isSingleColor) {
                // The colour index is the rectangle's position in the buffer, j / 4.
                renderPaint.setColor(dataSet.getColor(j / 4));
            }

            c.drawRect(
                    buffer.buffer[j],
                    buffer.buffer[j + 1],
                    buffer.buffer[j + 2],
                    buffer.buffer[j + 3],
                    renderPaint
            );


            if (drawBorder) {
                c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        bc_barBorderPaint
                );
            }
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData2 barData = bc_dataProvider.getBarData();

        // Index i is passed on so that drawDataSet uses barBuffers[i]; buffers of hidden sets are
        // left as they were.
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            BarChartDataSet dataSet = (BarChartDataSet) barData.getDataSetByIndex(i);
            if (dataSet.isVisible()) {
                drawDataSet(c, dataSet, i);
            }
        }
    }

    /**
     * Builds a rectangle in value space centred on left, one half-width to each side, spanning top
     * to bottom, then converts it to pixels with the current phaseY.
     */
    public void prepareBarRect(float left, float top, float bottom, float halfBarWidthForStack, Transformer trans) {
        bc_barRect.set(left - halfBarWidthForStack, top, left + halfBarWidthForStack, bottom);
        trans.rectToPixelPhase(bc_barRect, animator.getPhaseY());
    }

    @Override
    public void initBuffers() {

        BarData2 barData = bc_dataProvider.getBarData();
        barBuffers = new BarBuffer[barData.getDataSetCount()];

        for (int i = 0; i < barBuffers.length; i++) {
            BarChartDataSet set = (BarChartDataSet) barData.getDataSetByIndex(i);
            // Four floats per rectangle, and one rectangle per value for stacked sets: 10 entries
            // stacked with 3 values give 10 * 4 * 3 = 120 floats, while an unstacked set of 10
            // gives 40.
            barBuffers[i] = new BarBuffer(
                    set.getSize() * 4 * (set.isStacked() ? set.getValueCount() : 1),
                    barData.getDataSetCount(),
                    set.isStacked());
        }
    }

    @Override
    public void drawValues(Canvas c) {

        // if values are drawn
        if (isDrawingValuesAllowed(bc_dataProvider)) {

            List<BarChartDataSet> dataSets = bc_dataProvider.getBarData().getDataSets();

            final float valueOffsetPlus = ChartUtils.convertDpToPixel(4.5f);
            float posOffset;
            float negOffset;
            boolean drawValueAboveBar = bc_dataProvider.isDrawValueAboveBarEnabled();

            for (int dataSetIndex = 0; dataSetIndex < bc_dataProvider.getBarData().getDataSetCount(); dataSetIndex++) {

                BarChartDataSet dataSet = dataSets.get(dataSetIndex);

                if (!isDataSetDrawable(dataSet)) {
                    continue;
                }

                applyValueTextStyle(dataSet);

                boolean isInverted = bc_dataProvider.isEnabledForAxis(dataSet.getAxisDependency());

                // Text height of "8" in the value paint, measured after the set's text style is
                // applied, so it reflects this set's text size.
                float halfTextHeight = ChartUtils.calcTextHeight(valuePaint, "8");

                // get the buffer
                ChartBuffer buffer = barBuffers[dataSetIndex];
                final float phaseY = animator.getPhaseY();

                // Labels of positive values are placed relative to the bar top, those of negative
                // values relative to the bar bottom. With a 5 px offset and 10 px text height,
                // above-bar mode gives posOffset -5 and negOffset 15, placing both labels outside
                // the bar; the other mode swaps them so that both fall inside.
                if (drawValueAboveBar) {
                    posOffset = -valueOffsetPlus;
                    negOffset = halfTextHeight + valueOffsetPlus;
                } else {
                    posOffset = halfTextHeight + valueOffsetPlus;
                    negOffset = -valueOffsetPlus;
                }

                // For an inverted axis each offset is negated and shifted up by the text height:
                // posOffset -5 becomes 5 - 10 = -5, and negOffset 15 becomes -15 - 10 = -25.
                if (isInverted) {
                    posOffset = -posOffset - halfTextHeight;
                    negOffset = -negOffset - halfTextHeight;
                }
                // A pooled point copied from the set's icon offset and converted to pixels; it
                // must be handed back by recycleInstance at the end of each data set.
                final PointFloat iconsOffset = PointFloat.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);

                // if only single values are drawn (sum)
                if (!dataSet.isStacked()) {

                    // Walks only the animated share of the buffer: with 40 floats (10 bars) and
                    // phaseX 0.5, j runs while j < 20, so it takes 0, 4, 8, 12 and 16, which is 5
                    // bars.
                    for (int j = 0; j < buffer.buffer.length * animator.getPhaseX(); j += 4) {

                        // Labels and icons are centred horizontally on the bar, halfway between
                        // its left and right pixel edges.
                        float x = (buffer.buffer[j] + buffer.buffer[j + 2]) / 2.0f;

                        if (!viewPortHandler.isInBoundsRight(x)) {
                            break;
                        }

                        // The vertical test uses the bar's top pixel (j + 1), so a bar whose top
                        // lies outside the content gets no label.
                        if (!viewPortHandler.isInBoundsY(buffer.buffer[j + 1]) ||
                                !viewPortHandler.isInBoundsLeft(x)) {
                            continue;
                        }

                        // In an unstacked set each rectangle is one entry, so j / 4 is the entry
                        // index.
                        BarEntry entry = dataSet.getEntryForIndex(j / 4);
                        float val = entry.getY();

                        if (dataSet.isDrawValuesEnabled()) {
                            drawValue(c,
                                    dataSet.getValueFormatter(),
                                    val,
                                    entry,
                                    dataSetIndex,
                                    x,
                                    val >= 0 ?
                                            (buffer.buffer[j + 1] + posOffset) :
                                            (buffer.buffer[j + 3] + negOffset),
                                    dataSet.getValueTextColor(j / 4));
                        }

                        if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                            Drawable icon = entry.getIcon();

                            float px = x;
                            float py = val >= 0 ?
                                    (buffer.buffer[j + 1] + posOffset) :
                                    (buffer.buffer[j + 3] + negOffset);

                            px += iconsOffset.x;
                            py += iconsOffset.y;
                            ChartUtils.drawImage(
                                    c,
                                    icon,
                                    (int) px,
                                    (int) py,
                                    icon.getIntrinsicWidth(),
                                    icon.getIntrinsicHeight());
                        }
                    }
                    // if we have stacks
                } else {

                    Transformer trans = bc_dataProvider.getTransformer(dataSet.getAxisDependency());

                    // bufferIndex walks the buffer in step with the entries: 4 floats for an entry
                    // without stack values and 4 per value for a stacked entry. The advance
                    // happens at the end of each pass, or just before a continue.
                    int bufferIndex = 0;

                    for (int index = 0; index < dataSet.getSize() * animator.getPhaseX(); index++) {

                        BarEntry entry = dataSet.getEntryForIndex(index);
                        final float[] vals = entry.getYVals();
                        // The label x is taken from the entry's first rectangle, so all of a
                        // stack's labels share one column.
                        final float x = (buffer.buffer[bufferIndex] + buffer.buffer[bufferIndex + 2]) / 2f;
                        final int color = dataSet.getValueTextColor(index);

                        if (vals == null) {
                            if (!viewPortHandler.isInBoundsRight(x)) {
                                break;
                            }

                            if (!viewPortHandler.isInBoundsY(buffer.buffer[bufferIndex + 1]) ||
                                    !viewPortHandler.isInBoundsLeft(x)) {
                                // The advance at the bottom of the loop is skipped by continue, so
                                // it is done here instead.
                                bufferIndex += 4;
                                continue;
                            }

                            if (dataSet.isDrawValuesEnabled()) {
                                drawValue(c,
                                        dataSet.getValueFormatter(),
                                        entry.getY(),
                                        entry,
                                        dataSetIndex,
                                        x,
                                        buffer.buffer[bufferIndex + 1] + (entry.getY() >= 0 ? posOffset : negOffset),
                                        color);
                            }

                            if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                final Drawable icon = entry.getIcon();

                                float px = x;
                                float py = buffer.buffer[bufferIndex + 1]
                                        + (entry.getY() >= 0 ? posOffset : negOffset);
                                px += iconsOffset.x;
                                py += iconsOffset.y;

                                ChartUtils.drawImage(
                                        c,
                                        icon,
                                        (int) px,
                                        (int) py,
                                        icon.getIntrinsicWidth(),
                                        icon.getIntrinsicHeight());
                            }

                        } else {

                            // Holds x,y pairs for the transformer; only the y slots are filled,
                            // since the label x comes from the bar rectangle.
                            final float[] transformed = new float[vals.length * 2];

                            float posY = 0f;
                            // Positive values stack upward from 0 and negative values stack upward
                            // from the negative total. For vals [2, -1, 3, -4] with
                            // getNegativeSum() returning 5, the y values come out as 2, -5, 5 and
                            // -4, and negY ends at 0.
                            float negY = -entry.getNegativeSum();

                            for (int k = 0, idx = 0; k < transformed.length; k += 2, idx++) {

                                final float value = vals[idx];
                                float y;

                                // A zero value is placed at 0 while either running sum is still at
                                // 0, instead of at the top of the segments already stacked.
                                if (value == 0.0f && (posY == 0.0f || negY == 0.0f)) {
                                    // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                                    y = value;
                                } else if (value >= 0.0f) {
                                    posY += value;
                                    y = posY;
                                } else {
                                    y = negY;
                                    negY -= value;
                                }

                                transformed[k + 1] = y * phaseY;
                            }

                            trans.pointValuesToPixel(transformed);

                            for (int k = 0; k < transformed.length; k += 2) {

                                final float val = vals[k / 2];
                                // drawBelow uses the posY and negY left after the first loop: a
                                // zero value goes below only when the stack has positive values
                                // and no negative value remains; negative values always go below.
                                final boolean drawBelow = (val == 0.0f && negY == 0.0f && posY > 0.0f) || val < 0.0f;
                                float y = transformed[k + 1] + (drawBelow ? negOffset : posOffset);

                                // All of an entry's labels share one x, so a label right of the
                                // content ends this stack's labels.
                                if (!viewPortHandler.isInBoundsRight(x)) {
                                    break;
                                }

                                if (!viewPortHandler.isInBoundsY(y) || !viewPortHandler.isInBoundsLeft(x)) {
                                    continue;
                                }

                                if (dataSet.isDrawValuesEnabled()) {
                                    drawValue(c, dataSet.getValueFormatter(), vals[k / 2], entry, dataSetIndex, x, y, color);
                                }

                                if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {

                                    final Drawable icon = entry.getIcon();

                                    float px = x;
                                    float py = y;
                                    px += iconsOffset.x;
                                    py += iconsOffset.y;

                                    ChartUtils.drawImage(
                                            c,
                                            icon,
                                            (int) px,
                                            (int) py,
                                            icon.getIntrinsicWidth(),
                                            icon.getIntrinsicHeight());
                                }
                            }
                        }

                        // Advances past this entry's rectangles so that the next entry reads its
                        // own x.
                        if (vals == null) {
                            bufferIndex += 4;
                        } else {
                            bufferIndex += 4 * vals.length;
                        }
                    }
                }

                PointFloat.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData barData = bc_dataProvider.getBarData();

        for (Highlight high : indices) {

            BarChartDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled()) {
                continue;
            }

            // The entry is looked up by the highlight's x and y values; isInBoundsX then decides
            // whether it is drawn.
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set)) {
                continue;
            }

            Transformer trans = bc_dataProvider.getTransformer(set.getAxisDependency());

            highlightPaint.setColor(set.getCount());
            highlightPaint.setAlpha(set.getEntryCount());

            // A segment is highlighted only when the highlight names a stack index and the entry
            // has stack values; otherwise the whole bar is treated as a single value.
            boolean isStack = high.getStackIndex() >= 0 && e.isStacked();

            final float y1;
            final float y2;

            if (isStack) {

                // Full-bar mode spans from the positive total down to minus the negative total,
                // covering every segment of the stack.
                if (bc_dataProvider.isHighlightFullBarEnabled()) {

                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();

                } else {

                    // Otherwise only the chosen segment's range is used, with its posX and posY as
                    // the two vertical bounds.
                    Coordinate range = e.getRanges()[high.getStackIndex()];

                    y1 = range.posX;
                    y2 = range.posY;
                }

            } else {
                // A plain bar is highlighted from its value down to the zero line.
                y1 = e.getY();
                y2 = 0.f;
            }

            // The rectangle is sized with half the shared bar width and converted to pixels before
            // the highlight point is read from it.
            prepareBarRect(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);

            setHighlightPoint(high, bc_barRect);

            c.drawRect(bc_barRect, highlightPaint);
        }
    }

    public void setHighlightPoint(Highlight high, RectF rect) {
        // Records the centre x and top pixel of the highlighted rectangle on the highlight.
        high.setDraw(rect.centerX(), rect.top);
    }

}
