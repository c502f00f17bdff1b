/*
 * Plain holder for a login name, a password and two type strings.
 */
package sports.tianyu.com.sportslottery_android.ui.module.personcenter.login.data;

public class UserData {
    public String loginName;
    public String password;
    public String gameType;
    public String visitType;
}
