/*
 * Chart data container typed to IBubbleDataSet, with no behavior of its own.
 */
package app.common.util;

public class LineChartData extends EntrySetBase<IBubbleDataSet> {
}
