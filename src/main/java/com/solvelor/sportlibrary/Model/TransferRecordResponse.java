/*
 * Models a list of transfer records. Each Data row adds transfer fields on top of RecordData,
 * alongside whatever BaseAccountRecordResponse supplies.
 */
package com.solvelor.sportlibrary.Model;

import java.util.List;

public class TransferRecordResponse extends BaseAccountRecordResponse {
    public List<Data> data;

    /**
     * Inner, non-static class, so code that creates rows with new needs an enclosing
     * TransferRecordResponse instance.
     */
    public class Data extends RecordData   {
        /**
         *  {"transfer_in_account":"demo_user","transfer_out_account":"demo_user(1)",
         *  "transfer_type":1,"status":"Success","created_at":"2021-02-24 13:23:34",
         *  "result":"Success","money":"200.0000","bill_no":"-","type":"main2game","type_name":"主账户转入游戏",
         *  "counter_fee":null,"payment_type":0}
         */

        public String transfer_in_account;
        public String transfer_out_account;
        public int transfer_type;
        public String status;
        public String created_at;
        public String result;
        /**
         * Amounts stay strings, such as "200.0000" with four decimals, so arithmetic needs a parse
         * first, for example new BigDecimal(money).
         */
        public String money;
        public String bill_no;
        public String type;
        public String type_name;
        /**
         * A String, so a JSON null, as in the sample, loads as null.
         */
        public String counter_fee;
        public int payment_type;

        /**
         * Prints only seven fields and leaves out bill_no, type, type_name, counter_fee and
         * payment_type.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "transfer_in_account=" + transfer_in_account +
                    ", transfer_out_account=" + transfer_out_account +
                    ", transfer_type=" + transfer_type +
                    ", status=" + status +
                    ", created_at='" + created_at + '\'' +
                    ", result='" + result + '\'' +
                    ", money='" + money + '\'' +
                    '}';
        }
    }
}
