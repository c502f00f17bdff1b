package sports.tianyu.com.sportslottery_android.data.source.interfaces;

/**
 * Returns nothing; each result arrives as an event tagged with its request path.
 */
public interface UserInfoListDataSource {

    /**
     * 用户信息
     */
    void getUserInfo(String name);

    /**
     * 第三方平台余额
     */
    void getApiBalanceService(String name, String api_id);

    /**
     * 安卓下载地址
     */
    void getDownloadUrl();
}
