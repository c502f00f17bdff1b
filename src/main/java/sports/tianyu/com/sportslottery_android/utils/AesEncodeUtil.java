/*
 * Helpers for AES in ECB mode with Base64 text, plus an MD5 hex digest. The key string's raw bytes
 * serve as the AES key, so their length decides whether a cipher can be built.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncodeUtil {
    /**
     * Used only by decrypt when isAES is true. Without padding, the decoded ciphertext length must
     * be a multiple of 16 bytes.
     */
    private static final String CipherMode = "AES/ECB/NoPadding";
    private static final String passType = "AES/ECB/PKCS5Padding";

    /**
     * 解密
     *
     * @param key       秘钥
     * @param cleartext 要解密的数据
     * @param isAES     true 时使用 @CipherMode，否则使用 @passType
     * @return 解密后的数据
     * @throws Exception
     */
    public static String decrypt(String key, String cleartext, boolean isAES) throws Exception {
        // Any exception, such as a bad key length or bad padding, is printed and turned into a
        // null return, so callers must check for null rather than catch.
        try {
            byte[] rawKey = key.getBytes();
            byte[] encrypted = Base64.decode(cleartext);
            Cipher cipher = null;
            if (isAES) {
                cipher = Cipher.getInstance(CipherMode);
            } else {
                cipher = Cipher.getInstance(passType);
            }
            SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec);
            byte[] result = cipher.doFinal(encrypted);
            // The decrypted bytes are read as UTF-8.
            return new String(result, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 加密 @passType
     *
     * @param key       秘钥
     * @param cleartext 要加密的数据
     * @return 加密后的数据
     * @throws Exception
     */
    public static String encrypt(String key, String cleartext) throws Exception {
        if (key == null) {
            System.out.print("Key为空null");
            return null;
        }

        // Unlike decrypt, this method does not catch failures. A key that is not 16, 24 or 32
        // bytes throws from init, and a null cleartext throws below.
        byte[] rawKey = key.getBytes();
        byte[] result = cleartext.getBytes();

        Cipher cipher = Cipher.getInstance(passType);
        SecretKeySpec skeySpec = new SecretKeySpec(rawKey, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(result);
        return Base64.encode(encrypted);
    }

    public static String md5(String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        String result = "";
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(key.getBytes());
            for(byte b : bytes){
                // Masking turns the signed byte into 0 to 255, so -1 becomes 255 and hex "ff".
                // Single-digit values are left-padded, so 10 gives "0a", and the result is 32 hex
                // characters.
                int i = b & 0xFF;
                String hexString = Integer.toHexString(i);
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                result = result + hexString;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }
}
