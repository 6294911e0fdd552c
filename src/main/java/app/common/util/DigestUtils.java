/*
 * Computes HMAC-SHA1 over UTF-8 text and renders bytes as lowercase hex; the two static helpers
 * can be chained, but hmacSha1's null result must be checked before toHexLower.
 */
package app.common.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class DigestUtils {

    private static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();

    private DigestUtils() {
    }

    /**
     * HMAC-SHA1 of data under key (both UTF-8); null when the algorithm is unavailable.
     */
    public static byte[] hmacSha1(String data, String key) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // Any exception ends here, so a null key or data also gives null rather than throwing.
            return null;
        }
    }

    public static char[] toHexLower(byte[] data) {
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            // Each byte gives two chars, high nibble first; masking with 0x0f drops sign
            // extension, so byte -1 (0xff) becomes "ff".
            out[i * 2] = HEX_LOWER[(data[i] >> 4) & 0x0f];
            out[i * 2 + 1] = HEX_LOWER[data[i] & 0x0f];
        }
        return out;
    }
}
