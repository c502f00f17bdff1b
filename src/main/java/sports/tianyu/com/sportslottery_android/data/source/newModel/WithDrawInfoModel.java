/*
 * Holds what a withdrawal flow reads from one response, over BaseRestfulResultData: whether a cash
 * password exists, the minimum and maximum amounts as text, and the member's cards as BankListBean
 * entries. Each card pairs a numeric memberBankId with a memberCard string. Each card implements
 * Serializable, so one entry can be passed on by itself.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import java.io.Serializable;
import java.util.List;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class WithDrawInfoModel extends BaseRestfulResultData {

    private boolean haveCashPass;
    /**
     * Both limits stay as String, so checking an entered amount against them needs numeric parsing
     * first. Plain string comparison would rank "500" above "1000".
     */
    private String maxCash;
    private String minCash;
    /**
     * The getter and setter hand over the same list reference with no copy. The list stays null
     * until setBankList is called, so callers must check for null as well as for an empty list.
     */
    private List<BankListBean> bankList;

    public String getMinCash() {
        return minCash;
    }

    public void setMinCash(String minCash) {
        this.minCash = minCash;
    }

    public boolean isHaveCashPass() {
        return haveCashPass;
    }

    public void setHaveCashPass(boolean haveCashPass) {
        this.haveCashPass = haveCashPass;
    }

    public String getMaxCash() {
        return maxCash;
    }

    public void setMaxCash(String maxCash) {
        this.maxCash = maxCash;
    }

    public List<BankListBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankListBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * Its memberBankId is a primitive int and reads 0 when unset. memberCard is a String and reads
     * null when unset.
     */
    public static class BankListBean implements Serializable{
        private int memberBankId;
        private String memberCard;

        public int getMemberBankId() {
            return memberBankId;
        }

        public void setMemberBankId(int memberBankId) {
            this.memberBankId = memberBankId;
        }

        public String getMemberCard() {
            return memberCard;
        }

        public void setMemberCard(String memberCard) {
            this.memberCard = memberCard;
        }
    }
}
