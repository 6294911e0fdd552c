/*
 * Highlighter for pie charts that treats the touch x as an index into the chart's single entry
 * set.
 */
package app.common.util;

import com.github.mikephil.charting.charts.PieChart;

public class    PieChartHighlighter
extends         BaseHighlighter<PieChart> {

    public PieChartHighlighter(PieChart chart) {
        super(chart);
    }

    @Override
    public Highlight getHighlight(int x, float y, float dataPointX) {
        // The highlight carries the entry's size as its value, with y and dataPointX passed
        // through unchanged.
        PieEntrySet dataSet = chart.getData().getDataSet();

        ChartEntry entry = dataSet.getEntryAt(x);
        return new Highlight(
                x,
                entry.getSize(),
                y,
                dataPointX,
                0,
                dataSet.getAxisDependency());
    }

}
