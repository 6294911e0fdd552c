package com.sdk.globals.payment.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * 实现了可渐变颜色的文本
 */

public class StrokeTextView extends AppCompatTextView {

    public TextPaint paint;

    public LinearGradient gradient;

    public int currentTextColor;

    /**
     * 0 runs the gradient left to right across the width; any other value runs it top to bottom
     * across the height.
     */
    public int gradientMode;
    public int[] gradientColors;
    /**
     * Set when the colors change, so the shader is rebuilt on the next draw using the view's size
     * at that time.
     */
    public boolean gradientDirty;

    public StrokeTextView(Context context) {
        super(context);
        initPaint(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context, attrs);
    }

    public final void initPaint(Context context, AttributeSet attrs) {
        paint = getPaint();
    }

    /**
     * Passing null positions spreads the colors evenly; CLAMP extends the end colors past the
     * edges.
     */
    private LinearGradient getGradient() {
       return gradientMode == 0
                ? new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP)
                : new LinearGradient(0, 0, 0, getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
    }

    public void setStrokeWidth(int strokeWidth) {
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        currentTextColor = getCurrentTextColor();
        if (gradientDirty) {
            if (gradientColors != null) {
                gradient = getGradient();
            } else {
                gradient = null;
                paint.setShader(null);
            }
            gradientDirty = false;
        }
        // With a shader, the paint color is opaque white so the gradient is drawn at full alpha;
        // without one, the current text color is reapplied on every draw.
        if (gradient != null) {
            paint.setShader(gradient);
            paint.setColor(0xFFFFFFFF);
        } else {
            setColor(currentTextColor);
        }
        super.onDraw(canvas);
    }

    /**
     * Sets the color of the text, also writing it into TextView's private
     * {@code mCurTextColor} field via reflection.
     *
     * @param color The new color.
     */
    private void setColor(final int color) {
        try {
            // Writing mCurTextColor keeps TextView's stored current color equal to the paint
            // color. If the field cannot be reached, only the paint changes.
            final Field mCurTextColor = TextView.class.getDeclaredField("mCurTextColor");
            mCurTextColor.setAccessible(true);
            mCurTextColor.set(this, color);
            mCurTextColor.setAccessible(false);
        } catch (final Exception e) {
            // ignored: the paint color is still set below
        }
        paint.setColor(color);
    }

    /**
     * This sets the gradient colors of the text. The colors will be evenly distributed
     * across the text.
     * <p/>
     * When colors are set, they will override the value set by
     * {@link android.widget.TextView#setTextColor(int)}.
     *
     * @param colors An array of colors to draw.
     */
    public void setGradientColor(int[] colors) {
        // Arrays.equals compares contents, so an equal array (or null after null) skips the
        // rebuild and redraw.
        if (!Arrays.equals(colors, gradientColors)) {
            this.gradientColors = colors;
            gradientDirty = true;
            invalidate();
        }
    }
}
