package app.common.util;

/**
 * A callback type with no members beyond BaseCallback.
 */
public interface ResultCallback extends BaseCallback {
}
