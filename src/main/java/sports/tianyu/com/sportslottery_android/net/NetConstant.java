/*
 * A single login path constant, with the same value as RestApiInterfaceFactory.API_LOGIN.
 */
package sports.tianyu.com.sportslottery_android.net;

public class NetConstant {

    public static final String API_LOGIN = "/api/website/login";
}
