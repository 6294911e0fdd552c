/*
 * Converts between Date and epoch milliseconds: adapt turns a Date into its getTime() value, and
 * convert turns a Long back into a Date.
 */
package app.common.util;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateTypeAdapter3 implements ObjectConverter, TypeSupport {

    @Override
    public final Object convert(Object object, Type wantedType) {
        // The input must be a Long, or the cast throws ClassCastException.
        return new Date((Long) object);
    }

    @Override
    public final boolean isSupported(Class<?> ofClass) {
        // Subclasses of Date are accepted as well as Date itself.
        return Date.class.isAssignableFrom(ofClass);
    }

    @Override
    public final Object adapt(Object object) {
        return ((Date) object).getTime();
    }
}
