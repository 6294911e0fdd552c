/*
 * A three-argument function returning R that also carries the ResultCallback2 contract for the
 * same R.
 */
package app.common.util;

public interface TriFunction<P1, P2, P3, R> extends ResultCallback2<R> {

    R apply(P1 p1, P2 p2, P3 p3);
}
