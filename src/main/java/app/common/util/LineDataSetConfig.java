package app.common.util;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet.Mode;

/**
 * Drawing properties of a line data set.
 */
public interface LineDataSetConfig extends DataSetBase<Entry>  {

    /**
     * Returns the drawing mode for this line data set.
     *
     * @return
     */
    Mode getMode();

    float getLineWidth();

    int getColor();


    boolean isDrawFilled();

    float getFillAlpha();

    @Deprecated
    boolean isDrawValues();

    float getCircleRadius();

    /**
     * Read together with getCircleColor, which takes an index into these circle colors.
     */
    int getCircleColorCount();

    /**
     * get color at index for circle
     *
     * @param index
     * @return
     */
    int getCircleColor(int index);

    public boolean isDrawCircles();

    ValueEvaluator getFillFormatter();

    DashPathEffect getDashPathEffect();

    boolean isDashedLine();

}
