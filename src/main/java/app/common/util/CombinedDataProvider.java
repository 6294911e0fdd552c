/*
 * A chart data source that combines the line, bar, bubble, candle and scatter providers and also
 * exposes the combined data.
 */
package app.common.util;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider,
        ScatterDataProvider {

    CombinedChartData getCombinedData();
}
