package app.common.util;

/**
 * The payment module's page events for the host app: 1 privacy policy, 2 user agreement, 3 VIP
 * agreement, 4 pay page closed, 5 pay page left by the home key, 6 guide page finishing.
 */
public interface IndexCallback {
    void onIndexChanged(int index);
}
