package app.common.util;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Base for data renderers that clip drawing to the visible x range and the animation's x phase.
 */
public abstract class ChartDataRenderer extends AnimatedRenderer {


    public XBounds xBounds = new XBounds();

    public ChartDataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Returns true if the DataSet values should be drawn, false if not.
     */
    public boolean isDataSetDrawable(DrawableDataSet dataSet) {
        // Hidden data sets are skipped even when values or icons are enabled.
        if (!dataSet.isVisible())
            return false;
        return dataSet.isDrawValuesEnabled() || dataSet.isDrawIconsEnabled();
    }

    /**
     * Checks if the provided entry object is in bounds for drawing considering the current animation phase.
     */
    public boolean isInBoundsX(Entry entry, DataSet2 set) {

        if (entry == null)
            return false;

        float index = set.getEntryIndex(entry);

        return !(entry == null || index >= set.getEntryCount() * animator.getPhaseX());
    }

    public class XBounds {

        /**
         * minimum visible entry index
         */
        public int min;

        /**
         * maximum visible entry index
         */
        public int max;

        /**
         * range of visible entry indices
         */
        public int range;

        /**
         * Calculates the minimum and maximum visible entry indices as well as the range between them.
         */
        public void computeXBounds(ChartDataProvider chart, DataSet2 set) {

            // The phase is clamped to 0..1, so the range never exceeds max - min and never goes
            // negative.
            float phaseX = Math.max(0.f, Math.min(1.f, animator.getPhaseX()));

            float lowestVisibleX = chart.getLowestVisibleX();
            float highestVisibleX = chart.getHighestVisibleX();

            // Rounding down at the low edge and up at the high edge keeps partly visible entries
            // in the bounds.
            Entry entryFrom = set.getEntryForXValue(lowestVisibleX, Float.NaN, DataSet.Rounding.DOWN);
            Entry entryTo = set.getEntryForXValue(highestVisibleX, Float.NaN, DataSet.Rounding.UP);

            // With no matching entry, the bound falls back to index 0.
            min = entryFrom == null ? 0 : set.getEntryIndex(entryFrom);
            max = entryTo == null ? 0 : set.getEntryIndex(entryTo);
            // With min 2, max 12 and phase 0.5, range is 5.
            range = (int) ((max - min) * phaseX);
        }
    }
}
