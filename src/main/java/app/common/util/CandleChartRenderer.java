/*
 * Draws candlestick data onto a Canvas. drawDataSets walks each visible data set, and drawDataSet
 * draws each entry in the current x range. When the set shows candle bars, an entry becomes wick
 * lines plus a body. Otherwise it becomes a high–low line with a left open tick and a right close
 * tick. drawData adds value labels and icons, and drawHighlighted marks selected entries. Every y
 * value is multiplied by the animator's phaseY before the transformer converts it to pixels. The
 * five coordinate buffers and xBounds are overwritten for each entry or set rather than
 * reallocated.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.CandleEntry;

import java.util.List;

/**
 * 蜡烛图绘制器
 */
public class CandleChartRenderer extends AbstractGuideDrawer {

    /**
     * The chart is stored after super so that later draw calls can read its data and transformers.
     */
    public CandleChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    /**
     * Supplies the candle data sets and the per-axis transformer used to turn values into pixels.
     */
    public CandleDataProvider chart;

    /**
     * 记录数据部分阴影的坐标
     */
    public float[] highLowBuffer = new float[8];
    /**
     * 记录数据部分阳实体的坐标
     */
    public float[] bodyBuffer = new float[4];
    /**
     * 记录数据部分阴影的坐标
     */
    public float[] shadowBuffer = new float[4];
    /**
     * 记录数据部分阳线左边线的坐标
     */
    public float[] openBuffer = new float[4];
    /**
     * 记录数据部分阳线右边线的坐标
     */
    public float[] closeBuffer = new float[4];

