/*
 * Declares no methods; implementing it only tags a type.
 */
package app.common.util;

public interface EmptyMarker2 {
}
