/*
 * Extends EntityHead with a TodayESportsEntity EsBeanX and reports item type 4, so one view type
 * serves both it and EntityESportsBody.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.TodayESportsEntity;

public class EntityTodayESportsBody extends EntityHead implements MultiItemEntity {

    public TodayESportsEntity.NotBean.EgsBeanX.EsBeanX esBean;

    @Override
    public int getItemType() {
        return 4;
    }
}
