/*
 * Mutable holder that gathers several lists and two ints behind getters and setters. newAllData is
 * a public field with no accessors, and unlike the sports beans this class is not Serializable.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.solvelor.sportlibrary.Model.zaopan.DataEntity;

import java.util.List;

public class TodaySportEntity {
    /**
     * A primitive int, 0 until setGunqiuLastPostion is called.
     */
    private int gunqiuLastPostion;

    public List<NewAllData> newAllData;

    private List<DataEntity> datelist;      //早盘

    /**
     * Each MultiItemEntity reports its own item type, so this one list can hold rows of several
     * kinds.
     */
    private List<MultiItemEntity> newList;
    private List<String> filterTypeList;

    private int  totalPage;

    public List<MultiItemEntity> getNewList() {
        return newList;
    }

    public void setNewList(List<MultiItemEntity> newList) {
        this.newList = newList;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getGunqiuLastPostion() {
        return gunqiuLastPostion;
    }

    public void setGunqiuLastPostion(int gunqiuLastPostion) {
        this.gunqiuLastPostion = gunqiuLastPostion;
    }

    public List<DataEntity> getDatelist() {
        return datelist;
    }

    public void setDatelist(List<DataEntity> datelist) {
        this.datelist = datelist;
    }

    public List<String> getFilterTypeList() {
        return filterTypeList;
    }

    public void setFilterTypeList(List<String> filterTypeList) {
        this.filterTypeList = filterTypeList;
    }
}
