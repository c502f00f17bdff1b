/*
 * Bean for one deposit record row with every field kept as a String, so cash and addTime stay as
 * sent and any number or date parsing is left to the code that shows them.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 存款记录 (one row of /api/history/transferRecord/deposit).
 */
public class DepositRecordModel extends BaseRestfulResultData {
    private String actionType;
    private String cash;
    private String addTime;
    /**
     * Free text as well; no set of allowed values is checked here.
     */
    private String status;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
