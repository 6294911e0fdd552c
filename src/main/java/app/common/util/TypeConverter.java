package app.common.util;

import java.lang.reflect.Type;

/**
 * Produces an instance for a requested reflective Type.
 */
public interface TypeConverter<T> {
    T convert(Type requestedType);
}
