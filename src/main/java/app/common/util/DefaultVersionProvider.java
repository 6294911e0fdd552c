package app.common.util;

/**
 * The display-height setting FloatConfig holds by default; nothing in the app reads it.
 */
public class DefaultVersionProvider implements VersionProvider {
}
