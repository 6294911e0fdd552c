/*
 * JSON array node backed by a list; equality, hashing and iteration all follow that element list.
 */
package app.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList extends JsonNode implements Iterable<JsonNode> {
    public final List<JsonNode> items = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        // Equal when the other list holds equal elements in the same order.
        return (o == this) || ((o instanceof ItemList) && ((ItemList) o).items.equals(items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public Iterator<JsonNode> iterator() {
        return items.iterator();
    }

    public void add(JsonNode json) {
        // add stores the JsonNull singleton for null, so add(null) still grows the list by one.
        if (json == null) {
            json = JsonNull.INSTANCE;
        }
        items.add(json);
    }
}
