/*
 * Extends EntityHead with a TodayBasketball EsBeanX and reports item type 3, so one view type
 * serves both it and EntityBasketballBody.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.TodayBasketball;

public class EntityTodayBasketballBody extends EntityHead implements MultiItemEntity {

    public
    TodayBasketball.NotBean.EgsBeanX.EsBeanX esBean;

    @Override
    public int getItemType() {
        return 3;
    }
}
