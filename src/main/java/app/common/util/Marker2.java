package app.common.util;

/**
 * @className: Marker2
 * @packageName: app.common.util
 */
public interface Marker2 {}
