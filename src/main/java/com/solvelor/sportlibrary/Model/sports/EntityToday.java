/*
 * Row with two public strings, textHead and textBody, that reports item type 1.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EntityToday implements MultiItemEntity {
    public String textHead;
    public String textBody;

    @Override
    public int getItemType() {
        return 1;
    }
}
