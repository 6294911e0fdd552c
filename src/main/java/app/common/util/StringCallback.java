/*
 * Callback delivering a single string result.
 */
package app.common.util;

public interface StringCallback {
    void onResult(String data);
}
