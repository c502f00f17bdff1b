/*
 * Queries the maintenance status of one API by id. Results do not come back as a return value.
 */
package sports.tianyu.com.sportslottery_android.data.source.interfaces;

public interface GesureDataSource {

    /**
     * 获取接口维护状态
     */
    void getApi_status(String apiId);
}
