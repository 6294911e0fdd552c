package app.common.util;

public interface FunctionWithArity<R> extends ResultCallback2<R> {
    /** Returns the arity of this method. */
    int getArity();
}