    @Override
    public void drawData(Canvas c) {

        if (isChartReady(chart)) {
            List<ICandleDataSet> dataSets = chart.getCandleData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                ICandleDataSet dataSet = dataSets.get(i);
                if (!isDataSetDrawable(dataSet)) {
                    continue;
                }
                prepareDataSet(dataSet);
                Transformer transformer = chart.getTransformer(dataSet.getAxisDependency());
                xBounds.computeXBounds(chart, dataSet);

                float[] positions;
                // Returns flat x,y pairs, so pair k belongs to entry xBounds.min + k; for example,
                // j = 6 gives index 3 and entry xBounds.min + 3.
                positions = transformer.generateTransformedValuesCandle(dataSet, animator.getPhaseX(), animator.getPhaseY(), xBounds.min, xBounds.max);

                // The label, which shows the entry's high, is lifted 5 dp above the point.
                float yOffset = ChartUtils.convertDpToPixel(5f);

                // A pooled copy of the offset, converted from dp to pixels; it is returned to the
                // pool after the inner loop, which a break still reaches.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = ChartUtils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = ChartUtils.convertDpToPixel(iconsOffset.y);
                int j = 0;
                for (; j < positions.length; j += 2) {
                    float x = positions[j];
                    float y = positions[j + 1];
                    // Stops at the first point past the right edge instead of skipping it, relying
                    // on points arriving in increasing x order.
                    if (!viewPortHandler.isInBoundsRight(x))
                        break;

                    // Points left of the area or outside it vertically are skipped, but scanning
                    // goes on.
                    if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                        continue;

                    int index = j / 2;
                    CandleEntry entry = dataSet.getEntryForIndex(xBounds.min + index);

                    if (dataSet.isDrawValuesEnabled()) {
                        drawValue(c, dataSet.getValueFormatter(), entry.getHigh(), entry, i, x, y - yOffset, dataSet.getValueTextColor(index));
                    }

                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                        Drawable icon = entry.getIcon();
                        ChartUtils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    }
                }

                MPPointF.recycleInstance(iconsOffset);
            }
        }

    }

    @Override
    public void drawDataSets(Canvas c) {
        // Sets are painted in list order, so a later set draws over an earlier one.
        for (ICandleDataSet set : chart.getCandleData().getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            drawDataSet(c, set);
        }
    }

    public void drawDataSet(Canvas c, ICandleDataSet dataSet) {
        Transformer trans = chart.getTransformer(dataSet.getAxisDependency());
        float phaseY = animator.getPhaseY();
        float bodySpace = dataSet.getBodySpace();
        boolean isShowCandleBar = dataSet.getShowCandleBar();
        // Recomputed per set because each set can cover a different range; the loop is inclusive,
        // so min 10 with range 5 visits entries 10 to 15.
        xBounds.computeXBounds(chart, dataSet);
        // One stroke width per set serves the wicks and the bar lines.
        renderPaint.setStrokeWidth(dataSet.getShadowWidth());
        for (int i = xBounds.min; i <= xBounds.range + xBounds.min; i++) {
            // get the entry
            CandleEntry e = dataSet.getEntryForIndex(i);

            if (e == null)
                continue;

            float xPos = e.getX();
            float open = e.getOpen();
            float close = e.getClose();
            float high = e.getHigh();
            float low = e.getLow();

            if (isShowCandleBar) {
                // calculate the shadow
                highLowBuffer[0] = xPos;
                highLowBuffer[2] = xPos;
                highLowBuffer[4] = xPos;
                highLowBuffer[6] = xPos;
                float yStart;
                float yOpen = open * phaseY;
                float yClose = close * phaseY;
                // Each wick is two segments that stop at the body edges: open 10, close 8, high 12
                // and low 7 give 12→10 and 7→8. When open < close the segments end at close and
                // open instead, and when they are equal both end at open.
                if (open > close) {
                    yStart = high * phaseY;
                    highLowBuffer[1] = yStart;
                    highLowBuffer[3] = yOpen;
                    highLowBuffer[5] = low * phaseY;
                    highLowBuffer[7] = yClose;
                } else if (open < close) {
                    yStart = high * phaseY;
                    highLowBuffer[1] = yStart;
                    highLowBuffer[3] = yClose;
                    highLowBuffer[5] = low * phaseY;
                    highLowBuffer[7] = yOpen;
                } else {
                    yStart = high * phaseY;
                    highLowBuffer[1] = yStart;
                    highLowBuffer[3] = yOpen;
                    highLowBuffer[5] = low * phaseY;
                    highLowBuffer[7] = highLowBuffer[3];
                }
                // Converts the values to pixels in place, overwriting the buffer.
                trans.pointValuesToPixel(highLowBuffer);
                int color;
                // 1122867 means no color is set: fall back to the data set's color
                if (dataSet.isShadowColorSameAsCandle()) {
                    if (open > close) {
                        color = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(i) : dataSet.getIncreasingColor();
                    } else if (open < close) {
                        color = dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(i) : dataSet.getDecreasingColor();
                    } else {
                        color = dataSet.getNeutralColor() == 1122867 ? dataSet.getColor(i) : dataSet.getNeutralColor();
                    }
                } else {
                    color = dataSet.getShadowColor() == 1122867 ? dataSet.getColor(i) : dataSet.getShadowColor();
                }
                renderPaint.setColor(color);
                // STROKE is set here for the wicks, and the neutral branch below keeps it for its
                // flat line.
                renderPaint.setStyle(Paint.Style.STROKE);
                c.drawLines(highLowBuffer, renderPaint);

                // The body spans xPos ± (0.5 − bodySpace) in value units: xPos 3 and bodySpace 0.1
                // give 2.6 to 3.4.
                bodyBuffer[0] = xPos - 0.5f + bodySpace;
                bodyBuffer[1] = close * phaseY;
                bodyBuffer[2] = xPos + 0.5f - bodySpace;
                bodyBuffer[3] = open * phaseY;
                trans.pointValuesToPixel(bodyBuffer);

                // The rising and falling branches pass the open and close y values to drawRect in
                // opposite order, each with its own paint style.
                if (open > close) {
                    color = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(i) : dataSet.getIncreasingColor();
                    renderPaint.setColor(color);
                    renderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                    c.drawRect(bodyBuffer[0], bodyBuffer[3], bodyBuffer[2], bodyBuffer[1], renderPaint);
                } else if (open < close) {
                    color = dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(i) : dataSet.getDecreasingColor();
                    renderPaint.setColor(color);
                    renderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                    c.drawRect(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], renderPaint);
                } else {
                    color = dataSet.getNeutralColor() == 1122867 ? dataSet.getColor(i) : dataSet.getNeutralColor();
                    renderPaint.setColor(color);
                    // Open equals close, so the body has no height and a horizontal line stands in
                    // for it.
                    c.drawLine(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], renderPaint);
                }

            } else {

                // Bar mode draws a vertical high–low line. A tick from the body's left edge to
                // xPos marks open, and one from the right edge to xPos marks close; xPos 3 and
                // bodySpace 0.1 give 2.6→3 and 3.4→3.
                shadowBuffer[0] = xPos;
                shadowBuffer[1] = high * phaseY;
                shadowBuffer[2] = xPos;
                shadowBuffer[3] = low * phaseY;

                openBuffer[0] = xPos - 0.5f + bodySpace;
                openBuffer[1] = open * phaseY;
                openBuffer[2] = xPos;
                openBuffer[3] = open * phaseY;

                closeBuffer[0] = xPos + 0.5f - bodySpace;
                closeBuffer[1] = close * phaseY;
                closeBuffer[2] = xPos;
                closeBuffer[3] = close * phaseY;

                // convert to pixels
                trans.pointValuesToPixel(shadowBuffer);
                trans.pointValuesToPixel(openBuffer);
                trans.pointValuesToPixel(closeBuffer);

                int color;
                if (open > close) {
                    color = dataSet.getIncreasingColor() == 1122867 ? dataSet.getColor(i) : dataSet.getIncreasingColor();
                } else if (open < close) {
                    color = dataSet.getDecreasingColor() == 1122867 ? dataSet.getColor(i) : dataSet.getDecreasingColor();
                } else {
                    color = dataSet.getNeutralColor() == 1122867 ? dataSet.getColor(i) : dataSet.getNeutralColor();
                }
                // One colour, chosen by the same open/close comparison, serves all three lines.
                renderPaint.setColor(color);

                c.drawLine(shadowBuffer[0], shadowBuffer[1], shadowBuffer[2], shadowBuffer[3], renderPaint);
                c.drawLine(openBuffer[0], openBuffer[1], openBuffer[2], openBuffer[3], renderPaint);
                c.drawLine(closeBuffer[0], closeBuffer[1], closeBuffer[2], closeBuffer[3], renderPaint);
            }
        }
    }

    /**
     * Left empty because labels are drawn in drawData.
     */
    @Override
    public void drawValues(Canvas c) {
        // do nothing
    }

    @Override
    public void drawExtras() {
        // do nothing
    }

    /**
     * Marks each highlighted entry at the vertical middle of its high–low range.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        BarData2 candleData = chart.getCandleData();

        for (Highlight high : indices) {

            ICandleDataSet set = (ICandleDataSet) candleData.getDataSetByIndex(high.getDataSetIndex());

            // Highlights pointing to a missing set, or to one with highlighting off, are skipped.
            if (set == null || !set.isHighlightEnabled())
                continue;

            CandleEntry e = set.getEntryForXValue(high.getX(), high.getY());

            // Entries outside the visible x range are not marked.
            if (!isInBoundsX(e, set))
                continue;

            float lowValue = e.getLow() * animator.getPhaseY();
            float highValue = e.getHigh() * animator.getPhaseY();
            // For low 7 and high 12 at phaseY 1 this gives 9.5.
            float y = (lowValue + highValue) / 2f;

            PointDValue pix = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), y);

            // Stores the pixel position on the Highlight itself before the lines are drawn there.
            high.setDraw((float) pix.x, (float) pix.y);

            // draw the lines
            drawHighlightLine(c, (float) pix.x, (float) pix.y, set);
        }
    }

}
