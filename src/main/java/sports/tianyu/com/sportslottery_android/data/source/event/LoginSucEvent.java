/*
 * Field-less. Subscribers match on the type alone, and the explicit constructor does nothing
 * extra.
 */
package sports.tianyu.com.sportslottery_android.data.source.event;

/**
 * 登陆界面登陆成功
 */
public class LoginSucEvent {

    public LoginSucEvent() {
    }
}
