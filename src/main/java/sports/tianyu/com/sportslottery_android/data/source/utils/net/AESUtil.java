/*
 * Encrypts and decrypts strings with a block cipher in CBC mode and carries the ciphertext as
 * Base64 text. The instance methods use the key and IV held in fields of a lazily created
 * singleton, with PKCS5 padding. The static methods take the key and IV on each call, use
 * NoPadding, and zero-fill the plaintext to a whole block themselves. Both decrypt methods return
 * null on any failure, while the encrypt methods throw.
 */
package sports.tianyu.com.sportslottery_android.data.source.utils.net;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static AESUtil instance;

    private String ivParameter = "0000000000000000";
    private String sKey = "YOUR_AES_KEY_16B";

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static AESUtil getInstance() {
        if (instance == null) {
            instance = new AESUtil();
        }
        return instance;
    }

    public String decrypt(String sSrc) throws Exception {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(this.sKey.getBytes("ASCII"), "AES256EncryptionUtil");
            Cipher cipher = Cipher.getInstance("AES256EncryptionUtil/CBC/PKCS5Padding");
            IvParameterSpec iv = new IvParameterSpec(this.ivParameter.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            byte[] encrypted1 = Base64.decode(sSrc, Base64.DEFAULT);//先用base64解密
            byte[] original = cipher.doFinal(encrypted1);
             String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception ex) {
            // Any failure, such as malformed Base64, bad padding or a wrong key, ends here, so
            // callers must check for null rather than catch an exception.
            return null;
        }
    }

    public String encrypt(String sSrc) throws Exception {
        byte[] raw = this.sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES256EncryptionUtil");
        Cipher cipher = Cipher.getInstance("AES256EncryptionUtil/CBC/PKCS5Padding");//"算法/模式/补码方式"
        IvParameterSpec iv = new IvParameterSpec(this.ivParameter.getBytes());//使用CBC模式，需要一个向量iv
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        cipher.getBlockSize();
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        // Base64.DEFAULT wraps long output and ends it with a newline, so the returned text can
        // contain line breaks.
        return new String(Base64.encode(encrypted, Base64.DEFAULT));//做base64编码
    }

    private AESUtil() {

    }


    /**
     * Writes two letters for each byte, high nibble first, by mapping the values 0 to 15 onto 'a'
     * to 'p'. For example, byte 0x3C gives 'd' (3) and then 'm' (12). The & 0xF mask keeps
     * negative bytes in range, and an empty array gives an empty string.
     */
    public static String encodeBytes(byte[] bytes) {
        StringBuffer strBuf = new StringBuffer();

        for (int i = 0; i < bytes.length; i++) {
            strBuf.append((char) (((bytes[i] >> 4) & 0xF) + 'a'));
            strBuf.append((char) (((bytes[i]) & 0xF) + 'a'));
        }

        return strBuf.toString();
    }


    /**
     * 加密
     *
     * @param str 需要加密的内容
     */
    public static String encrypt(String str, String key, String iv) throws Exception {
        //判断Key是否为16位
        if (key == null || key.length() != 16) {
            // The check counts characters, not bytes, and a null or wrong-length key gives null
            // rather than an exception.
            return null;
        } else {
            Cipher cipher = Cipher.getInstance("AES256EncryptionUtil/CBC/NoPadding"); // 创建密码器

            SecretKeySpec keyspec = new SecretKeySpec(key.getBytes(), "AES256EncryptionUtil");
            IvParameterSpec ivspec = new IvParameterSpec(iv.getBytes());
            //使用加密算法 密钥 向量 进行算法初始化
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec);

            // 计算补位
            int blockSize = cipher.getBlockSize();
            byte[] dataBytes = str.getBytes("utf-8");
            int plaintextLength = dataBytes.length;
            // Rounds the length up to the next multiple of the block size. With 20 bytes and a
            // block size of 16, the length becomes 20 + (16 - 4) = 32, while 32 stays 32.
            if (plaintextLength % blockSize != 0) {
                plaintextLength = plaintextLength + (blockSize - (plaintextLength % blockSize));
            }
            // The new array starts as all zeros, so the bytes past the copied data serve as zero
            // padding.
            byte[] plaintext = new byte[plaintextLength];
            // 补位
            System.arraycopy(dataBytes, 0, plaintext, 0, dataBytes.length);

            return new String(Base64.encode(cipher.doFinal(plaintext), Base64.DEFAULT));//做base64编码
        }
    }

    /**
     * 解密
     *
     * @param str 需要解密的内容
     */
    public static String decrypt(String str, String key, String iv) throws Exception {
        // With NoPadding, the zero bytes added by the static encrypt are not removed, so the
        // result ends with that many NUL characters. A null key or IV throws inside the try, so it
        // also returns null.
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(
                    "ASCII"), "AES256EncryptionUtil");
            Cipher cipher = Cipher.getInstance("AES256EncryptionUtil/CBC/NoPadding");
            IvParameterSpec iv1 = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv1);
            byte[] encrypted1 = Base64.decode(str, Base64.DEFAULT);//先用base64解密
            byte[] original = cipher.doFinal(encrypted1);

            String originalString = new String(original, "utf-8");
            return originalString;
        } catch (Exception ex) {
            return null;
        }
    }
}
