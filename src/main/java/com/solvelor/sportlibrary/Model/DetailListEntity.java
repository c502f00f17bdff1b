/*
 * Match status data for one game: league and team names, red card counts kept as strings, two
 * event lists and a live commentary list. The commentary items are MultiItemEntity, so one list
 * can hold rows of several item types.
 */
package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛况
 */

public class DetailListEntity {
//    root.league:联赛的名称
//    root.mainTeamName:主队名称
//    root.guestTeamName:客队名称
//    root.mainRedCard:主队红牌数量
//    root.guestRedCard:客队红牌数量
//    root.conerIList:角球、罚牌、射门、越位、犯规、球权、任意球等信息列表
//    root. iList:主客队的事件，比如进球、红黄牌、VAR、换人等
//    list:文字直播详情
    public String league;
    public String mainTeamName;
    public String guestTeamName;
    public String mainRedCard;
    public String guestRedCard;
    public List<String> conerIList;
    /**
     * Elements are typed Object, so readers must cast each event before use.
     */
    public List<Object> iList;
    public ArrayList<MultiItemEntity> list;
}
