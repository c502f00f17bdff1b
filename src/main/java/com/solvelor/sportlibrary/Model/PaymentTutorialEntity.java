/*
 * Holds two payment tutorial strings, each behind a plain getter and setter with no validation;
 * both read null until set.
 */
package com.solvelor.sportlibrary.Model;

/**
 * 付款教程
 */

public class PaymentTutorialEntity {

    private String wechat_qcode_friend;
    private String wechat_qcode_pay;

    public String getWechat_qcode_friend() {
        return wechat_qcode_friend;
    }

    public void setWechat_qcode_friend(String wechat_qcode_friend) {
        this.wechat_qcode_friend = wechat_qcode_friend;
    }

    public String getWechat_qcode_pay() {
        return wechat_qcode_pay;
    }

    public void setWechat_qcode_pay(String wechat_qcode_pay) {
        this.wechat_qcode_pay = wechat_qcode_pay;
    }
}
