/*
 * Maps a transfer reply onto a single Data object with three public string fields.
 */
package com.solvelor.sportlibrary.Model;

/**
 * 转账返回值
 */

public class TransferMoneyResponse {

    public Data data;

    public static class Data {
        /**
         * status :转账状态
         */

        public String id_1;
        public String id_32;
        public String status;
    }
}
