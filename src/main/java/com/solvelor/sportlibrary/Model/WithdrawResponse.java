/*
 * Holds the reply to a withdrawal request as public fields, with ids as ints and money values as
 * strings.
 */
package com.solvelor.sportlibrary.Model;

/**
 * 功能描述: 提现响应Bean对象
 */
public class WithdrawResponse {
    /**
     * {
     *     "id": "%1",//订单号
     *     "name": "%2",//会员名
     *     "bill_no": "%3",//流水号
     *     "member_id": "%4",//会员Id
     *     "payment_desc": "%5",//描述
     *     "money": "%6",//提现金额
     *     "before_money": "%7",//操作前金额
     *     "after_money": "%8",//操作后金额
     *     "score": "%9", //电子分数
     *     "counter_fee": "%10" //手续费
     * }
     */
    public int id;
    public String name;
    /**
     * account and status do not appear in the sample; absent keys leave them null and 0.
     */
    public String account;
    public String bill_no;
    public int member_id;
    public String payment_desc;
    /**
     * money, before_money and after_money stay text, so comparing or adding them as numbers needs
     * a parse first.
     */
    public String money;
    public String before_money;
    public String after_money;
    public String score;
    public String counter_fee;
    public int status;

    @Override
    public String toString() {
        // Leaves out account and status, so a log line built from it shows neither.
        return "LoginResponse{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", bill_no=" + bill_no +
                ", member_id='" + member_id + '\'' +
                ", payment_desc='" + payment_desc + '\'' +
                ", money='" + money + '\'' +
                ", before_money='" + before_money + '\'' +
                ", after_money=" + after_money +
                ", score=" + score +
                ", counter_fee='" + counter_fee + '\'' +
                '}';
    }
}
