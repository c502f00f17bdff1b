/*
 * One deposit method as listed to the user: id, name, type, icon, target address, amount limits
 * and an explanation. The limits are boxed Doubles so that a missing limit can be told apart from
 * a zero limit.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 存款方式: cashMin / cashMax the limits (boxed, null when the server leaves them out), explain
 * the text shown under the form. Travels in Intent extras.
 */
public class PayTypeModel extends BaseRestfulResultData {
    /**
     * A primitive int, so it reads 0 if it was never set.
     */
    private int payId;
    private String payName;
    private String payType;
    private String payImage;
    private String payUrl;
    /**
     * Because these are Double objects, reading one into a double with auto-unboxing throws
     * NullPointerException when the limit is absent; test for null first. For example, a method
     * sent without cashMax gives getCashMax() == null.
     */
    private Double cashMin;
    private Double cashMax;
    private String explain;

    public int getPayId() {
        return payId;
    }

    public void setPayId(int payId) {
        this.payId = payId;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayImage() {
        return payImage;
    }

    public void setPayImage(String payImage) {
        this.payImage = payImage;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public Double getCashMin() {
        return cashMin;
    }

    public void setCashMin(Double cashMin) {
        this.cashMin = cashMin;
    }

    public Double getCashMax() {
        return cashMax;
    }

    public void setCashMax(Double cashMax) {
        this.cashMax = cashMax;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
