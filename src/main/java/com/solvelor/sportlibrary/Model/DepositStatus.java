/*
 * Result of a deposit order lookup: the merchant order number plus an int status, printable
 * through toString.
 */
package com.solvelor.sportlibrary.Model;

public class DepositStatus {
    public String order_no;  //商家订单号
    public int status;     //1充值成功 2充值失败

    @Override
    public String toString() {
        return "DepositStatus{" +
                "order_no='" + order_no + '\'' +
                ", status=" + status +
                '}';
    }
}
