/*
 * Reversibly scrambles string fields with a per-value XOR key. saltAndEncrypt draws eight distinct
 * random digits, appends a fixed suffix, hashes that with md5 into an uppercase hex digest,
 * converts the digest back to key bytes, XORs the value with them and puts the digits in front.
 * encrypt splits the eight digits off again, rebuilds the same key the same way and applies the
 * XOR decryption. The substring helpers and the digit generator all assume the same prefix length
 * of eight.
 */
package app.common.util;

import java.security.MessageDigest;
import java.util.Random;

/**
 * @className: EncryptUtil
 * @packageName: app.common.util
 * @description: 加密工具
 */
public class EncryptUtil {

    /**
     * Strings shorter than eight characters throw StringIndexOutOfBoundsException here.
     */
    public static String firstEightChars(String str) {
        return str.substring(0, 8);
    }

    /**
     * Returns eight different digits in random order, for example "30715926", because a shuffled
     * 0-9 array can hold no repeats.
     */
    public static String randomDigits() {
        int[] digits = new int[] {0,1,2,3,4,5,6,7,8,9};
        Random rand = new Random();
        // 打乱 0-9，再取前 8 位
        for (int i = 10; i > 1; i--) {
            // Fisher-Yates step: with i = 10 a slot in [0, 10) is swapped into slot 9, so each
            // position is filled from the digits not yet placed.
            int randIndex = rand.nextInt(i); // rand int [0, i)
            int temp = digits[randIndex];
            digits[randIndex] = digits[i - 1];
            digits[i - 1] = temp;
        }

        String random = "";
        for (int i = 0; i < 8; i++) {
            random += digits[i];
        }
        CommonLogger.instance.logSprint("random = " + random);

        return random;
    }

    public static String toHex(byte[] buf) {
        char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            // The high nibble comes first, then the low one; the & 0x0f masks away sign extension,
            // so byte -1 becomes 15 twice, giving "FF".
            result.append(HEX_CHARS[(buf[i] >> 4) & 0x0f]).append(
                    HEX_CHARS[buf[i] & 0x0f]);
        }
        return result.toString();
    }

    public static String dropFirstEightChars(String str) {
        return str.substring(8, str.length());
    }

    /**
     *  去掉前 8 位随机数后还原字段
     *
     * @param entryValue 随机数 + 加密后的字段
     * @return 还原后的字段
     */
    public static String encrypt(String entryValue) {
        // The key depends only on the eight-digit prefix and the fixed suffix, so it matches the
        // key saltAndEncrypt built from the same digits.
        byte[] keyBytes = CipherUtils.hexToBytes(md5(firstEightChars(entryValue) + "5vA6au7Z"));
        return CipherUtils.xorDecrypt(dropFirstEightChars(entryValue), keyBytes);
    }

    /**
     *  加密 + 随机数
     *
     * @param originValue 源字段
     * @return 随机数 + 字段 加密后的字符
     */
    public static String saltAndEncrypt(String originValue) {
        String random = randomDigits();
        byte[] keyBytes = CipherUtils.hexToBytes(md5(random + "5vA6au7Z"));
        String field = CipherUtils.xorEncrypt(originValue, keyBytes);
        return random + field;
    }

    /**
     *  md5 哈希
     *
     * @param clearString 原始字符
     * @return 大写十六进制的摘要
     */
    public static String md5(String clearString) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // The text is hashed as UTF-8 bytes, and any checked exception is rethrown unchecked,
            // so callers never receive null.
            messageDigest.update(clearString.getBytes("utf-8"));
            return toHex(messageDigest.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
