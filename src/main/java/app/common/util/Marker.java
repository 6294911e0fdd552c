/*
 * Empty interface: implementing it adds no methods or obligations.
 */
package app.common.util;

public interface Marker {
}
