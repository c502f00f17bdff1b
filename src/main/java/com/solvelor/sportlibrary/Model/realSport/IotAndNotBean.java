package com.solvelor.sportlibrary.Model.realSport;

import java.io.Serializable;
import java.util.List;

/**
 * One sport group of the odds feed, as found under "i-ot" (滚球) and "n-ot" (今日/早盘): the sport
 * (s) and its leagues (egs).
 */
public class IotAndNotBean implements Serializable {

    private SBean s;
    private List<EgsBean> egs;

    public SBean getS() {
        return s;
    }

    public void setS(SBean s) {
        this.s = s;
    }

    public List<EgsBean> getEgs() {
        return egs;
    }

    public void setEgs(List<EgsBean> egs) {
        this.egs = egs;
    }

    /**
     * 球类: k is the sport id (1 足球, 2 篮球 ...), n its name.
     */
    public static class SBean implements Serializable {
        private int k;
        private String n;

        public int getK() {
            return k;
        }

        public void setK(int k) {
            this.k = k;
        }

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }
    }
}
