/*
 * Single-method callback that delivers one boolean value to its implementer.
 */
package app.common.util;

public interface FloatBoolCallback {
    void onChanged(boolean value);
}
