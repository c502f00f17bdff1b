/*
 * Describes one bank card a member holds for withdrawals: bank name, a numeric memberBankId, the
 * full cardNumber, a shorter shortCarNumber form and a status flag. All are plain fields with
 * getters and setters over BaseRestfulResultData. Nothing here derives shortCarNumber from
 * cardNumber; both are stored exactly as set.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class WithDrawBankModel extends BaseRestfulResultData {
    private String bankName;
    /**
     * Primitive int, so an unset id reads as 0 rather than null.
     */
    private int memberBankId;
    private String cardNumber;
    private String shortCarNumber;
    /**
     * Reads false when never set, so an absent status is indistinguishable from an explicit false.
     */
    private boolean status;

    public String getShortCarNumber() {
        return shortCarNumber;
    }

    public void setShortCarNumber(String shortCarNumber) {
        this.shortCarNumber = shortCarNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public int getMemberBankId() {
        return memberBankId;
    }

    public void setMemberBankId(int memberBankId) {
        this.memberBankId = memberBankId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
