/*
 * Holds one FootBallListEntity EsBean and reports item type 2, the value EntityTodayFootballBody
 * also returns.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EntityFootBall implements MultiItemEntity {
    public
    FootBallListEntity.IotBean.EgsBean.EsBean esBean;


    @Override
    public int getItemType() {
        return 2;
    }
}
