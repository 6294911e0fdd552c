package app.common.util;

/**
 * Function type with five arguments.
 *
 * @param <P1>
 *          The type of the first argument
 * @param <P2>
 *          The type of the second argument
 * @param <P3>
 *          The type of the third argument
 * @param <P4>
 *          The type of the fourth argument
 * @param <P5>
 *          The type of the fifth argument
 * @param <R>
 *          The type of the return value
 */
public interface FiveArgFunction<P1, P2, P3, P4, P5, R> extends ResultCallback2<R> {

}
