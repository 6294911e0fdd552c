package app.common.util;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * Gson helpers of the payment module.
 */
public class JsonUtils2 {

    private static final Gson GSON = new Gson();

    /**
     * Returns null when json cannot be parsed.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String toJsonString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * The object's Gson JSON as a JSONObject; an empty one if it is not a JSON object.
     */
    public static JSONObject toJsonObject(Object object) {
        try {
            return new JSONObject(GSON.toJson(object));
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }
}
