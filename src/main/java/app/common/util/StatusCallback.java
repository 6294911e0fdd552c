/*
 * Listener receiving a status code with error text, and separate plain messages.
 */
package app.common.util;

public interface StatusCallback {
    void onStatus(int code, String error);

    void onMessage(String message);
}
