/*
 * Holds tab status counts: one count string and a map of count strings keyed by string.
 */
package com.solvelor.sportlibrary.Model;

import android.support.v4.util.ArrayMap;

public class TabEntity{
    private String count;//状态个数统计(未结算个数)
    private ArrayMap<String, String> itemCount;//状态个数统计(选中日期 赛程)

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Returns the stored ArrayMap itself, so a caller's changes alter this object's map.
     */
    public ArrayMap<String, String> getItemCount() {
        return itemCount;
    }

    public void setItemCount(ArrayMap<String, String> itemCount) {
        this.itemCount = itemCount;
    }

}
