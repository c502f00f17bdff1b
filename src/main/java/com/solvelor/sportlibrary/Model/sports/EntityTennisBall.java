/*
 * Extends EntityHead with one TodayTennisEntity EsBean and reports item type 5, the value
 * EntityTodayTennisBall also returns.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.TodayTennisEntity;

public class EntityTennisBall extends EntityHead implements MultiItemEntity {
   public TodayTennisEntity.IotBean.EgsBean.EsBean esBean;

    @Override
    public int getItemType() {
        return 5;
    }
}
