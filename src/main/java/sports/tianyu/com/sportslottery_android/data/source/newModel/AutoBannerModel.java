/*
 * Bean for one home banner entry; image stays null until setImage is called.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 首页轮播图: image is the picture address.
 */
public class AutoBannerModel extends BaseRestfulResultData {
    private String image;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
