/*
 * Turns text into a disguised hex string and back: encodeText URL-encodes, gzips and hex-encodes
 * the text, then packEncoded adds filler characters, while decodeText strips them in
 * unpackEncoded, converts hex to bytes, gunzips and URL-decodes. All helpers are static and keep
 * no state. Any decoding failure gives an empty string rather than an exception.
 */
package app.common.util;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class StringCodec2 {
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder stringBuffer = new StringBuilder();
        for (int byteValue : data) {
            // Shifts negative bytes into 0 to 255, e.g. -1 becomes 255, "ff"; one-digit results
            // get a leading zero, e.g. 10 becomes "0a".
            int i = byteValue < 0 ? byteValue + 255 + 1 : byteValue;
            String strHex = Integer.toHexString(i);
            if (strHex.length() == 1) {
                strHex = "0" + strHex;
            }
            stringBuffer.append(strHex);
        }
        return stringBuffer.toString();
    }

    // Gzipped hex of the URL-encoded text, wrapped in filler characters that unpackEncoded strips again.
    public static String packEncoded(String paramString) {
        String hexResult = bytesToHex(gzipCompress(URLEncoder.encode(paramString)));
        // The middle substrings simply rejoin the rest of the hex, so this only puts one character
        // after the first digit and two-character markers at both ends.
        String resultStr = "1f" + (hexResult.substring(0, 1) + "a") + hexResult.substring(1, hexResult.length() - 1) + hexResult.substring(hexResult.length() - 1) + "00";
        // The packed string must be at least 100 characters long, or substring throws
        // StringIndexOutOfBoundsException.
        return resultStr.substring(0, 100) + "4529e" + resultStr.substring(100);
    }

    public static byte[] hexToBytes(String hExString) {
        if (hExString == null || hExString.trim().equals("")) {
            return new byte[0];
        }
        // An odd-length string drops its last character; the byte cast wraps values above 127
        // negative, e.g. "ff" to -1.
        byte[] bytes = new byte[hExString.length() / 2];
        for (int i = 0; i < hExString.length() / 2; i++) {
            bytes[i] = (byte) Integer.parseInt(hExString.substring(i * 2, (i * 2) + 2), 16);
        }
        return bytes;
    }

    public static byte[] gzipCompress(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return null;
        }
        try {
            ByteArrayOutputStream bArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(bArrayOutputStream);
            gZIPOutputStream.write(paramString.getBytes());
            // Closing the gzip stream before toByteArray writes its final block and trailer;
            // reading earlier would give truncated data.
            gZIPOutputStream.close();
            byte[] byteData = bArrayOutputStream.toByteArray();
            bArrayOutputStream.flush();
            bArrayOutputStream.close();
            return byteData;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    // Removes the filler characters added by packEncoded, leaving the plain gzip hex.
    public static String unpackEncoded(String paramString) {
        // Undoes packEncoded in reverse order: the five characters at index 100 go first because
        // they were inserted last, then the two-character ends, then the character after the first
        // digit.
        String trimmedTriedData = paramString.substring(0, 100) + paramString.substring(105);
        String sub = trimmedTriedData.substring(2, trimmedTriedData.length() - 2);
        return sub.substring(0, 1) + sub.substring(2);
    }

    public static String decodeText(String paramString) {
        try {
            if (!TextUtils.isEmpty(paramString)) {
                // A null from gunzipBytes makes new String throw, which the catch also turns into
                // an empty string.
                return URLDecoder.decode(new String(gunzipBytes(hexToBytes(unpackEncoded(paramString)))));
            }
            return "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String encodeText(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            return "";
        }
        return packEncoded(paramString);
    }

    public static byte[] gunzipBytes(byte[] bArr) {
        byte[] bArr2 = null;
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            byte[] bArr3 = new byte[1024];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                // Copies 1024-byte chunks until read returns -1; on any exception the method
                // returns null.
                int read = gZIPInputStream.read(bArr3, 0, 1024);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr3, 0, read);
            }
            bArr2 = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.flush();
            byteArrayOutputStream.close();
            gZIPInputStream.close();
            byteArrayInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bArr2;
    }
}
