/*
 * List row whose item type is always 2, the same value Settled returns.
 */
package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RollBallEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }
}
