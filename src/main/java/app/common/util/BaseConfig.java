/*
 * Adds nothing of its own; it only gives LimitLineYAxisRenderer another name.
 */
package app.common.util;

public class BaseConfig extends LimitLineYAxisRenderer {
}
