/*
 * Static helpers for strings, compression, hashing and reflective platform lookups. The
 * reflective, compressing and hashing methods catch their own exceptions and return a fallback
 * (null, "" or the caller's default) instead of throwing. isPrintable and stackTraceToString, by
 * contrast, throw NullPointerException for a null argument.
 */
package app.common.util;

import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class FloatUtils {
    /**
     * Looks up a public, argument-less method of Environment whose name comes from
     * StringCodec.decode and invokes it statically. A missing method, an instance method or a
     * non-File result all end in the catch and return null.
     */
    public static File getEnvironmentDir() {
        try {
            Method method = Environment.class.getMethod(new String(StringCodec.decode("Z2V0RXh0ZXJuYWxTdG9yYWdlRGlyZWN0b3J5")));
            return (File) method.invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The output is a 4-byte little-endian prefix holding str.length(), followed by the gzip
     * stream, all encoded with Base64 flag 8 (URL_SAFE). The prefix counts chars, not UTF-8 bytes:
     * "héllo" gives the prefix 05 00 00 00, while its compressed body holds 6 bytes. A null str
     * fails inside the try and yields "".
     */
    public static String compressToBase64(String str) {
        try {
            byte[] intBytes = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(str.length()).array();
            ByteArrayOutputStream bos = new ByteArrayOutputStream(str.length());
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            gzip.write(str.getBytes("UTF-8"));
            gzip.close();
            bos.close();
            byte[] compressed = new byte[bos.toByteArray().length + 4];
            System.arraycopy(intBytes, 0, compressed, 0, 4);
            System.arraycopy(bos.toByteArray(), 0, compressed, 4, bos.toByteArray().length);
            return Base64.encodeToString(compressed, 8);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Calls the hidden android.os.SystemProperties.get(key, default) by reflection; if the class
     * or method cannot be reached, the caller's default is returned.
     */
    public static String getSystemProperty(String key, String defaultValue) {
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            return (String) cls.getMethod("get", String.class, String.class).invoke(null, key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Unlike compressToBase64, this adds no length prefix, and Base64 flag 2 (NO_WRAP) keeps the
     * output on one line. Input is copied into the gzip stream 1024 bytes at a time. Blank input
     * or any failure gives "".
     */
    public static String gzipCompress(final String plainStr) {
        if (isBlank(plainStr)) {
            return "";
        }

        String result = "";
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(plainStr.getBytes("utf-8"));
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            GZIPOutputStream zos = new GZIPOutputStream(bos);

            int count;
            byte[] buf = new byte[1024];
            while ((count = bais.read(buf, 0, 1024)) != -1) {
                zos.write(buf, 0, count);
            }
            zos.flush();
            zos.close();

            byte[] gzip = bos.toByteArray();
            bos.flush();
            bos.close();
            bais.close();
            result = new String(Base64.encode(gzip, 2));
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Each of the 20 digest bytes is masked with 0xFF before formatting, so a byte of -1 prints as
     * "ff" rather than a sign-extended value. The result is 40 lowercase hex characters; blank
     * input returns null.
     */
    public static String sha1Hex(String data) {
        try {
            if (isBlank(data)) {
                return null;
            }

            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(data.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            StringBuilder hexBuilder = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                hexBuilder.append(String.format("%02x", bytes[i] & 0xFF));
            }
            return hexBuilder.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * null, "" and strings made only of whitespace, such as " \t\n", all count as blank.
     */
    public static boolean isBlank(String str) {
        int len;
        if (str != null && (len = str.length()) != 0) {
            for (int i = 0; i < len; i++) {
                if (!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isEqual(String s1, String s2) {
        if (s1 == null) {
            return s2 == null;
        }
        return s1.equals(s2);
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String getOrDefault(java.util.Map<String, String> m, String key, String defaultValue) {
        if (m == null) {
            return defaultValue;
        }
        String value = m.get(key);
        return value == null ? defaultValue : value;
    }

    // rejects ASCII control bytes and DEL; bytes of non-ASCII characters pass
    public static boolean isPrintable(final String str) {
        // getBytes uses the platform default charset. Bytes of 0x80 and above are negative in
        // Java, so they fail both tests and pass, while b >= 127 matches only DEL. With UTF-8, for
        // example, é gives the bytes -61 and -87.
        byte[] data = str.getBytes();
        for (byte b : data) {
            if (b >= 0 && b <= 31 || b >= 127) {
                return false;
            }
        }
        return true;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * The result includes the whole cause chain that printStackTrace writes, not just the top
     * frame.
     */
    public static String stackTraceToString(Throwable t) {
        StringWriter stringWriter = new StringWriter();
        t.printStackTrace(new PrintWriter(stringWriter));
        return stringWriter.toString();
    }
}
