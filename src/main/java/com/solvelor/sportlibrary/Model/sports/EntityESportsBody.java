/*
 * Extends EntityHead with one TodayESportsEntity EsBean and reports item type 4, the value
 * EntityTodayESportsBody also returns.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.TodayESportsEntity;

public class EntityESportsBody extends EntityHead implements MultiItemEntity {

    public TodayESportsEntity.IotBean.EgsBean.EsBean esBean;

    @Override
    public int getItemType() {
        return 4;
    }
}
