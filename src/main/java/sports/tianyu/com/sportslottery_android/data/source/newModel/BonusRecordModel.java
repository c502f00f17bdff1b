/*
 * One bonus history row: the bonus name, amount, time added and status, all kept as strings and
 * passed through untouched by plain getters and setters.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 优惠记录 (one row of /api/history/transferRecord/bonus).
 */
public class BonusRecordModel extends BaseRestfulResultData {
    private String bonusName;
    /**
     * The amount is text, not a number; any sum or comparison must parse it first.
     */
    private String cash;
    private String addTime;
    private String status;

    public String getBonusName() {
        return bonusName;
    }

    public void setBonusName(String bonusName) {
        this.bonusName = bonusName;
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
