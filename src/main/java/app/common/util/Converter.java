package app.common.util;

import kotlin.jvm.internal.FunctionBase;

/**
 *convert P1 to R
 * */
public interface Converter<P1, R> extends FunctionBase<R> {

    /**
     * Maps one P1 value to an R result.
     */
    R invoke(P1 p);
}
