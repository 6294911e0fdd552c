/*
 * Supplies bar chart data plus flags for bar shadows, value placement and full-bar highlighting.
 */
package app.common.util;

public interface BarDataProvider extends ChartDataProvider {
    BarData getBarData();
    boolean isDrawBarShadowEnabled();
    boolean isDrawValueAboveBarEnabled();
    boolean isHighlightFullBarEnabled();

}
