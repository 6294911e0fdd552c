/*
 * Label settings for a chart description: text, horizontal alignment and an offset, on top of the
 * inherited text style.
 */
package app.common.util;

import android.graphics.Paint;

public class ChartDescription extends TextStyle {

    public PointFloat offset;
    public String text = "Description Label";
    public Paint.Align align = Paint.Align.RIGHT;

    public ChartDescription() {
        // Default size is 8 dp converted to pixels; offset stays null until assigned.
        textSize = ChartUtils.dpToPx( 8f );
    }

    public Paint.Align getAlign() {
        return align;
    }

    public PointFloat getOffset() {
        return offset;
    }

    public String getText() {
        return text;
    }
}
