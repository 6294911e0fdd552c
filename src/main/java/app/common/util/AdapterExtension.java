/*
 * Marker interface that only inherits TimeProgressCallback and adds no members.
 */
package app.common.util;

public interface AdapterExtension extends TimeProgressCallback {
}
