/*
 * Anything that can hand out an element iterator over its values.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;

public interface Traversable<E> {
    @NotNull
    ElementIterator<E> iterator();
}
