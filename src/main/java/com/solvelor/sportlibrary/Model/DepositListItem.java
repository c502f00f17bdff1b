/*
 * Serializable list of deposit merchant entries, each a Data whose fields, including percent and
 * money limits, are all strings.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 充值商家列表
 */
public class DepositListItem implements Serializable {

    public List<Data> data;

    /**
     * Non-static inner class, so each Data holds a reference to an enclosing DepositListItem, and
     * serializing a Data serializes that outer object too.
     */
    public class Data implements Serializable {
        public String type;
        public String name;
        public String ios_icon;
        public String android_icon;
        public String percent ;
        public String max_money ;
        public String min_money ;

        @Override
        public String toString() {
            // Prints only type, name and the two icon fields; percent and both money limits are
            // left out.
            return "DepositListItem{" +
                    "type='" + type + '\'' +
                    "name='" + name + '\'' +
                    "ios_icon='" + ios_icon + '\'' +
                    ", android_icon='" + android_icon + '\'' +
                    '}';
        }
    }
}
