/*
 * Packs a Letter's envelope and body into length-prefixed segments and unpacks them again: each
 * segment is its length as five ASCII digits followed by its bytes. encode can gzip the body, and
 * when compressEnabled is set it encrypts the body with this instance's random salt and adds a
 * segment made by hash. decode reads the envelope and body segments, decrypting and gunzipping as
 * the same flags say. Decryption reads the salt field, so decoding needs the salt that was used
 * when encoding.
 */
package app.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

/**
 * 消息编码/解码
 * <p>
 * 各数据段按“5位长度 + 数据”的格式打包，可选压缩消息体
 * 启用加密时，使用随机生成的24位盐值加密消息体
 * <p>
 */
public final class MessageCodec {
    // 是否加密消息体
    public boolean compressEnabled;
    /**
     * A random 24-character salt is made for each instance; both encrypt and decrypt read it.
     */
    public String salt;

    public MessageCodec(boolean compress) {
        this.compressEnabled = compress;
        salt = RandomUtils.randomString(24);
    }


    // --- 编解码 ---------------------------------------------------------------


    public EncodedMessage encode(Letter letter, boolean canUseCompress, String password) {
        if (letter == null) {
            return null;
        }
        byte[] envelopeBytes = letter.getEnvelope().getBytes();
        byte[] bodyBytes = letter.getBody().getBytes();
        boolean isCompressed = false;
        byte[] data;
        // If gzip throws, the original body is kept and the flag stays false, so decode will not
        // try to decompress it.
        if (canUseCompress) {
            // 被压缩
            try {
                bodyBytes = GzipUtils.compress(bodyBytes);
                isCompressed = true;
            } catch (Exception e) {
                // 压缩过程出现异常，不压缩
                isCompressed = false;
            }
        }
        // When compressEnabled is set, the data has three segments: the envelope, the hash of the
        // salt, and the encrypted body.
        if (compressEnabled) {
            // 使用盐值加密消息体
            byte[] hash = hash(salt, SecurityConfig.keyText);
            byte[] encrytedBody = encrypt(salt, bodyBytes, password);
            data = packSegments(envelopeBytes, hash, encrytedBody);
        } else {
            data = packSegments(envelopeBytes, bodyBytes);
        }
        // The compressed flag travels beside the data, not inside it.
        return new EncodedMessage(isCompressed, data);
    }

    public Letter decode(EncodedMessage message, String password) {
        String envelope = null;
        String body = null;
        byte[] bodyBytes = null;
        ByteArrayInputStream byteStream = null;
        try {
            byteStream = new ByteArrayInputStream(message.getData());
            byte[] envelopeLengthBytes = new byte[5];
            byteStream.read(envelopeLengthBytes);
            // A non-numeric length prefix makes parseLength throw, and the catch turns that into a
            // null result.
            int envelopeLength = parseLength(new String(envelopeLengthBytes));

            byte[] envelopeBytes = new byte[envelopeLength];
            byteStream.read(envelopeBytes);
            envelope = new String(envelopeBytes);

            byte[] bodyLengthBytes = new byte[5];
            byteStream.read(bodyLengthBytes);
            int bodyLength = parseLength(new String(bodyLengthBytes));

            // A zero-length body leaves body null, which gives a Letter with only the envelope.
            if (bodyLength > 0) {
                bodyBytes = new byte[bodyLength];
                byteStream.read(bodyBytes);

                // The body is decrypted before it is decompressed, the reverse of the order in
                // encode.
                if (compressEnabled) {
                    // 解密
                    bodyBytes = decrypt(salt, bodyBytes, password);
                }
                if (message.isCompressed()) {
                    // 解压缩
                    bodyBytes = GzipUtils.decompress(bodyBytes);
                }
                body = new String(bodyBytes);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        } finally {
            if (byteStream != null) {
                try {
                    byteStream.close();
                } catch (Exception e) {
                }
            }
        }
        if (envelope == null && body == null) {
            return null;
        }
        return new Letter(envelope, body);
    }

    /**
     * 将消息整合为字节数组
     *
     * @param byteArrays 要合并的字段
     */
    public static byte[] packSegments(byte[]... byteArrays) {
        // Null or no arrays give null. A null element throws inside the try, is reported, and also
        // yields null.
        if (byteArrays == null || byteArrays.length == 0) {
            return null;
        }
        ByteArrayOutputStream byteStream = null;
        byte[] data = null;
        DataOutputStream out = null;
        try {
            byteStream = new ByteArrayOutputStream();
            out = new DataOutputStream(byteStream);
            for (byte[] byteArray : byteArrays) {
                // For example, a three-byte envelope "abc" is written as 00003abc.
                String len = formatLength(byteArray.length);
                out.write(len.getBytes());
                out.write(byteArray);
            }
            out.flush();
            data = byteStream.toByteArray();
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            try {
                if (byteStream != null) {
                    byteStream.close();
                }
            } catch (Exception e) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception e) {
            }
        }
        return data;
    }

    /**
     * 将数据段长度格式化为5位数字
     */
    public static String formatLength(int length) {
        // Locale.US keeps the digits ASCII. Lengths above 99999 give more than five characters, so
        // segments must stay within that range to be read back through the fixed five-byte prefix.
        return String.format(Locale.US, "%05d", length);
    }

    public static int parseLength(String str) {
        return Integer.parseInt(str);
    }

    /**
     * 加密
     */
    public static byte[] encrypt(String salt, byte[] data, String password) {
        return DesUtils.encryptBytes(salt, data, password);
    }

    /**
     * 解密
     */
    public static byte[] decrypt(String salt, byte[] data, String password) {
        return DesUtils.decryptBytes(salt, data, password);
    }

    public static byte[] hash(String data, String key) {
        // The hash segment is the salt encrypted with RSA under the public key passed as key.
        return RsaEncryptor.encryptByPublicKey(data, key);
    }
}
