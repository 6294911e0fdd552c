/*
 * Declares nothing of its own; all behaviour comes from EmptyHolder.
 */
package app.common.util;

public class FloatViewBase extends EmptyHolder {
}
