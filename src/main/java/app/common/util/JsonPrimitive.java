/*
 * Holds one JSON scalar, a Boolean, a Number or a String, and converts it on demand to other Java
 * types. Numbers held as strings are read through Gson's LazilyParsedNumber, so a value such as
 * "42" still answers getAsInt, while equals and hashCode compare integral values as longs and
 * other numbers as doubles.
 */
package app.common.util;

import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

public final class JsonPrimitive extends JsonNode {

    /**
     * isPrimitiveOrString tests target.getClass(), which for a boxed value is the wrapper class,
     * so it is the wrapper entries here that match.
     */
    public static final Class<?>[] PRIMITIVE_WRAPPER_TYPES = { int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class, Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class };

    public Object value;

    public JsonPrimitive(Boolean bool) {
        setValue(bool);
    }

    public JsonPrimitive(Number number) {
        setValue(number);
    }

    public JsonPrimitive(String string) {
        setValue(string);
    }

    /**
     * A Character is stored as a one-character String, so 'x' later reads back as "x"; any other
     * value goes to Checks.checkArgument with the result of testing whether it is a Number, a
     * String or a boxed primitive.
     */
    public void setValue(Object primitive) {
        if (primitive instanceof Character) {
            char c = ((Character) primitive).charValue();
            value = String.valueOf(c);
        } else {
            Checks.checkArgument(primitive instanceof Number || isPrimitiveOrString(primitive));
            value = primitive;
        }
    }

    public static boolean isPrimitiveOrString(Object target) {

        if (target instanceof String) {
            return true;
        }
        Class<?> classOfPrimitive = target.getClass();
        for (Class<?> standardPrimitive: PRIMITIVE_WRAPPER_TYPES) {
            if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
                return true;
            }
        }
        return false;
    }

    public boolean isBoolean() {
        return value instanceof Boolean;
    }

    public Boolean getAsBooleanWrapper() {
        return ((Boolean) value);
    }

    /**
     * Non-Boolean values go through Boolean.parseBoolean on their string form, so "TRUE" gives
     * true while the number 1, read as "1", gives false.
     */
    public boolean getAsBoolean() {
        if (isBoolean()) {
            return getAsBooleanWrapper();
        } else {
            return Boolean.parseBoolean(getAsString());
        }
    }

    /**
     * A String value is parsed, so "12" yields 12 while "1.5" makes Integer.parseInt throw
     * NumberFormatException; a stored Double 1.9 is cut to 1 by intValue.
     */
    public int getAsInt() {
        return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
    }

    public long getAsLong() {
        return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
    }

    public double getAsDouble() {
        return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
    }

    public boolean isString() {
        return value instanceof String;
    }

    /**
     * A Character never reaches this branch as such, since setValue stored it as a String.
     */
    public String getAsString() {
        if (isNumber()) {
            return getAsNumber().toString();
        } else if (isBoolean()) {
            return getAsBooleanWrapper().toString();
        } else {
            return (String) value;
        }
    }

    public boolean isNumber() {
        return value instanceof Number;
    }

    public Number getAsNumber() {
        return value instanceof String ? new LazilyParsedNumber((String) value) : ((Number) value);
    }

    /**
     * Integral values fold their long into an int, so Integer 7 and Long 7 both hash to 7; other
     * numbers fold the bits of their double value.
     */
    @Override
    public int hashCode() {
        if (value == null) {
            return 31;
        }
        long value1;
        if (isIntegral(this)) {
            value1 = getAsNumber().longValue();
            return (int)(value1 ^ (value1 >>> 32));
        }
        if (value instanceof Number) {
            value1 = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int)(value1 ^ (value1 >>> 32));
        }
        return value.hashCode();
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count; a numeric String or a Double holding
     * 3.0 does not.
     */
    public static boolean isIntegral(JsonPrimitive primitive) {
        if (primitive.value instanceof Number) {
            Number number = (Number) primitive.value;
            return number instanceof BigInteger || number instanceof Long || number instanceof Integer || number instanceof Short || number instanceof Byte;
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JsonPrimitive other = (JsonPrimitive) obj;
        if (value == null) {
            return other.value == null;
        }
        // Integer 7 equals Long 7 here, since both compare as longs.
        if (isIntegral(this) && isIntegral(other)) {
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            // Two NaN values count as equal
            return a == b || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }
}
