/*
 * Declares a ViewPortHandler subclass that adds no members.
 */
package app.common.util;

public class FlipMatrixViewHost extends ViewPortHandler {
}
