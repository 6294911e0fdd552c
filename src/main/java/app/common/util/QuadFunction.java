/*
 * A function type taking four arguments and returning R.
 */
package app.common.util;

import kotlin.jvm.internal.FunctionBase;

public interface QuadFunction<T, E, P, K, R> extends FunctionBase<R> {
    R invoke(T t, E e, P p, K k);
}
