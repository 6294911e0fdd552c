/*
 * Fills a bar buffer with rectangle coordinates, one per plain bar and one per stack segment,
 * scaled by the animation phases. Entries are read only up to the entry count times phaseX, so a
 * partial X phase emits only the leading bars. An inverted axis swaps which edge counts as top.
 * Each feed ends by calling reset().
 */
package app.common.util;

import com.github.mikephil.charting.data.BarEntry;

public class StackedBarRenderer extends BarBuffer {

    public StackedBarRenderer(int size, int dataSetCount, boolean containsStacks) {
        super(size, dataSetCount, containsStacks);
    }

    @Override
    public void feed(BarChartDataSet data) {

        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = barWidth / 2f;

        // The bound is a float, e.g. 10 entries at phaseX 0.55 give 5.5, so indices 0 to 5 are
        // emitted.
        for (int i = 0; i < size; i++) {

            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;

            float x = e.getX();
            float y = e.getY();
            float[] vals = e.getYVals();

            // Unstacked path when stacks are off or the entry has no y array; the bar spans from 0
            // to y.
            if (!containsStacks || vals == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;
                if (inverted) {
                    bottom = y >= 0 ? y : 0f;
                    top = y <= 0 ? y : 0f;
                } else {
                    top = y >= 0 ? y : 0f;
                    bottom = y <= 0 ? y : 0f;
                }
                // multiply the height of the rect with the phase
                if (top > 0) {
                    // Only the edge away from zero is scaled because the other sits at 0; e.g. y
                    // 10 at phaseY 0.5 gives top 5.
                    top *= phaseY;
                } else {
                    bottom *= phaseY;
                }
                addBarRect(bottom, right, top, left);

            } else {

                float posY = 0f;
                // Negative segments start at minus the negative total and climb toward 0. For vals
                // {3, -2, 4, -1}, negY starts at -3 and the segments are 0..3, -3..-1, 3..7 and
                // -1..0.
                float negY = -e.getNegativeSum();

                // fill the stack
                for (float val : vals) {
                    // segment runs from y to yStart
                    float y1, yStart;
                    if (val >= 0) {
                        y1 = posY;
                        yStart = posY + val;
                        posY = yStart;
                    } else {
                        y1 = negY;
                        yStart = negY + Math.abs(val);
                        negY += Math.abs(val);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (inverted) {
                        // When inverted, the larger edge becomes bottom.
                        bottom = y1 >= yStart ? y1 : yStart;
                        top = y1 <= yStart ? y1 : yStart;
                    } else {
                        top = y1 >= yStart ? y1 : yStart;
                        bottom = y1 <= yStart ? y1 : yStart;
                    }

                    // multiply the height of the rect with the phase
                    top *= phaseY;
                    // Both edges are scaled, since a stacked segment can lie away from zero at
                    // both ends.
                    bottom *= phaseY;
                    addBarRect(bottom, right, top, left);
                }
            }
        }

        reset();
    }
}
