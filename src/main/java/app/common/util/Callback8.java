/*
 * Adds no methods of its own. Only R reaches ResultCallback2, while T1 to T8 are unused here.
 */
package app.common.util;

public interface Callback8<T1, T2, T3, T4, T5, T6, T7, T8, R> extends ResultCallback2<R> {
}
