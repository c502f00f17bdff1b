/*
 * Balance of one API account as parsed from the server. toString is for logging only.
 */
package sports.tianyu.com.sportslottery_android.data.source.entity.personcenter;

public class ApiBalanceResponse {
    /**
     * api_id : 12
     * balance : 0.00rmb
     */

    public int api_id;
    /**
     * Kept as text with any unit suffix attached, so it must be cleaned before numeric use.
     */
    public String balance;

    @Override
    public String toString() {
        return "ApiBalanceResponse{" +
                "api_id='" + api_id + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }
}
