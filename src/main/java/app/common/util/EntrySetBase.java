/*
 * Abstract chart data base that narrows BarData2 to DataSet2 of Entry subclasses.
 */
package app.common.util;

import com.github.mikephil.charting.data.Entry;

public abstract class EntrySetBase<T extends DataSet2<? extends Entry>> extends BarData2<T> {

}
