/*
 * Encrypts and decrypts byte arrays with AES in CBC mode using PKCS5 padding. Callers either pass
 * their own IV to the Cbc methods or use the two short forms, which fill in the shared
 * sixteen-zero-byte EMPTY_IV. Each call builds a fresh Cipher, so calls share no state beyond that
 * array.
 */
package app.common.util;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
  /**
   * Sixteen bytes matches the AES block size; an IV of any other length makes cipher.init throw
   * InvalidAlgorithmParameterException.
   */
  public static final byte[] EMPTY_IV = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
  
  /**
   * Only undoes encryptAes or encryptAesCbc output that used the same key and EMPTY_IV.
   */
  public static byte[] decryptAes(byte[] data, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    return AesUtils.decryptAesCbc(data, key, EMPTY_IV);
  }
  
  public static byte[] encryptAes(byte[] data, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    return AesUtils.encryptAesCbc(data, key, EMPTY_IV);
  }
  
  public static byte[] decryptAesCbc(byte[] data, byte[] key, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    // The key must be 16, 24 or 32 bytes, or init throws InvalidKeyException.
    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(iv));
    // Input whose length is not a multiple of 16 throws IllegalBlockSizeException, and a wrong
    // key, wrong IV or altered data usually ends in BadPaddingException.
    return cipher.doFinal(data);
  }
  
  public static byte[] encryptAesCbc(byte[] data, byte[] key, byte[] iv) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(iv));
    // Padding always adds 1 to 16 bytes, so 20 input bytes give 32 and exactly 16 also give 32.
    return cipher.doFinal(data);
  }
}
