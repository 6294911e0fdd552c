/*
 * Orders two nullable comparables with nulls first, delegating to compareTo otherwise.
 */
package app.common.util;

import org.jetbrains.annotations.Nullable;

public class NullableComparators {
    public static final <T extends Comparable<?>> int compareNullable(@Nullable T a, @Nullable T b) {
        // The same reference, including two nulls, gives 0 without calling compareTo.
        return (a == b) ? 0 : ((a == null) ? -1 : ((b == null) ? 1 : (((Comparable<T>)a).compareTo(b))));
    }
}
