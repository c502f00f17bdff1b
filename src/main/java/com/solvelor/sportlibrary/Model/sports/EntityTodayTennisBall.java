/*
 * Extends EntityHead with a TodayTennisEntity EsBeanX and reports item type 5, so one view type
 * serves both it and EntityTennisBall.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.TodayTennisEntity;

public class EntityTodayTennisBall extends EntityHead implements MultiItemEntity {
   public TodayTennisEntity.NotBean.EgsBeanX.EsBeanX esBean;

    @Override
    public int getItemType() {
        return 5;
    }
}
