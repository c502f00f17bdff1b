/*
 * Deposit history response that extends BaseAccountRecordResponse and holds a list of Data
 * records, each extending RecordData with payment type, account, status, creation time and amount.
 */
package com.solvelor.sportlibrary.Model;

import java.util.List;

public class DepositRecordResponse extends BaseAccountRecordResponse {

    public List<Data> data;


    /**
     * Inner class, so instances need an enclosing DepositRecordResponse; money stays a string
     * while payment_type and status are ints.
     */
    public class Data extends BaseAccountRecordResponse.RecordData {
        public int payment_type;
        public String account;
        public int status;
        public String created_at;
        public String money;

        @Override
        public String toString() {
            return "Data{" +
                    "payment_type=" + payment_type +
                    ", account='" + account + '\'' +
                    ", status=" + status +
                    ", created_at='" + created_at + '\'' +
                    ", money='" + money + '\'' +
                    '}';
        }
    }

}
