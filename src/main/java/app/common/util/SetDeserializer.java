/*
 * Converter for Set target types. When given an instance of a, it builds a HashSet by converting
 * each indexed element to the set's element type through JsonUtils.fromJsonValue; any other input
 * yields null.
 */
package app.common.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetDeserializer implements ObjectConverter {

    @Override
    public boolean isSupported(final Class<?> cls) {
        return Set.class.isAssignableFrom(cls);
    }

    @Override
    public Object convert(final Object json, final Type generic) {
        Collection<Object> items = null;
        // The class must match exactly, so subclasses of a also yield null.
        if (json.getClass().equals(a.class)) {
            final a array = (a) json;
            items = new HashSet<>();
            // Set<Integer> gives Integer; a raw Set gives Object.
            final Type typeToUse =
                    generic instanceof ParameterizedType
                            ? ((ParameterizedType) generic).getActualTypeArguments()[0]
                            : Object.class;
            for (int i = 0; i < array.a(); i++) {
                // Elements that convert to equal values collapse into one entry.
                items.add(JsonUtils.fromJsonValue(array.a(i), typeToUse));
            }
        }
        return items;
    }
}
