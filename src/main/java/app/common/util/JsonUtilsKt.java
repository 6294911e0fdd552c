/*
 * Serializes a nullable object to a JSON string, using a new JsonConverter on each call.
 */
package app.common.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JsonUtilsKt {
    @NotNull
    public static final String toJson2(@Nullable Object obj) {
        String json = new JsonConverter().toJson(obj);
        return json;
    }
}
