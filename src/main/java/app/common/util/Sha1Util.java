/*
 * Hashes a string's UTF-8 bytes with SHA-1 into 40 lowercase hex characters, returning null for
 * blank input or when any exception occurs.
 */
package app.common.util;

import java.security.MessageDigest;

/**
 * @className: Sha1Util
 * @packageName: app.common.util
 * @description: Sha1 加密工具类
 */
public final class Sha1Util {
    public static String sha1Hex(String message) {
        try {
            if (FloatUtils.isBlank(message)) {
                return null;
            }

            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(message.getBytes("UTF-8"));
            byte[] bytes = messageDigest.digest();
            StringBuilder string = new StringBuilder();
            for (int index = 0; index < bytes.length; index++) {
                // A negative byte is formatted as its unsigned value, so -1 becomes "ff" and every
                // byte adds exactly two characters.
                string.append(String.format("%02x", bytes[index]));
            }
            return string.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
