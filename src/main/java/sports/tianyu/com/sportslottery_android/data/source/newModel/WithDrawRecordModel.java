/*
 * One withdrawal history row: card, amount, time and status as strings, plus an int showType and
 * an info text. Only getters and setters are defined, and none of them interprets the values.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 取款记录: card the last digits of the card; info a hint shown by showType (1 or -1).
 */
public class WithDrawRecordModel extends BaseRestfulResultData {
    private String card;
    private String cash;
    private String addTime;
    private String status;
    /**
     * A primitive int, so it reads 0 when the value was never set. Any screen that switches on 1
     * or -1 therefore meets 0 as a third case.
     */
    private int showType;
    private String info;

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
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

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
