package app.common.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the most recent log messages that LogUtils writes, so they can be read back while the app
 * runs.
 */
public final class LogRecorder {
    private static final int MAX = 200;
    private static final ArrayDeque<String> messages = new ArrayDeque<>();

    private LogRecorder() {
    }

    public static synchronized void record(String message) {
        if (messages.size() == MAX) messages.removeFirst();
        messages.addLast(message);
    }

    public static synchronized List<String> recent() {
        return new ArrayList<>(messages);
    }
}
