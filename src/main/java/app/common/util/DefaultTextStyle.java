/*
 * Concrete BaseTextStyle that inherits everything unchanged, giving an instantiable default style.
 */
package app.common.util;

public class DefaultTextStyle extends BaseTextStyle {
}
