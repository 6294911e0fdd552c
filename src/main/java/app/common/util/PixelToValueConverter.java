package app.common.util;

/**
 * Single-method contract for turning pixel coordinates into a Highlight.
 */
public interface PixelToValueConverter {
    /**
     * Maps the given pixel position to a highlight.
     *
     * @param x
     * @param y
     * @return
     */
    Highlight toValue(float x, float y);
}
