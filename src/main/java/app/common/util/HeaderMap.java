package app.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request parameters: the query of a GET or the form fields of a POST. Null values are sent as "".
 */
public class HeaderMap {
    public final Map<String, String> params = new LinkedHashMap<>();

    public void put(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
    }
}
