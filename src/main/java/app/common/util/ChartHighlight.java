package app.common.util;

/**
 * Has no fields, so all instances are interchangeable.
 */
public class ChartHighlight {

    // The arguments are not stored.
    public ChartHighlight(HighlightSource source, int dataSetIndex, int stackIndex) {
    }
}
