/*
 * Single-method contract that yields a type adapter for a given type token.
 */
package app.common.util;

public interface RequestExecutor {

    <T> JsonTypeAdapter<T> execute(AdapterFactory gson, TypeToken<T> type);
}
