/*
 * Online deposit reply holding a numeric code, pay type, order and bill numbers, and an untyped
 * data payload.
 */
package com.solvelor.sportlibrary.Model;

public class OnlineDepositResponse {
    public int  code ;
    public String pay_type;
    public String order_no ;
    public String bill_no ;
    public Object data ;      //可能是json 轉的

    @Override
    public String toString() {
        // Leaves out bill_no and prints data through its own toString.
        return "OnlineDepositResponse{" +
                "code=" + code +
                ", pay_type='" + pay_type + '\'' +
                ", order_no='" + order_no + '\'' +
                ", data=" + data +
                '}';
    }
}
