/*
 * Removes a system property, swallowing any Throwable, and always returns an empty string.
 */
package app.common.util;

public final class SystemPropertyUtil {

    public static String clearProperty(final String key) {
        try {
            System.clearProperty(key);
        } catch (Throwable e) {
            // failures are ignored
        }
        return "";
    }
}
