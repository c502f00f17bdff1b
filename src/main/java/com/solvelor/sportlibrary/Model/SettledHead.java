/*
 * Header row for the settled list with total stake and total win or loss strings, both starting
 * empty; item type 0.
 */
package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SettledHead implements Serializable, MultiItemEntity {
    public String totalBetting = "";
    public String totalWinOrLose = "";

    @Override
    public int getItemType() {
        return 0;
    }
}
