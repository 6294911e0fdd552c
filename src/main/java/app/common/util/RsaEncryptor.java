/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 text. It uses PKCS#1
 * padding and splits the plaintext into cipher-sized chunks. Any failure is reported to
 * ErrorReporter and gives null, not an exception. generatePublicKey decodes the key text and can
 * be called on its own.
 */
package app.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
   public static byte[] encryptByPublicKey(String content, String publicKey) {
      byte[] data = null;
      String cipher_transformation = "RSA/ECB/PKCS1Padding";
      ByteArrayOutputStream byteArrayOutputStream = null;
      try {
         //将 Base64 编码过的密钥字符串解码并生成 PublicKey 对象
         PublicKey rsaPublicKey = generatePublicKey("RSA", publicKey);
         //使用指定的加密方式/填充方式获取 Cipher 对象，并进行初始化
         Cipher cipher = Cipher.getInstance(cipher_transformation);
         cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey);
         //将明文分段加密
         byte[] plainTextData = content.getBytes("UTF-8");
         // Each chunk must fit one RSA operation, so the input is cut at this size.
         int blockSize = cipher.getBlockSize();
         byteArrayOutputStream = new ByteArrayOutputStream();

         for (int i = 0; i < plainTextData.length; i += blockSize) {
            // The last chunk takes only what is left. With a block size of 100, a 250-byte input
            // gives chunks of 100, 100 and 50 bytes.
            int len = plainTextData.length - i < blockSize ? plainTextData.length - i : blockSize;
            // Each chunk is encrypted on its own, and the results are joined in order. The output
            // is the encrypted chunks placed one after another.
            byte[] encryptText = cipher.doFinal(plainTextData, i, len);
            byteArrayOutputStream.write(encryptText);
         }
         data = byteArrayOutputStream.toByteArray();
      } catch (Exception e) {
         ErrorReporter.report(e);
      } finally {
         if (byteArrayOutputStream != null) {
            try {
               byteArrayOutputStream.close();
            } catch (IOException e) {
               ErrorReporter.report(e);
            }
         }
      }

      // Still null if any step above threw.
      return data;
   }


   /**
    * Base64 decodes the key, wraps it as an X.509 spec and builds the key with the named
    * algorithm. Errors are thrown to the caller.
    */
   public static PublicKey generatePublicKey(String algorithm, String publicKey) throws NoSuchAlgorithmException, Exception {
      byte[] decodedKey = Base642.decode(publicKey);
      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(decodedKey);
      KeyFactory keyFactory = KeyFactory.getInstance(algorithm);
      return keyFactory.generatePublic(keySpec);
   }
}
