/*
 * Server clock reading as two preformatted date-time strings. Nothing here parses them, so callers
 * handle any conversion or comparison.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

/**
 * 从服务器获取时间
 */

public class SystemTimeRequest {

    /**
     * en_date_time : 2019-03-15 17:58:44
     * cn_date_time : 2019-03-15 17:58:44
     */

    public String en_date_time;
    public String cn_date_time;

    @Override
    public String toString() {
        return "SystemTimeRequest{" +
                "en_date_time='" + en_date_time + '\'' +
                ", cn_date_time='" + cn_date_time + '\'' +
                '}';
    }
}
