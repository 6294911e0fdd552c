/*
 * Generic contract that turns a JsonNode of a given Type into a T, throwing JsonParseException on
 * failure.
 */
package app.common.util;

import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public interface ResultDeserializer<T> {
    T deserialize(JsonNode json, Type type, Reserved context) throws JsonParseException;
}
