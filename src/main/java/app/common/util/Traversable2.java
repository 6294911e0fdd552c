/*
 * Contract for any type that can supply a non-null iterator.
 */
package app.common.util;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface Traversable2<T> {
    @NotNull
    Iterator<T> iterator();
}
