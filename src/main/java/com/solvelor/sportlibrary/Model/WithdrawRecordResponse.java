/*
 * Lists withdrawal records. Each Data row adds account, status, time, fee and amount strings on
 * top of RecordData.
 */
package com.solvelor.sportlibrary.Model;

import java.util.List;

public class WithdrawRecordResponse extends BaseAccountRecordResponse {
    public List<Data> data;

    /**
     * Non-static inner class, so creating a row with new needs an enclosing WithdrawRecordResponse
     * instance.
     */
    public class Data extends RecordData {
        /**
         * [{"account":null,
         * "money":"200.0000",
         * "status":"Concluded",
         * "created_at":"2019-08-14 10:49:47",
         * "counter_fee":"-"},
         */

        public String account;
        public String status;
        public String created_at;
        public String counter_fee;
        public String money;

        @Override
        public String toString() {
            return "Data{" +
                    "account='" + account + '\'' +
                    ", status=" + status +
                    ", created_at='" + created_at + '\'' +
                    ", counter_fee='" + counter_fee + '\'' +
                    ", money='" + money + '\'' +
                    '}';
        }
    }
}
