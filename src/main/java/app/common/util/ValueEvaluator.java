/*
 * Computes one float from a Bounds and a Range.
 */
package app.common.util;

public interface ValueEvaluator {
    float evaluate(Bounds bounds, Range range);
}
