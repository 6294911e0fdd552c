/*
 * Thin Gson wrappers: fromJson prints the stack trace and returns null on any failure, and toJson
 * turns a null object into an empty string.
 */
package app.common.util;

import com.google.gson.Gson;

public class JsonUtil {

    public static <T> T fromJson(String json, Class<T> tClass) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, tClass);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String toJson(Object object) {
        return null == object ? "" : new Gson().toJson(object);
    }
}
