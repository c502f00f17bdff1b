package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 优惠详情: url the page to show, bonusTypeId the bonus to claim from it.
 */
public class BenifitDetailModel extends BaseRestfulResultData {
    private int bonusTypeId;
    private String url;

    public int getBonusTypeId() {
        return bonusTypeId;
    }

    public void setBonusTypeId(int bonusTypeId) {
        this.bonusTypeId = bonusTypeId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
