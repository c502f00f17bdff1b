/*
 * Holds one promotion for display: its id, title, picture address and the start and end of its
 * period. It is a plain bean whose values are only stored and returned through getters and
 * setters, and it can be used wherever a BaseRestfulResultData is expected.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 优惠活动: shown with its picture and the period beginTime至endTime.
 */
public class BenifitModel extends BaseRestfulResultData {
    private int id;
    private String title;
    private String imageUrl;
    /**
     * beginTime and endTime stay as the strings received; nothing here parses them or checks that
     * begin comes before end, so the period text shows exactly what was sent.
     */
    private String beginTime;
    private String endTime;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
