/*
 * Draws the image with rounded corners. The normal ImageView output is rendered into an offscreen
 * bitmap, the four corner regions are erased with a DST_OUT paint, and the result is copied to the
 * real canvas. The radii start at 10 and are scaled to pixels in initPaints, which each
 * constructor calls after setting them.
 */
package com.sdk.globals.payment.ui.ve;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundRectImageView extends ImageView {

    /**
     * Pixel radii after initPaints; the compound multiply truncates, e.g. 10 at density 2.625
     * becomes 26.
     */
    public int cornerRadiusX;
    public int cornerRadiusY;
    public Paint cornerPaint;
    public Paint normalPaint;

    public RoundRectImageView(Context context) {
        super(context);
        cornerRadiusX = 10;
        cornerRadiusY = 10;
        initPaints(context, null);
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cornerRadiusX = 10;
        cornerRadiusY = 10;
        initPaints(context, attrs);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cornerRadiusX = 10;
        cornerRadiusY = 10;
        initPaints(context, attrs);
    }

    /**
     * Each corner path runs from one edge point into the corner, then back along a quarter arc, so
     * the closed shape is the part of the corner square outside the rounded edge.
     */
    public final void drawBottomLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, getHeight() - cornerRadiusY);
        path.lineTo(0, getHeight());
        path.lineTo(cornerRadiusX, getHeight());
        // Arc starts at the oval's bottom point (cornerRadiusX, height) and sweeps 90 degrees to
        // the left edge.
        path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2, cornerRadiusX * 2, getHeight()), 90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bitmap.createBitmap throws if the width or height is 0, so an empty view is drawn
        // without the offscreen copy. ARGB_4444 keeps an alpha channel so the erased corners stay transparent.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.draw(canvas);
            return;
        }
        // A new bitmap is allocated on each draw call and recycled after it is drawn to the real
        // canvas.
        Bitmap bmp = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_4444);
        Canvas tempCanvas = new Canvas(bmp);

        // The image must be drawn first, because DST_OUT only removes pixels already on the
        // bitmap.
        super.draw(tempCanvas);

        drawTopLeftCorner(tempCanvas);
        drawTopRightCorner(tempCanvas);
        drawBottomLeftCorner(tempCanvas);
        drawBottomRightCorner(tempCanvas);

        canvas.drawBitmap(bmp, 0, 0, normalPaint);
        bmp.recycle();

    }

    public final void drawBottomRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth() - cornerRadiusX, getHeight());
        path.lineTo(getWidth(), getHeight());
        path.lineTo(getWidth(), getHeight() - cornerRadiusY);
        // Arc runs from the right edge point at 0 degrees clockwise to the bottom point (width -
        // cornerRadiusX, height).
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2, getWidth(), getHeight()), 0, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawTopLeftCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(0, cornerRadiusY);
        path.lineTo(0, 0);
        path.lineTo(cornerRadiusX, 0);
        // Starts at the oval's top point (cornerRadiusX, 0), which is the current point, and
        // sweeps counterclockwise to (0, cornerRadiusY).
        path.arcTo(new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2), -90, -90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    public final void drawTopRightCorner(Canvas canvas) {
        Path path = new Path();
        path.moveTo(getWidth(), cornerRadiusY);
        path.lineTo(getWidth(), 0);
        path.lineTo(getWidth() - cornerRadiusX, 0);
        // Starts at the top point and sweeps clockwise to the right edge at (width,
        // cornerRadiusY).
        path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0 + 0, getWidth(), cornerRadiusY * 2 + 0), -90, 90);
        path.close();
        canvas.drawPath(path, cornerPaint);
    }

    @SuppressLint("Recycle")
    public final void initPaints(Context context, AttributeSet attrs) {

        float density = context.getResources().getDisplayMetrics().density;
        // Multiplies the current radii in place, so it must run once per instance.
        cornerRadiusX *= density;
        cornerRadiusY *= density;

        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // Only this paint's alpha matters: DST_OUT clears the destination wherever the path is
        // drawn, leaving transparent corners.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        normalPaint = new Paint();
        // Default source-over, so the prepared bitmap is drawn unchanged.
        normalPaint.setXfermode(null);
    }

}
