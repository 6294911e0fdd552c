package app.common.util;

/**
 * Told when a refresh of the payment server config has been asked for. Nothing in the app listens
 * for it, so it is only logged.
 */
public class ConfigUpdateNotifier {

    public static void dispatch(Object info) {
        PayLogger.logDebug("server config refresh dispatched, info = " + info);
    }
}
