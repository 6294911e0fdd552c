// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.data;

/** What a PieChart shows: one PieDataSet. */
public class PieData {
    private PieDataSet dataSet;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** Sum of the slices' absolute values; 0 without a data set. */
    public float getYValueSum() {
        return dataSet == null ? 0f : dataSet.getYValueSum();
    }

    /** Value text size in dp, applied to the data set. */
    public void setValueTextSize(float size) {
        if (dataSet != null) dataSet.setValueTextSize(size);
    }

    public void setValueTextColor(int color) {
        if (dataSet != null) dataSet.setValueTextColor(color);
    }
}
