/*
 * Describes one receiving account for a transfer: an id, holder name, account text and the address
 * of its QR picture. Each field is a string with a plain getter and setter, and nothing is checked
 * or converted here.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 支付宝收款账户: alipayImage is the QR code picture. Serializable (through
 * BaseRestfulResultData) as it travels in Intent extras.
 */
public class DepositAliModel extends BaseRestfulResultData {
    private String alipayId;
    private String alipayName;
    private String alipayAccount;
    /**
     * Read by the code screens as the address Glide loads, so a null or dead address ends in that
     * screen's load-failure path.
     */
    private String alipayImage;

    public String getAlipayId() {
        return alipayId;
    }

    public void setAlipayId(String alipayId) {
        this.alipayId = alipayId;
    }

    public String getAlipayName() {
        return alipayName;
    }

    public void setAlipayName(String alipayName) {
        this.alipayName = alipayName;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public void setAlipayAccount(String alipayAccount) {
        this.alipayAccount = alipayAccount;
    }

    public String getAlipayImage() {
        return alipayImage;
    }

    public void setAlipayImage(String alipayImage) {
        this.alipayImage = alipayImage;
    }
}
