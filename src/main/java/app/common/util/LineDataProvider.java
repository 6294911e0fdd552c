/*
 * Chart data source that also hands out line chart data.
 */
package app.common.util;

public interface LineDataProvider extends ChartDataProvider {

    /**
     * 获取LineData。
     */
    LineData getLineData();
}
