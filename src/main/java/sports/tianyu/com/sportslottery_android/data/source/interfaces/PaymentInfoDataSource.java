package sports.tianyu.com.sportslottery_android.data.source.interfaces;

/**
 * 注单详情。Returns nothing; the result arrives as an event for the tag "wap/userinfo".
 */
public interface PaymentInfoDataSource {

    void getInfo(String name);
}
