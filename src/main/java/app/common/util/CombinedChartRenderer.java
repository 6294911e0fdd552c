/*
 * Draws a combined chart by passing each drawing pass to one sub-renderer per kind of data: buffer
 * setup, data, values, extras and highlights. The sub-renderers are built in the chart's draw
 * order, so later ones paint over earlier ones on the same canvas. The chart is held weakly, and
 * highlight drawing and renderer creation do nothing once it is gone. The highlight pass filters
 * the incoming highlights separately for each sub-renderer, using one shared list.
 */
package app.common.util;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * renderer for the complete combined-chart.
 */
public class CombinedChartRenderer extends DataRenderer {

    /**
     * list that holds all the renderers for the different kinds of charts
     */
    public List<DataRenderer> renderers = new ArrayList<>(5);

    /**
     * A weak reference, so the renderer does not keep the chart alive. Both drawHighlighted and
     * createRenderers return early once it is cleared.
     */
    public WeakReference<Chart> chartRef;

    /**
     * reusable list
     */
    public List<Highlight> highlights = new ArrayList<>();

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        chartRef = new WeakReference<Chart>(chart);
        // Renderers exist only for data kinds that are non-null at this moment. If data kinds are
        // added or removed later, createRenderers must be called again.
        createRenderers();
    }

    @Override
    public void initBuffers() {

        // The list order is the chart's draw order, so buffers are set up in the same order as
        // drawing.
        for (DataRenderer renderer : renderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {

        for (DataRenderer renderer : renderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : renderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {

        for (DataRenderer renderer : renderers) {
            renderer.drawExtras(c);
        }
    }

    /**
     * Each sub-renderer receives only the highlights whose data index equals its data's
     * position in the combined data, plus those with -1. With bar data at 0 and line at 1, a
     * highlight at 1 reaches only the line renderer.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        Chart chart = chartRef.get();
        if (chart == null)
            return;

        for (DataRenderer renderer : renderers) {

            // This stays null for a renderer of any other type, which gives that renderer a data
            // index of -1.
            EntrySetBase data = null;

            if (renderer instanceof BarChartRenderer)
                data = ((BarChartRenderer) renderer).chart.getBarData();
            else if (renderer instanceof LineChartRenderer)
                data = ((LineChartRenderer) renderer).chart.getLineData();
            else if (renderer instanceof CandleChartRenderer)
                data = ((CandleChartRenderer) renderer).chart.getCandleData();
            else if (renderer instanceof ScatterChartRenderer)
                data = ((ScatterChartRenderer) renderer).chart.getScatterData();
            else if (renderer instanceof BubbleChartRenderer)
                data = ((BubbleChartRenderer) renderer).chart.getBubbleData();

            // indexOf also yields -1 if this renderer's data is not part of the combined data.
            // That renderer then receives only the -1 highlights.
            int dataIndex = data == null ? -1
                    : ((CombinedChartData) chart.getData()).getAllData().indexOf(data);

            // The list is shared across renderers and calls. Without clearing it, each renderer
            // would also receive the previous renderer's highlights.
            highlights.clear();

            for (Highlight h : indices) {
                if (h.getDataIndex() == dataIndex || h.getDataIndex() == -1)
                    highlights.add(h);
            }
            List<Highlight> highlights2 = highlights;
            // Each sub-renderer gets its own array copied from the shared list, so the next clear
            // does not affect it.
            renderer.drawHighlighted(c, highlights2.toArray(new Highlight[highlights2.size()]));
        }
    }

    /**
     * Creates the renderers needed for this combined-renderer in the required order.
     */
    public void createRenderers() {

        // Clearing first keeps repeated calls from adding duplicate renderers.
        renderers.clear();

        CombinedChart chart = (CombinedChart) chartRef.get();
        if (chart == null)
            return;

        // A kind whose data is null gets no renderer. For example, a draw order of BAR, LINE with
        // only line data yields a single LineChartRenderer.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {

            switch (order) {
                case BAR:
                    if (chart.getBarData() != null)
                        renderers.add(new BarChartRenderer(chart, animator, viewPortHandler));
                    break;
                case BUBBLE:
                    if (chart.getBubbleData() != null)
                        renderers.add(new BubbleChartRenderer(chart, animator, viewPortHandler));
                    break;
                case LINE:
                    if (chart.getLineData() != null)
                        renderers.add(new LineChartRenderer(chart, animator, viewPortHandler));
                    break;
                case CANDLE:
                    if (chart.getCandleData() != null)
                        renderers.add(new CandleChartRenderer(chart, animator, viewPortHandler));
                    break;
                case SCATTER:
                    if (chart.getScatterData() != null)
                        renderers.add(new ScatterChartRenderer(chart, animator, viewPortHandler));
                    break;
            }
        }
    }
}
