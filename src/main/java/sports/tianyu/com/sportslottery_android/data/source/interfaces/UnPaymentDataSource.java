package sports.tianyu.com.sportslottery_android.data.source.interfaces;

/**
 * 未结算列表。Returns nothing; the result arrives as an event for the tag "wap/userinfo".
 */
public interface UnPaymentDataSource {

    void getlist(String name);
}
