/*
 * Interface a chart reads its data from: the whole entry set, data per Y axis, the visible X
 * range, and whether an axis is enabled.
 */
package app.common.util;

import com.github.mikephil.charting.components.YAxis;

public interface ChartDataProvider extends DataProviderBase {

    EntrySetBase getData();
    ImageMatrixBase getDataByAxis(YAxis.AxisDependency axis);
    float getLowestVisibleX();
    float getHighestVisibleX();
    boolean isEnabledForAxis(YAxis.AxisDependency axis);

}
