/*
 * Holds the two halves of a bet-slip reply. bs is a list whose entries each wrap one BsBean of
 * stake limits one level down. ss is a list of SsBean selections with teams, score, market and
 * odds. Nothing here computes: each accessor reads or writes one field, and the getters hand back
 * the stored list itself, so a caller that changes it changes this object. The nested types are
 * Serializable as well because serializing the outer object needs every object it reaches to be
 * serializable too.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 投注单信息 (reply of NetworkInterface.addbs for one selection): the stake limits (bs) and the
 * selection with its current odds (ss).
 */
public class BetInfoNotRooBall implements Serializable {

    /**
     * Null until set. Reading the limits takes two steps, getBs().get(n).getBs(), because each
     * entry wraps its limits in a further object.
     */
    private List<BsBeanX> bs;
    private List<SsBean> ss;

    public List<BsBeanX> getBs() {
        return bs;
    }

    public void setBs(List<BsBeanX> bs) {
        this.bs = bs;
    }

    public List<SsBean> getSs() {
        return ss;
    }

    public void setSs(List<SsBean> ss) {
        this.ss = ss;
    }

    /**
     * 投注限额
     */
    public static class BsBeanX implements Serializable {
        /**
         * The limits sit one object deeper, under a key also named bs, so this holder has no
         * values of its own.
         */
        private BsBean bs;

        public BsBean getBs() {
            return bs;
        }

        public void setBs(BsBean bs) {
            this.bs = bs;
        }

        /**
         * 投注限额: minb 最低, maxb 最高投注额, maxp 最高派彩
         */
        public static class BsBean implements Serializable {
            /**
             * These are primitive doubles, so a limit missing from the reply stays 0.0, which
             * reads the same as a real limit of zero.
             */
            private double minb;
            private double maxb;
            private double maxp;

            public double getMinb() {
                return minb;
            }

            public void setMinb(double minb) {
                this.minb = minb;
            }

            public double getMaxb() {
                return maxb;
            }

            public void setMaxb(double maxb) {
                this.maxb = maxb;
            }

            public double getMaxp() {
                return maxp;
            }

            public void setMaxp(double maxp) {
                this.maxp = maxp;
            }
        }
    }

    /**
     * 投注项: ln 联赛, hn/an 主/客队, hs/as 比分, bn 玩法, sln 投注项名, hp 盘口,
     * o/eo 赔率(香港盘/欧洲盘), rst 状态提示
     */
    public static class SsBean implements Serializable {
        private String ln;
        private String hn;
        private String an;
        /**
         * hs and as are ints, so an absent score reads as 0 rather than null and looks like a
         * goalless score.
         */
        private int hs;
        private int as;
        private String bn;
        private String sln;
        private String hp;
        /**
         * o and eo are the same selection's odds in two formats. Both default to 0.0 when absent,
         * so a zero here may mean the odds were not sent.
         */
        private double o;
        private double eo;
        private String rst;

        public String getLn() {
            return ln;
        }

        public void setLn(String ln) {
            this.ln = ln;
        }

        public String getHn() {
            return hn;
        }

        public void setHn(String hn) {
            this.hn = hn;
        }

        public String getAn() {
            return an;
        }

        public void setAn(String an) {
            this.an = an;
        }

        public int getHs() {
            return hs;
        }

        public void setHs(int hs) {
            this.hs = hs;
        }

        public int getAs() {
            return as;
        }

        public void setAs(int as) {
            this.as = as;
        }

        public String getBn() {
            return bn;
        }

        public void setBn(String bn) {
            this.bn = bn;
        }

        public String getSln() {
            return sln;
        }

        public void setSln(String sln) {
            this.sln = sln;
        }

        public String getHp() {
            return hp;
        }

        public void setHp(String hp) {
            this.hp = hp;
        }

        public double getO() {
            return o;
        }

        public void setO(double o) {
            this.o = o;
        }

        public double getEo() {
            return eo;
        }

        public void setEo(double eo) {
            this.eo = eo;
        }

        public String getRst() {
            return rst;
        }

        public void setRst(String rst) {
            this.rst = rst;
        }
    }
}
