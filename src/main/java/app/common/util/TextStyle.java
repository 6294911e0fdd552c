/*
 * Holds shared text settings, defaulting to 5 for both offsets, 10dp converted to pixels at
 * construction, black and no typeface.
 */
package app.common.util;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class TextStyle {
    /**
     * This boolean, despite its name, is the enabled flag; getColor returns color2.
     */
    public boolean color = true;
    public float xOffset = 5f;
    public float yOffset = 5f;
    public Typeface typeface = null;
    public float textSize = ChartUtils.convertDpToPixel(10f);
    public int color2 = Color.BLACK;

    public int getColor() {
        return color2;
    }

    public boolean isEnabled() {
        return color;
    }

    public void setEnabled(boolean enabled) {
        color = enabled;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }
}
