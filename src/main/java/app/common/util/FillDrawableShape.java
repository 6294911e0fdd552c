/*
 * Fills a canvas region bounded by a Path, either with a Drawable or with a solid color. When
 * ChartUtils.getSdkInt() reports API level 18 or higher, it clips the canvas and fills the clip.
 * Below that, the drawable fill throws, while the color fill paints the path with the shared
 * paint.
 */
package app.common.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class FillDrawableShape extends AbstractGuideDrawer {

	public FillDrawableShape(ChartAnimator animator, ViewPortHandler viewPortHandler) {
		super(animator, viewPortHandler);
	}

	public void drawClipped(Canvas c, Path clip, Drawable drawable) {
		if (isFillSupported()) {
			// Saving before clipping and restoring to this count afterwards keeps the clip from
			// affecting later drawing on the same canvas.
			int save = c.save();
			c.clipPath(clip);
			drawable.setBounds((int) bounds.getLeft(),
					(int) bounds.getTop(),
					(int) bounds.getRight(),
					(int) bounds.getBottom());
			drawable.draw(c);
			c.restoreToCount(save);
		} else {
			throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, " +
					"this code was run on API level " + ChartUtils.getSdkInt() + ".");
		}
	}

	public void fillPathColor(Canvas c, Path clip, int color, int alpha) {
		// Keeps the RGB of color and replaces its alpha byte, so alpha is expected in 0–255; e.g.
		// alpha 0x80 with color 0xFF336699 gives 0x80336699.
		int argb = (alpha << 24) | (0xFFFFFF & color);

		if (isFillSupported()) {
			int save = c.save();
			c.clipPath(clip);
			c.drawColor(argb);
			c.restoreToCount(save);
		} else {
			// save
			Paint.Style previous = paint.getStyle();
			int previousColor = paint.getColor();

			// set
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(argb);

			c.drawPath(clip, paint);

			// restore
			paint.setColor(previousColor);
			paint.setStyle(previous);
		}
	}

	public final boolean isFillSupported() {
		return ChartUtils.getSdkInt() >= 18;
	}
}
