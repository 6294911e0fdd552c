/*
 * Data-set contract for bubble entries with minimum and maximum size and a highlight flag.
 */
package app.common.util;

import com.github.mikephil.charting.data.BubbleEntry;

public interface BubbleSizeDataSet extends DataSet2<BubbleEntry> {

    float getMinSize();

    float getMaxSize();

    boolean isHighlightEnabled();
}
