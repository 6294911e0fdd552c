package app.common.util;

/**
 * Receives the payment module's analytics events.
 */
public interface AnalyticsListener {
    void onEvent(String eventName, String eventLabel);
}
