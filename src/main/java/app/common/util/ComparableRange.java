package app.common.util;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * A closed range over Comparable values, with helper checks for containment and emptiness.
 */
public interface ComparableRange<T extends Comparable<? super T>> {

    @NotNull
    T getEndInclusive();

    @NotNull
    T getStart();

    public final class RangeHelper {
        /**
         * Both ends are inclusive: for the range 1..3, contains returns true for 1 and 3 and false
         * for 4.
         */
        public static <T extends Comparable<? super T>> boolean contains(@NotNull ComparableRange<T> range, @NotNull T value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return value.compareTo((range).getStart()) >= 0 && value.compareTo((range).getEndInclusive()) <= 0;
        }

        public static <T extends Comparable<? super T>> boolean isEmpty(@NotNull ComparableRange<T> range) {
            // The range is empty only when start sorts after end, for example 5..3; 3..3 holds one
            // value and is not empty.
            return ((range).getStart()).compareTo((range).getEndInclusive()) > 0;
        }
    }

}
