/*
 * Turns each entry of a BarChartDataSet into axis-aligned rectangles, writing four floats (left,
 * top, right, bottom) per rectangle into the inherited buffer. A plain entry yields one rectangle
 * spanning zero to its value, and a stacked entry yields one rectangle per element of the array
 * from 〇00oOOo(). barWidth and inverted must be set before feed(). addBarRect advances index by
 * four without checking capacity, so the buffer must already hold four floats for every rectangle
 * written.
 */
package app.common.util;

import com.github.mikephil.charting.data.BarEntry;

/**
 *
 * BarEntry 的 x 是柱子的中心点，barWidth 是柱子的宽度
 * */
public class BarBuffer extends ChartBuffer<BarChartDataSet> {
    public boolean containsStacks = false;
    public boolean inverted = false;

    /**
     * Full bar width in x units; feed() spans x ± barWidth/2, so the default 1 gives a bar from
     * x−0.5 to x+0.5.
     */
    public float barWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        this.containsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void setDataSetCount(int dataSetCount) {
    }

    public void addBarRect(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;

        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(BarChartDataSet data) {
        float size = data.getEntryCount();
        float barSpaceHalf = barWidth/2f;
        // Only the first size*phaseX entries are processed, so phaseX below 1 draws a prefix, e.g.
        // 10 entries with phaseX 0.5 run j from 0 to 4.
        for(int j = 0; j < size * phaseX; j++) {
            BarEntry e = data.getEntryForIndex(j);

            if(e == null)
                continue;

            final float x = e.Oo0();
            final float y = e.〇O8();
            final float[] vals = e.〇00oOOo();

            // Without stacking, or for an entry with no array, one rectangle runs from 0 to y, and
            // inverted swaps which edge is the top.
            if(!containsStacks || vals == null) {
                float left = x - barSpaceHalf;
                float right = x + barSpaceHalf;
                float bottom, top;
                if(inverted) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                } else {
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }
                // phaseY scales only the edge away from zero: y −3, not inverted, gives top 0 and
                // bottom −3×phaseY.
                if(top > 0)
                    top *= phaseY;
                else
                    bottom *= phaseY;
                addBarRect(left, top, right, bottom);
            } else {
                // Positive values stack upwards from 0, negative values start at the negative sum
                float posY = 0f;
                // Negative pieces climb from minus 〇O() towards zero, e.g. vals {2, −1, 3} with
                // 〇O() 1 give rectangles [0,2], [−1,0] and [2,5].
                float negY = -e.〇O();
                float yStart = 0f;
                for(int k = 0; k < vals.length; k++) {
                    float value = vals[k];
                    float y2;
                    // A zero value while either running sum is still at zero yields a zero-height
                    // rectangle at 0 and leaves both sums unchanged.
                    if(value == 0 && (posY == 0 || negY == 0)) {
                        y2 = value;
                        yStart = y2;
                    } else if(value >= 0) {
                        y2 = posY + value;
                        yStart = posY;
                        posY += value;
                    } else {
                        yStart = negY;
                        y2 = negY += Math.abs(value);
                    }
                    float left = x - barSpaceHalf;
                    float right = x + barSpaceHalf;
                    float bottom, top;

                    if(inverted) {
                        bottom = yStart >= y2 ? yStart : y2;
                        top = yStart <= y2 ? yStart : y2;
                    } else {
                        top = yStart >= y2 ? yStart : y2;
                        bottom = yStart <= y2 ? yStart : y2;
                    }
                    top *= phaseY;
                    bottom *= phaseY;
                    addBarRect(left, top, right, bottom);
                }
            }
        }
        // reset() runs once, after every rectangle for this data set is written.
        reset();
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
