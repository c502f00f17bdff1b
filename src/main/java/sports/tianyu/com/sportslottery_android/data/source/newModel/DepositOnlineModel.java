/*
 * Describes one online deposit method together with the choices its form offers. The outer bean
 * carries the method name, the amount limits, the amount rule code, the explanation and a flag.
 * Its nested PayListBean carries the payable banks and fixed amounts. BankListBean can travel both
 * as a Parcelable and as a Serializable, while the other nested types are only Serializable, so
 * every part of the model can go into an Intent extra.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

/**
 * 线上存款方式: cashMin / cashMax the limits as text, cashType the amount rule (see
 * DepositOnlineActivity.PAY_TYPE_*), bankList whether a bank must be chosen.
 */
public class DepositOnlineModel extends BaseRestfulResultData {
    private String payName;
    /**
     * The limits are strings and are not parsed here; a caller comparing an entered amount must
     * convert them and must handle null or non-numeric text itself.
     */
    private String cashMin;
    private String cashMax;
    /**
     * A primitive int, so a model whose rule was never set reads 0.
     */
    private int cashType;
    private String explain;
    /**
     * A flag only; the actual banks are in payList.getBankList(), which is a different member
     * despite the shared name.
     */
    private boolean bankList;
    /**
     * May be null when the method offers no lists, so callers should test it before reading its
     * banks or amounts.
     */
    private PayListBean payList;

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getCashMin() {
        return cashMin;
    }

    public void setCashMin(String cashMin) {
        this.cashMin = cashMin;
    }

    public String getCashMax() {
        return cashMax;
    }

    public void setCashMax(String cashMax) {
        this.cashMax = cashMax;
    }

    public int getCashType() {
        return cashType;
    }

    public void setCashType(int cashType) {
        this.cashType = cashType;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public boolean isBankList() {
        return bankList;
    }

    public void setBankList(boolean bankList) {
        this.bankList = bankList;
    }

    public PayListBean getPayList() {
        return payList;
    }

    public void setPayList(PayListBean payList) {
        this.payList = payList;
    }

    /**
     * bankList the banks to pay from, cashList the fixed amounts to pick from.
     */
    public static class PayListBean implements Serializable {
        /**
         * Either list may be null or empty; nothing here substitutes an empty list.
         */
        private List<BankListBean> bankList;
        private List<CashListBean> cashList;

        public List<BankListBean> getBankList() {
            return bankList;
        }

        public void setBankList(List<BankListBean> bankList) {
            this.bankList = bankList;
        }

        public List<CashListBean> getCashList() {
            return cashList;
        }

        public void setCashList(List<CashListBean> cashList) {
            this.cashList = cashList;
        }

        /**
         * Parcelable for the list handed to ChoseDepositBankActivity and Serializable for the
         * choice it returns.
         */
        public static class BankListBean implements Parcelable, Serializable {
            /**
             * Both fields are plain strings copied in order by the Parcel code below.
             */
            private String bankCode;
            private String bankName;

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public BankListBean() {
            }

            /**
             * Reads the fields in the same order writeToParcel writes them, bankCode then
             * bankName; changing one order without the other swaps the two values on arrival.
             */
            protected BankListBean(Parcel in) {
                bankCode = in.readString();
                bankName = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // This order is the wire format that the Parcel constructor above expects.
                dest.writeString(bankCode);
                dest.writeString(bankName);
            }

            @Override
            public int describeContents() {
                // 0 because the object holds no file descriptors.
                return 0;
            }

            /**
             * Android finds this field by its name, CREATOR, to rebuild instances and arrays when
             * unparcelling, so it must stay public static final.
             */
            public static final Creator<BankListBean> CREATOR = new Creator<BankListBean>() {
                @Override
                public BankListBean createFromParcel(Parcel in) {
                    return new BankListBean(in);
                }

                @Override
                public BankListBean[] newArray(int size) {
                    return new BankListBean[size];
                }
            };
        }

        /**
         * One preset amount, kept as text exactly as received.
         */
        public static class CashListBean implements Serializable {
            private String cash;

            public String getCash() {
                return cash;
            }

            public void setCash(String cash) {
                this.cash = cash;
            }
        }
    }
}
