/*
 * String helpers for showing odds: removing sign characters, showing zero values as "--", and
 * regex checks for integer and decimal text.
 */
package sports.tianyu.com.sportslottery_android.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {

    /**
     * 去除+、-符号
     * @param str
     * @return
     */
    public static String clearSymbol(String str) {
       // Removes every '+' and '-', not only a leading one: "-0.5" gives "0.5". Null or "" gives
       // "".
       return !TextUtils.isEmpty(str) ? str.replace("-", "").replace("+", "").toString() : "";
    }

    /**
     * 玩法赔率为0时，替换0为'--'
     * @return
     */
    public static String replaceZero(String con) {
        // Only text that passed isDouble is parsed, so Double.valueOf cannot throw here. "0.00"
        // and "-0" both become "--"; other text is returned unchanged.
        if (isDouble(con)) {
            if (!TextUtils.isEmpty(con) &&
                    Double.valueOf(con) == 0) {
                con = "--";
            }
        }
        return con;
    }

    /**
     * 判断是否是整型
     * @param value
     * @return
     */
    public static boolean isInteger(String value){
        boolean bjudge = false;
        if(value == null || "".equals(value)){
            return bjudge;
        }
        // An optional sign followed by digits. Because \d* allows no digits, a lone "+" also
        // matches.
        Pattern p = Pattern.compile("^[-\\+]?[\\d]*$");
        return p.matcher(value).matches();
    }

    /**
     * 判断是否是浮点数
     * @param value
     * @return
     */
    public static boolean isDouble(String value){
        boolean bjudge = false;
        if(value == null || "".equals(value)){
            return bjudge;
        }
        // Accepts forms like "5", "5.", ".5" and "-2.25". A bare "." or an exponent form such as
        // "1e3" is rejected.
        Pattern p = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$");
        return p.matcher(value).matches();
    }

}
