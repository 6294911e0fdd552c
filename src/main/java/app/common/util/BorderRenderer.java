package app.common.util;

import android.graphics.Canvas;

/**
 * Renderer that draws the border rectangle of the chart.
 */
public class BorderRenderer extends ChartRenderer {


    /**
     * draw uses the border rect and paint inherited from ChartRenderer as they are at call time.
     */
    public BorderRenderer(ViewPortHandler2 viewPortHandler) {
        super(viewPortHandler);
    }

    /**
     * Draws the border rectangle with the border paint.
     */
    @Override
    public void draw(Canvas canvas) {
        // 绘制图表的边界线
        canvas.drawRect(borderRect,borderPaint);
    }
}
