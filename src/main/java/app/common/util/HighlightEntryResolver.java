/*
 * Treats a highlight's x as an entry index within the data set chosen by its data-set index,
 * truncating: x 2.7 selects entry 2.
 */
package app.common.util;

import com.github.mikephil.charting.data.Entry;

public class HighlightEntryResolver extends BarData2<RadarStyleSet> {
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        RadarStyleSet set = getDataSetByIndex(highlight.getDataSetIndex());
        return set.getEntryForIndex((int) highlight.getX());
    }
}
