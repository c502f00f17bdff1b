/*
 * Checks user input strings against fixed regular expressions. Each public method hands its
 * argument to Pattern.matches, which succeeds only when the whole string matches, and returns that
 * result. No state is kept between calls. A null argument throws instead of returning false.
 */
package sports.tianyu.com.sportslottery_android.utils;

import java.util.regex.Pattern;

public class ParameterVerification {
    public static final String ALL_LETTER = "^[A-Za-z]+$"; // 纯英文
    public static final String ALL_NUMBER = "^[0-9]*$";  //零个或多个数字
    public static final String REGEX_EMAIL = "^([A-Za-z0-9_\\-\\.])+\\@([A-Za-z0-9_\\-\\.])+\\.([A-Za-z]{2,4})$";                                              //邮箱正则
    public static final String REGEX_PWD = "^([A-Za-z0-9]|[A-Za-z]|[0-9])$";
    public static final String REGEX_USERNAME = "^[a-zA-Z0-9]+$"; //英文纯英文和数字
    /**
     * Exactly 11 digits, the first of which is 1.
     */
    public static final String REGEX_PHONE = "^1[0-9]{10}$";   //手机号码
    /**
     * One or more CJK characters, optionally followed by more runs, each joined by a middle dot.
     */
    public static final String NAME2 = "^[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*$"; // 少数民族姓名
    /**
     * Exactly two CJK runs separated by a single U+00B7 or U+2022 dot.
     */
    public static final String name1 = "^[\\u4e00-\\u9fa5]+[\u00b7\u2022][\\u4e00-\\u9fa5]+$";  //国外译名
    /**
     * Exactly six digits, e.g. "123456" passes and "12345" fails.
     */
    public static final String WITHLOCALSPWD = "^\\d{6}$";                        //取款密码

    /**
     * 验证邮箱地址
     *
     * @param strEmail
     * @return
     */
    public static boolean isEmail(String strEmail) {
        return Pattern.matches(REGEX_EMAIL, strEmail);
    }

    /**
     * 验证取款密码
     *
     * @param strWithLocalsPwd
     * @return
     */
    public static boolean isWithlocalsPwd(String strWithLocalsPwd) {
        return Pattern.matches(WITHLOCALSPWD, strWithLocalsPwd);
    }

    /**
     * 验证用户名，合法的用户名由数字和英文字母组成
     *
     * @param strUserName
     * @return
     */
    public static boolean isUserName(String strUserName) {
        // Accepts a non-empty string made only of ASCII letters and digits in any mix. The isEmpty
        // check is needed because ALL_NUMBER on its own would accept "".
        return !strUserName.isEmpty() && (Pattern.matches(REGEX_USERNAME, strUserName.toLowerCase()) || Pattern.matches(ALL_LETTER, strUserName.toLowerCase()) || Pattern.matches(ALL_NUMBER, strUserName.toLowerCase()));

    }

    /**
     * 验证密码，合法的密码由数字和英文字母组成
     *
     * @param strPwd
     * @return
     */
    public static boolean isPwd(String strPwd){
        // Same rule as isUserName but without lowercasing: "abc123" passes, "abc_123" fails.
        return  !strPwd.isEmpty() && (Pattern.matches(REGEX_USERNAME, strPwd)|| Pattern.matches(ALL_LETTER, strPwd) || Pattern.matches(ALL_NUMBER, strPwd));


    }

    /**
     * 验证手机号码
     *
     * @param strPhone
     * @return
     */
    public static boolean isPhoneNumber(String strPhone) {
        return Pattern.matches(REGEX_PHONE, strPhone);
    }

    /**
     * 验证真实姓名
     *
     * @param UserName
     * @return
     */
    public static boolean isLegalName(String UserName) {
        return Pattern.matches(NAME2, UserName);
    }

}
