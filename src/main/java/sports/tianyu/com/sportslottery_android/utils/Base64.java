package sports.tianyu.com.sportslottery_android.utils;

/**
 * Base64 编解码 (standard alphabet), for AesEncodeUtil.
 */
public class Base64 {

    /**
     * Line breaks and other whitespace in the input are skipped.
     */
    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }

    /**
     * One line, no line breaks.
     */
    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
