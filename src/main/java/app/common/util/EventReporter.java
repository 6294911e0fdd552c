/*
 * Encrypts one value with the key from CryptoUtils and writes it under the given key into the
 * named shared preferences. Calls with a blank name or key, or a null context, are skipped, and
 * any failure during encryption or writing is swallowed.
 */
package app.common.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EventReporter {
    public static synchronized void reportEvent(Context context, String prefsName, String key, String value) {
        if (!FloatUtils.isBlank(prefsName) && !FloatUtils.isBlank(key) && context != null) {
            try {
                String encrypted = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, encrypted);
                SharedPrefsUtil.putAll(context, prefsName, values);
            } catch (Throwable ignored) {
            }
        }
    }
}
