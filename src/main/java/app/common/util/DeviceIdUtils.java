/*
 * Supplies two kinds of identifier string: the platform ANDROID_ID read from secure settings, and
 * a 10-character random string of digits and ASCII letters drawn from SecureRandom.
 */
package app.common.util;

import android.content.Context;
import android.provider.Settings;

import java.security.SecureRandom;
import java.util.Random;

public class DeviceIdUtils {

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String generateRandomString() {
        final int length=10;
        StringBuilder builder = new StringBuilder();
        Random random = new SecureRandom();

        for (int i = 0; i < length; i++) {
            // Each position first picks one of three classes with equal odds, so a given digit
            // appears with odds 1/30 and a given letter with odds 1/78. For example, type 1 with
            // nextInt(26) returning 2 appends 'C'.
            int type = random.nextInt(3); // 0: 数字, 1: 大写字母, 2: 小写字母
            switch (type) {
                case 0:
                    builder.append(random.nextInt(10)); // 数字
                    break;
                case 1:
                    builder.append((char) (random.nextInt(26) + 'A')); // 大写字母
                    break;
                case 2:
                    builder.append((char) (random.nextInt(26) + 'a')); // 小写字母
                    break;
            }
        }
        return builder.toString();
    }
}
