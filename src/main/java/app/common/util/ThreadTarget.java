package app.common.util;

/**
 * Marker for hosts of a ThreadLocalHolder; it declares nothing beyond AppEventBase.
 */
public interface ThreadTarget extends AppEventBase {
}
