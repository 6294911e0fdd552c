/*
 * Checks whether a character sequence is null or empty, and encodes strings as UTF-8 bytes.
 */
package app.common.util;

import java.nio.charset.Charset;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
    public static byte[] toUtf8Bytes(String str) {
        return str.getBytes(Charset.forName("UTF-8"));
    }
}
