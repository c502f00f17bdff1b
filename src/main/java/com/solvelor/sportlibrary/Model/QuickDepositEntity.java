/*
 * Serializable record of a quick deposit confirmation: bill number, type, amount, account,
 * nickname, code, a time string and remarks, all kept as strings.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;

/**
 * 在线充值 快速充值支付宝 微信的确认支付/“确认”：会提示充值金额，请在支付宝/微信进行充值，充值完成后点击确认充值结过按钮
 */

public class QuickDepositEntity implements Serializable {
    public String bill_no;
    public String type;
    public String money;
    public String account;
    public String nickname;
    public String code;
    public String hk_at;
    public String remarks;

    /**
     * Kept as a string, so compare it with equals rather than as a number.
     */
    public String use_type ; //后台公式用的KEY值   0充值 1提现   2限额 3基础资料  目前这次 充值为0

    @Override
    public String toString() {
        // Prints every field except use_type, so logged output never shows that key.
        return "QuickDepositEntity{" +
                "bill_no='" + bill_no + '\'' +
                ", type='" + type + '\'' +
                ", money='" + money + '\'' +
                ", account='" + account + '\'' +
                ", nickname='" + nickname + '\'' +
                ", code='" + code + '\'' +
                ", hk_at='" + hk_at + '\'' +
                ", remarks='" + remarks + '\'' +
                '}';
    }
}
