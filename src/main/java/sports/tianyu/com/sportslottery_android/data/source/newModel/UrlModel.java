/*
 * Carries a single configured address, hongbao, as a string that is stored and returned unchanged.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 配置地址: hongbao the red-bag page.
 */
public class UrlModel extends BaseRestfulResultData {
    private String hongbao;

    public String getHongbao() {
        return hongbao;
    }

    public void setHongbao(String hongbao) {
        this.hongbao = hongbao;
    }
}
