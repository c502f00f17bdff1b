/*
 * Models a bet-history reply as two lists that share one generic base. Bet holds the keys every
 * wager has, and AulBean and SlBean each fix its leg type L, so getL() returns List<AulBean.LBean>
 * or List<SlBean.LBeanX> without a cast. SlBean.LBeanX adds nothing to AulBean.LBean, so settled
 * and unsettled legs carry the same fields yet stay separate types. Every amount, date and status
 * is kept as a String, so any arithmetic needs parsing first.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 注单列表 (reply of NetworkInterface.getbets): aul the unsettled bets, sl the settled ones. The
 * two bet beans travel between screens through Intent extras, hence Serializable.
 */
public class BetsEntity implements Serializable {

    /**
     * Null until set, so callers check each list before iterating it.
     */
    private List<AulBean> aul;
    private List<SlBean> sl;

    public List<AulBean> getAul() {
        return aul;
    }

    public void setAul(List<AulBean> aul) {
        this.aul = aul;
    }

    public List<SlBean> getSl() {
        return sl;
    }

    public void setSl(List<SlBean> sl) {
        this.sl = sl;
    }

    /**
     * 注单: wn 注单号, pdt 下注时间, t 类型, wt 串关类型, sa 投注额, ep 可赢额,
     * wl 输赢, dst 状态, l 各关 (more than one for a parlay), of leg bean L
     */
    public static class Bet<L extends AulBean.LBean> implements Serializable {
        /**
         * wn is a String here but a long in BetResult.BsBeanX, so matching a placed bet against
         * this list needs a conversion.
         */
        private String wn;
        private String pdt;
        private String t;
        private String wt;
        /**
         * sa, ep and wl are text rather than numbers; parse them before comparing or summing.
         */
        private String sa;
        private String ep;
        private String wl;
        private String dst;
        /**
         * The bound L extends AulBean.LBean lets code holding a Bet<?> still read each leg as an
         * AulBean.LBean, whichever subclass the bet came from.
         */
        private List<L> l;

        public String getWn() {
            return wn;
        }

        public void setWn(String wn) {
            this.wn = wn;
        }

        public String getPdt() {
            return pdt;
        }

        public void setPdt(String pdt) {
            this.pdt = pdt;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getWt() {
            return wt;
        }

        public void setWt(String wt) {
            this.wt = wt;
        }

        public String getSa() {
            return sa;
        }

        public void setSa(String sa) {
            this.sa = sa;
        }

        public String getEp() {
            return ep;
        }

        public void setEp(String ep) {
            this.ep = ep;
        }

        public String getWl() {
            return wl;
        }

        public void setWl(String wl) {
            this.wl = wl;
        }

        public String getDst() {
            return dst;
        }

        public void setDst(String dst) {
            this.dst = dst;
        }

        /**
         * Returns the stored list itself, typed by the subclass's L.
         */
        public List<L> getL() {
            return l;
        }

        public void setL(List<L> l) {
            this.l = l;
        }
    }

    /**
     * 未结算注单
     */
    public static class AulBean extends Bet<AulBean.LBean> {

        /**
         * 一关: ln 联赛, hn/an 主/客队, s 比分, bn 玩法, sln 投注项, hp 盘口, o 赔率, sn 球类
         */
        public static class LBean implements Serializable {
            /**
             * Every leg field, the odds o included, is a String, unlike the double odds of
             * BetInfoNotRooBall.SsBean.
             */
            private String ln;
            private String hn;
            private String an;
            /**
             * s holds the whole score as one string here, whereas BetInfoNotRooBall.SsBean splits
             * it into int hs and as.
             */
            private String s;
            private String bn;
            private String sln;
            private String hp;
            private String o;
            private String sn;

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

            public String getS() {
                return s;
            }

            public void setS(String s) {
                this.s = s;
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

            public String getO() {
                return o;
            }

            public void setO(String o) {
                this.o = o;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }
        }
    }

    /**
     * 已结算注单, same keys as AulBean
     */
    public static class SlBean extends Bet<SlBean.LBeanX> {

        /**
         * 一关, as in AulBean.LBean
         */
        public static class LBeanX extends AulBean.LBean {
        }
    }
}
