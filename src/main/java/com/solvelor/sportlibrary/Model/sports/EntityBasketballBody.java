/*
 * Extends EntityHead with one TodayBasketball EsBean and reports item type 3, the value
 * EntityTodayBasketballBody also returns.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.TodayBasketball;

public class EntityBasketballBody extends EntityHead implements MultiItemEntity {

    public
    TodayBasketball.IotBean.EgsBean.EsBean esBean;

    @Override
    public int getItemType() {
        return 3;
    }
}
