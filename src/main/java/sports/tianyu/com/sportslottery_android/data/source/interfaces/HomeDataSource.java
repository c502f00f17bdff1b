/*
 * Home-screen loaders for banners, notices and daily picks, plus an auth URL lookup by domain and
 * a Retrofit switch, all returning void.
 */
package sports.tianyu.com.sportslottery_android.data.source.interfaces;

public interface HomeDataSource {

    /**
     * 轮播图
     */
    void loadBanerData();

    /**
     * 系统公告
     */
    void loadSystemNoticeData();
    /**
     *获取每日推荐信息
     */
    void getSpecial_notice();
    void getAuthUrl(String domain);
    void changeRetrofit();

}
