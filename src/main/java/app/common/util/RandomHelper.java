/*
 * Builds random strings of digits and ASCII letters from a cryptographic generator.
 */
package app.common.util;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomHelper {

    private static final String CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";

    private RandomHelper() {
    }

    /**
     * length random digits and letters.
     */
    public static String randomString(int length) {
        Random random = new SecureRandom();
        // A negative length throws here; zero gives an empty string.
        StringBuilder str = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // nextInt(62) gives each of the 62 characters equal odds.
            str.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return str.toString();
    }
}
