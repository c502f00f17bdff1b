package sports.tianyu.com.sportslottery_android.data.source.interfaces;

/**
 * 已结算列表。Returns nothing; the result arrives as an event for the tag "wap/userinfo".
 */
public interface PaymentFragment_tab1DataSource {

    void getlist(String name);
}
