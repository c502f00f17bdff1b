/*
 * One company bank card for deposits: a numeric bankId with the bank name, card number, holder
 * name and branch, stored and returned by plain getters and setters.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 公司入款银行卡: realName the account holder, address the branch. Travels in Intent extras.
 */
public class DepositBankModel extends BaseRestfulResultData {
    /**
     * An int, so it reads 0 when it was never set.
     */
    private int bankId;
    private String bankName;
    /**
     * The card number is a string, which keeps any leading zeros and spacing exactly as received.
     */
    private String cardNumber;
    private String realName;
    private String address;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
