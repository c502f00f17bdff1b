package com.solvelor.sportlibrary.Model;

import java.util.List;

/**
 * 联赛筛选结果, posted on the EventBus by the league filter: items are the chosen league ids,
 * sid the ids of the groups they belong to.
 */
public class SelectedLsResultEntity {

    /**
     * 发起筛选的页面, so that only the list that opened the filter takes the result.
     */
    public String who;

    private List<String> items;
    private List<String> sid;

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public List<String> getSid() {
        return sid;
    }

    public void setSid(List<String> sid) {
        this.sid = sid;
    }
}
