/*
 * A JSON object node: an insertion-ordered map from names to ConvertedValue children, with
 * equality and hash code taken from the members alone.
 */
package app.common.util;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;
import java.util.Set;

public final class JsonNodeMap extends ConvertedValue {

    public final LinkedTreeMap<String, ConvertedValue> members = new LinkedTreeMap<>();

    @Override public boolean equals(Object other) {
        return other == this ||
                (other instanceof JsonNodeMap &&
                        ((JsonNodeMap) other).members.equals(members));
    }

    @Override public int hashCode() {
        return members.hashCode();
    }

    public void add(String key, ConvertedValue value) {
        // A null value is stored as EmptyMarker.INSTANCE, so no child is ever null. Adding an
        // existing key replaces its value.
        members.put(key, value != null ? value : EmptyMarker.INSTANCE);
    }

    public Set<Map.Entry<String, ConvertedValue>> entries() {
        return members.entrySet();
    }
}
