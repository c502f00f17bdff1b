/*
 * One site message: an id, title, body, time added and a read-state code, held as a plain getter
 * and setter bean.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 站内信: messageStatus "0" unread, "1" read.
 */
public class InBoxMsgModel extends BaseRestfulResultData {
    private int id;
    private String title;
    private String messageInfo;
    private String addTime;
    /**
     * A string code, not a boolean, so a read-state check has to compare text, for example
     * "0".equals(getMessageStatus()), which stays false when the value is null.
     */
    private String messageStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessageInfo() {
        return messageInfo;
    }

    public void setMessageInfo(String messageInfo) {
        this.messageInfo = messageInfo;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }
}
