/*
 * Empty marker interface that only carries a result type parameter R.
 */
package app.common.util;

public interface ResultCallback2<R> {
}
