/*
 * Chart data holding one pie slice data set; index lookup, highlight lookup and the y total all
 * read that first set.
 */
package app.common.util;

import com.github.mikephil.charting.data.Entry;

public class SingleSetChartData extends BarData2<PieSliceDataSet> {
    public SingleSetChartData() {
    }

    public SingleSetChartData(PieSliceDataSet data) {
        super(new PieSliceDataSet[]{data});
    }

    @Override
    public PieSliceDataSet getDataSetByIndex(int index) {
        // Only index 0 is valid; any other index, positive or negative, gives null instead of
        // throwing.
        if (index < 0 || index > 0) return null;
        return getFirstDataSet();
    }

    /**
     * Adds y over every entry of the first set; an empty set gives 0.
     */
    public float sumYValues() {
        float sum = 0;
        for (int i = 0; i < this.getFirstDataSet().getEntryCount(); i++) {
            sum += this.getFirstDataSet().getEntryForIndex(i).getY();
        }
        return sum;
    }

    public PieSliceDataSet getFirstDataSet() {
        return dataSets.get(0);
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // The highlight's x is truncated to an entry index, e.g. x 2.7 picks entry 2.
        return this.getFirstDataSet().getEntryForIndex((int) highlight.getX());
    }
}
