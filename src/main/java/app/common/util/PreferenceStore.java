/*
 * A static wrapper over one private SharedPreferences file, and init must run first. Without it,
 * getLong returns 0, getString returns "", putLong3 prints the error, and putString3 throws
 * NullPointerException. On any failure, such as a value stored under another type, the getters
 * return 0 and "" rather than the supplied default.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("py_coon", Context.MODE_PRIVATE);
    }

    public static long getLong(String key, long def) {
        try {
            return prefs.getLong(key, def);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void putLong3(String key, long value) {
        try {
            prefs.edit().putLong(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getString(String key, String def) {
        try {
            return prefs.getString(key, def);
        } catch (Exception e) {
            return "";
        }
    }

    public static void putString3(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

}
