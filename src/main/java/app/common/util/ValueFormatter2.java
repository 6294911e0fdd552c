/*
 * Contract that turns a chart value and its entry into display text.
 */
package app.common.util;

import com.github.mikephil.charting.data.Entry;

public interface ValueFormatter2 {

    String formatValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);

}
