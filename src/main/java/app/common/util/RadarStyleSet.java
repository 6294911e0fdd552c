/*
 * Exposes fill, line and radius styling values for a data set of radar chart entries.
 */
package app.common.util;

import com.github.mikephil.charting.data.RadarEntry;

public interface RadarStyleSet extends DataSetBase<RadarEntry> {
    boolean isDrawFilled();
    int getFillColor();
    float getLineWidth();
    int getFillAlpha();
    float getRadius();
    int getLineColor();
    float getInnerRadius();
}
