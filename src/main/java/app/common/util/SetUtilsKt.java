/*
 * Wraps Collections.singleton to give an immutable one-element set; a null element is allowed.
 */
package app.common.util;

import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class SetUtilsKt {
    @NotNull
    public static final <T> Set<T> singleton(T element) {
        Set<T> set = Collections.singleton(element);
        return set;
    }
}
