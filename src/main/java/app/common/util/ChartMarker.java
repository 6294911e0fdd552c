package app.common.util;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;

/**
 * Content is refreshed per entry, then drawn at a screen position.
 */
public interface ChartMarker {

    // refreshes the marker for the given entry and highlight
    void updateContent(Entry e, Highlight highlight);

    // draws the marker at the given position
    void draw(Canvas canvas, float posX, float posY);

}
