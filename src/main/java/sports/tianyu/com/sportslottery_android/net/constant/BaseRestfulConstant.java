/*
 * String result codes for server replies: one for success, one for redirect, and others for login
 * states such as timeout, login elsewhere and IP limit.
 */
package sports.tianyu.com.sportslottery_android.net.constant;

public class BaseRestfulConstant {

    public static final String R_CODE_SUCCESSFULL = "0000";
    public static final String R_CODE_REDIRECTS = "302";
    public static final String R_CODE_LOGIN_TIME_OUT = "9000";
    public static final String R_CODE_LOGIN_OTHER_PLACE = "9001";
    public static final String R_CODE_IP_LIMIT = "9005"; //ip限制登录
    public static final String R_CODE_RELOGIN = "401";

}
