// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.data;

/** One pie slice: its value (the entry's y) and the label drawn on or beside it. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
