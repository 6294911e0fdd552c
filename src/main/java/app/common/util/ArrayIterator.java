/*
 * Walks a non-null array front to back as a read-only Iterator; index holds the next position and
 * is public, so outside writes change where iteration resumes.
 */
package app.common.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;

public final class ArrayIterator<T> implements Iterator<T> {
    public int index;
    @NotNull
    public final T[] array;

    public ArrayIterator(@NotNull T[] array) {
        NullChecks.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public T next() {
        try {
            // An out-of-range read undoes the increment, so index stays at length and repeated
            // calls keep throwing NoSuchElementException.
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
