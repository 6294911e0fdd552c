package app.common.util;

import java.lang.reflect.Type;

/**
 * Object converter interface, used to convert Object to specific type
 */
public interface ObjectConverter {

    /**
     * Check if specified type is supported by this converter
     *
     * @param type object type
     * @return true if supported, false otherwise
     */
    boolean isSupported(Class<?> type);

    /**
     * Convert object to specified type
     *
     * @param object object to convert
     * @param targetType target type
     * @return converted object
     */
    Object convert(Object object, Type targetType);
}
