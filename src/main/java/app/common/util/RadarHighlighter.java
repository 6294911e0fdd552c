/*
 * Finds which radar chart point a touch selects. For one entry index, getHighlights places a
 * highlight for each data set at that entry's screen position. getHighlight then picks the
 * highlight whose y value is nearest the chart's 〇O〇 result for the touch divided by the factor.
 */
package app.common.util;

import com.github.mikephil.charting.charts.RadarChart;

import java.util.List;

public class RadarHighlighter extends PieRadarHighlighter<RadarChart> {

    public RadarHighlighter(RadarChart chart) {
        super(chart);
    }

    public List<Highlight> getHighlights(int value) {

        // The buffer is reused, so a list returned by an earlier call is overwritten by the next
        // one.
        highlightBuffer.clear();

        float phaseX = chart.getAnimator().getPhaseX();
        float phaseY = chart.getAnimator().getPhaseY();
        float sliceangle = chart.getSliceAngle();
        float factor = chart.getFactor();

        PointFloat pOut = PointFloat.getInstance(0, 0);

        for (int i = 0; i < chart.getData().getDataSetCount(); i++) {

            RadarDataSet set = ((RadarData) chart.getData()).getDataSetByIndex(i);

            Entry e = set.getEntryForIndex(value);
            float y = e.getY() - chart.getYChartMin();

            PointFloat p = chart.getCenterOffsets();

            // The radius is the value above the y minimum times factor and phaseY. The angle is
            // slice angle times index times phaseX, plus rotation; for example, 72° slices at
            // index 2 with full phase and no rotation give 144°.
            ChartUtils.getPosition(p, y * factor * phaseY,
                    (sliceangle * value * phaseX)
                            + chart.getRotationAngle(), pOut);

            Highlight high = new Highlight(value, e.getY(),
                    pOut.x, pOut.y, i, set.getAxisDependency());

            highlightBuffer.add(high);
        }

        return highlightBuffer;
    }

    @Override
    public Highlight getHighlight(int xIndex, float x, float y) {

        List<Highlight> highlights = getHighlights(xIndex);

        float distanceToCenter = chart.〇O〇(x, y) / chart.getFactor();

        Highlight closest = null;
        float distance = Float.MAX_VALUE;

        for (int i = 0; i < highlights.size(); i++) {

            Highlight high = highlights.get(i);

            float cdistance = Math.abs(high.getY() - distanceToCenter);

            // Strict less-than keeps the first data set on ties. With no data sets, the result
            // stays null.
            if (cdistance < distance) {
                closest = high;
                distance = cdistance;
            }
        }

        return closest;
    }
}
