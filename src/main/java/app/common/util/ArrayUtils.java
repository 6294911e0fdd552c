/*
 * Wraps an array as a List backed by that array.
 */
package app.common.util;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> toList(T[] aArray) {
        return Arrays.asList(aArray);
    }
}
