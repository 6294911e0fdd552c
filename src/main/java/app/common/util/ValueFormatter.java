package app.common.util;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface ValueFormatter {

    /**
     * Formats the given value.
     *
     * @param value the value to be formatted
     * @param axis the axis the value belongs to
     * @return the formatted text
     */
    String getFormattedValue(float value, AxisSettings axis);
}
