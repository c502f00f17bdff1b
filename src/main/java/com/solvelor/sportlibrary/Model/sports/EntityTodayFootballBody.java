/*
 * Extends EntityHead with a FootBallListEntity EsBeanX and reports item type 2, shared with
 * EntityFootBall.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class EntityTodayFootballBody extends EntityHead implements MultiItemEntity {

    public
    FootBallListEntity.NotBean.EgsBeanX.EsBeanX esBean;

    @Override
    public int getItemType() {
        return 2;
    }
}
