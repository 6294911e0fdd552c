/*
 * Reads one string from, and writes a map of strings into, a private SharedPreferences file named
 * by the caller.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class SharedPrefsUtil {

    public static String getString3(Context context, String pref, String key, String defaultVal) {
        return context.getSharedPreferences(pref, Context.MODE_PRIVATE).getString(key, defaultVal);
    }

    public static void putAll(
            Context context,
            String preference,
            Map<String, String> keysValues
    ) {
        SharedPreferences sharedPreferences =
                context.getSharedPreferences(preference, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (editor != null) {
            // Puts every pair into one editor, so all of them are saved by the single commit
            // below; a null value removes that key.
            for (String key : keysValues.keySet()) {
                editor.putString(key, keysValues.get(key));
            }
            // Commit the edits!
            editor.commit();
        }
    }
}
