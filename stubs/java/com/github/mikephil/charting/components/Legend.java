// Stand-in for MPAndroidChart (com.github.mikephil.charting), written for this build.
package com.github.mikephil.charting.components;

/** The row of colour squares and labels a chart draws under its data while enabled. */
public class Legend extends ComponentBase {
}
