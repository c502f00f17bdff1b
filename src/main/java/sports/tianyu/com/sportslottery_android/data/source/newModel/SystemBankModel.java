/*
 * One bank the system supports: an id, name and logo address, stored and returned by plain getters
 * and setters.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 系统支持的银行. Travels in Intent extras.
 */
public class SystemBankModel extends BaseRestfulResultData {
    /**
     * An int, so it reads 0 when it was never set.
     */
    private int sysBankId;
    private String bankName;
    private String bankImage;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankImage() {
        return bankImage;
    }

    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    public int getSysBankId() {
        return sysBankId;
    }

    public void setSysBankId(int sysBankId) {
        this.sysBankId = sysBankId;
    }
}
