/*
 * One money-movement history row: a change description, an amount and the time it was added, all
 * kept as strings as received.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 转账记录 (one row of /api/history/transferRecord/moneychange): change names the move.
 */
public class TransferRecordModel extends BaseRestfulResultData {
    private String change;
    /**
     * The amount is text; it must be parsed before any arithmetic.
     */
    private String cash;
    private String addTime;

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }
}
