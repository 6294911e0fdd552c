package app.common.util;

/**
 * Callback pair for open and close events.
 */
public interface LifecycleListener {

    void onClose();

    void onOpen();
}
