/*
 * Callback pair: one call signals completion, the other delivers a typed result string.
 */
package app.common.util;

public interface CompletionListener {
    void onFinished();

    void onResult(int resultType, String content);
}
