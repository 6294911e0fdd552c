/*
 * Base renderer that draws crosshair guide lines across the chart's content area, with the
 * inherited highlightPaint styled from a LineStyle. Each line is built in the shared path field,
 * which is reset before every line so the vertical and horizontal strokes stay separate paths.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Path;

public abstract class AbstractGuideDrawer extends ChartDataRenderer {

    public Path path = new Path();

    public AbstractGuideDrawer(RenderAnimator animator, ChartViewport viewport) {
        super(animator, viewport);
    }

    // Draws a vertical line through x and/or a horizontal line through y across the content area
    public void drawGuideLines(Canvas c, float x, float y, LineStyle guideStyle) {
        
        // The paint is changed in place, so anything that later draws with highlightPaint inherits
        // this colour, width and path effect unless it sets its own.
        highlightPaint.setColor(guideStyle.getLineColor());
        highlightPaint.setStrokeWidth(guideStyle.getLineWidth());
        highlightPaint.setPathEffect(guideStyle.getLinePathEffect());
        if (guideStyle.isVerticalLineEnabled()) {
            // Without the reset, the horizontal pass would redraw the vertical segment left in the
            // same path.
            path.reset();
            path.moveTo(x, viewport.getContentTop());
            path.lineTo(x, viewport.getContentBottom());
            c.drawPath(path, highlightPaint);
        }
        if (guideStyle.isHorizontalLineEnabled()) {
            path.reset();
            path.moveTo(viewport.getContentLeft(), y);
            path.lineTo(viewport.getContentRight(), y);
            c.drawPath(path, highlightPaint);
        }

    }

}
