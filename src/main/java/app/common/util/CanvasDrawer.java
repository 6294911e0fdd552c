package app.common.util;

import android.graphics.Canvas;

/**
 * Draws content onto a Canvas and creates a size snapshot for a given height and width.
 */
public interface CanvasDrawer {

    ChartRenderer2.Dimensions createSnapshot(int height, int width);

    void draw(Canvas canvas);

}
