package com.solvelor.sportlibrary.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 注单状态 (reply of the WagerStatus query), one entry per asked id.
 */
public class WagerStatus implements Serializable {

    private List<TBean> t;

    public List<TBean> getT() {
        return t;
    }

    public void setT(List<TBean> t) {
        this.t = t;
    }

    /**
     * ts: 0 已提交, 1/2 已确认, 3 无效
     */
    public static class TBean implements Serializable {
        private int ts;

        public int getTs() {
            return ts;
        }

        public void setTs(int ts) {
            this.ts = ts;
        }
    }
}
