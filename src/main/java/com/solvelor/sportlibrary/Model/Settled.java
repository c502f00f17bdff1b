/*
 * Settled bet row for a list: one order's time, number, play type, match details, stake, win or
 * loss and result, all strings, plus a list of ChuanguanItem legs for parlay bets. Every string
 * starts empty rather than null, while item starts null, so check item before iterating.
 */
package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class Settled implements Serializable, MultiItemEntity {
    public String createTime = "";
    public String orderNo = "";
    public String playType = "";//串关，单关
    public String title = "";//联赛
    public String content = "";//赛事时间，单关
    public String mainTeam = "";//主队，单关
    public String guestTeam = "";//客队，单关
    public String playWay = "";//玩法，单关
    public String select = "";//主队，单关
    public String bettingQuota = "";
    public String winOrLoseQuota = "";
    public String status = "";
    public String hd = "";//让球，根据项目
    public String ov = "";//大小球
    public String finalResult = "";
    public String danger_green = "";//红色或者绿色
    public String pankou = "";//主队和客队盘口
    public ArrayList<ChuanguanItem> item;//串关的情况

    /**
     * Returns 2, unlike SettledHead's 0, so a multi-type list can tell a bet row from the header
     * row.
     */
    @Override
    public int getItemType() {
        return 2;
    }

    /**
     * Static nested leg of a parlay: the same match fields as the outer class but no order or
     * amount fields, with strings again starting empty.
     */
    public static class ChuanguanItem implements Serializable {
        public String content = "";//赛事时间，单关
        public String title = "";//联赛
        public String mainTeam = "";//主队，单关
        public String guestTeam = "";//客队，单关
        public String playWay = "";//玩法，单关
        public String select = "";//主队，单关
        public String hd = "";//让球，根据项目
        public String ov = "";//大小球
        public String finalResult = "";//最终结果
        public String danger_green = "";//绿色或者红色
    }
}
