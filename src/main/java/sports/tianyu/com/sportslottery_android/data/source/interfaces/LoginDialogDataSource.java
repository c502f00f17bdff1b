/*
 * Login dialog operations: a location check, two name-and-password logins, an API status query and
 * server time. All return void.
 */
package sports.tianyu.com.sportslottery_android.data.source.interfaces;

public interface LoginDialogDataSource {
    /**
     * 获取位置
     */
    void location();

    /**
     * 登陆
     */
    void login(String name,String pass);
    void sportLogin(String name,String pass);
    /**
     * 获取接口维护状态
     */
    void getApi_status(String apiId);

    /**
     * 获取系统时间
     */
    void getSystemTime();


}
