package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.realSport.EgsBean;

import java.io.Serializable;

/**
 * 赛事列表的一行(一场赛事)
 * <p>
 * Filled field by field by TodaySportDataUtil from one EgsBean.EsBean; it is not parsed from
 * JSON. Serializable because it sits in EntityHead.item.
 */
public class AllData implements MultiItemEntity, Serializable {

    /**
     * Adapter view type, one value per sport (2 足球, 3 篮球, 4 电竞, 5 网球 ...). The list adapters
     * may move it into realItemType and put their own row type here.
     */
    public int itemType;
    public int realItemType;

    /** 是否滚球 */
    public boolean isGunqiu;
    /** 赛事id (label 16) */
    public int id;
    /** 球类id */
    public int sid;
    /** 赛事 key */
    public int k;
    /** 大小盘 pou */
    public int dK;
    /** 玩法类型 (pci ctid), 0 when the event has no pci */
    public int playType;
    /** 其他玩法数量 */
    public int other;
    public String pid;
    public String gameId;

    public String team1;
    public String team2;
    public String manTeamRedCard;
    public String guestTeamRedCard;
    public String score1;
    public String score2;
    public String score_gunqiu;
    /** 已完成各盘比分, appended to as the periods are read */
    public String panScore = "";
    public String allScore;
    public String allScoreText;
    public String situation;
    public String date;
    public String start_time;
    public String duration;

    /** 进攻/发球方 (sb.s): 0 客队, 1 主队 */
    public int s;
    /** 棒球一、二、三垒有人 (sb.fb / sb.sb / sb.tb) */
    public boolean fb;
    public boolean sb;
    public boolean tb;

    /** 赔率 */
    public EgsBean.EsBean.OBean o;

    @Override
    public int getItemType() {
        return itemType;
    }
}
