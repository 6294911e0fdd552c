package app.common.util;

/**
 * A float window setting that FloatConfig holds; nothing in the app reads it.
 */
public interface VersionProvider {
}
