/*
 * Serializable bet slip data: top-level settings plus a list of SsBean selections and a list of
 * BsBeanX bet options. Each SsBean describes one selection with names, odds, decimal places and an
 * FBean of two flags; each BsBeanX holds stake, odds and counts plus a BsBean of limits. Every
 * field is private with a plain getter and setter and no cross-checks, so nothing keeps a stake
 * within its limits or ties noc to the number of selections. All nested beans are static and
 * Serializable, so the whole tree serializes together.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;
import java.util.List;

public class RollBallPlayBetInfo implements Serializable {


    /**
     * ot : odds type
     * cc : currency code
     * rst : result status
     * oat : odds accept type
     * aew : allow express win
     * ss : events
     * bs : bet options
     */

    private int ot;
    private String cc;
    private int rst;
    private int oat;
    private boolean aew;
    /**
     * Null until set; the list keeps the order it was given, and nothing here links an SsBean to a
     * BsBeanX by index or id.
     */
    private List<SsBean> ss;
    private List<BsBeanX> bs;

    public int getOt() {
        return ot;
    }

    public void setOt(int ot) {
        this.ot = ot;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public int getRst() {
        return rst;
    }

    public void setRst(int rst) {
        this.rst = rst;
    }

    public int getOat() {
        return oat;
    }

    public void setOat(int oat) {
        this.oat = oat;
    }

    public boolean isAew() {
        return aew;
    }

    public void setAew(boolean aew) {
        this.aew = aew;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that adds or removes entries
     * changes this object.
     */
    public List<SsBean> getSs() {
        return ss;
    }

    public void setSs(List<SsBean> ss) {
        this.ss = ss;
    }

    public List<BsBeanX> getBs() {
        return bs;
    }

    public void setBs(List<BsBeanX> bs) {
        this.bs = bs;
    }

    /**
     * Static nested, so an SsBean can be built or deserialized without an enclosing
     * RollBallPlayBetInfo.
     */
    public static class SsBean implements Serializable {
        /**
         * an : away name
         * bn : bet type name
         * bot : bet odds type
         * dp : decimal places
         * ed : event date
         * eid : event id
         * eo : event odds
         * et : event time
         * f : flags
         * hn : home name
         * ln : league name
         * o : odds
         * pid : provider id
         * sln : short league name
         * slid : sport league id
         * s : status
         */

        private String an;
        private String bn;
        private int bot;
        /**
         * Only stored here; applying it is left to whoever displays o or eo, e.g. dp 2 with
         * half-up rounding turns 1.875 into 1.88.
         */
        private int dp;
        /**
         * Date and time arrive as two separate unparsed strings; combining or parsing them into a
         * timestamp is up to the caller.
         */
        private String ed;
        /**
         * eid is an int while slid is a long, so an id above 2147483647 fits in slid but would
         * overflow eid.
         */
        private int eid;
        /**
         * eo and o are binary doubles, which hold most decimal odds only approximately (1.1 is
         * stored as a nearby value), so compare them with a tolerance rather than ==.
         */
        private double eo;
        private String et;
        /**
         * Null until set, so call isIp or isDs only after checking getF() for null.
         */
        private FBean f;
        private String hn;
        private String ln;
        private double o;
        private int pid;
        private String sln;
        private long slid;
        /**
         * Plain int with no range check, separate from the s inside BsBeanX.
         */
        private int s;

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }

        public int getEid() {
            return eid;
        }

        public void setEid(int eid) {
            this.eid = eid;
        }

        public long getSlid() {
            return slid;
        }

        public void setSlid(long slid) {
            this.slid = slid;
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

        public String getLn() {
            return ln;
        }

        public void setLn(String ln) {
            this.ln = ln;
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

        public int getDp() {
            return dp;
        }

        public void setDp(int dp) {
            this.dp = dp;
        }

        public int getBot() {
            return bot;
        }

        public void setBot(int bot) {
            this.bot = bot;
        }

        public FBean getF() {
            return f;
        }

        public void setF(FBean f) {
            this.f = f;
        }

        public int getS() {
            return s;
        }

        public void setS(int s) {
            this.s = s;
        }

        public String getEd() {
            return ed;
        }

        public void setEd(String ed) {
            this.ed = ed;
        }

        public String getEt() {
            return et;
        }

        public void setEt(String et) {
            this.et = et;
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

        /**
         * Both flags default to false, so an FBean built without data reads as not in play and not
         * disabled.
         */
        public static class FBean implements Serializable {
            /**
             * ip : in play
             * ds : disabled
             */

            private boolean ip;
            private boolean ds;

            public boolean isIp() {
                return ip;
            }

            public void setIp(boolean ip) {
                this.ip = ip;
            }

            public boolean isDs() {
                return ds;
            }

            public void setDs(boolean ds) {
                this.ds = ds;
            }
        }
    }

    /**
     * One bet option with stake, odds, counts and a nested BsBean of limits; static like SsBean,
     * so it needs no outer instance.
     */
    public static class BsBeanX implements Serializable {
        /**
         * bs : limit
         * o : odds
         * ipw : in-play win
         * dp : decimal places
         * sa : stake amount
         * sas : stake summary
         * wn : win number
         * noc : number of combos
         * s : status
         */

        private BsBean bs;
        private double o;
        private boolean ipw;
        private int dp;
        /**
         * No bounds check against the nested minb and maxb, so a stake of 5.0 is kept even when
         * minb is 10.0.
         */
        private double sa;
        /**
         * A string kept beside the numeric sa; nothing keeps the two in step.
         */
        private String sas;
        private int wn;
        private int noc;
        private int s;

        /**
         * This bs is a single BsBean of limits, while the outer class's bs is a List of BsBeanX;
         * the shared name covers two different types.
         */
        public BsBean getBs() {
            return bs;
        }

        public void setBs(BsBean bs) {
            this.bs = bs;
        }

        public double getO() {
            return o;
        }

        public void setO(double o) {
            this.o = o;
        }

        public boolean isIpw() {
            return ipw;
        }

        public void setIpw(boolean ipw) {
            this.ipw = ipw;
        }

        public int getDp() {
            return dp;
        }

        public void setDp(int dp) {
            this.dp = dp;
        }

        public double getSa() {
            return sa;
        }

        public void setSa(double sa) {
            this.sa = sa;
        }

        public String getSas() {
            return sas;
        }

        public void setSas(String sas) {
            this.sas = sas;
        }

        public int getWn() {
            return wn;
        }

        public void setWn(int wn) {
            this.wn = wn;
        }

        public int getNoc() {
            return noc;
        }

        public void setNoc(int noc) {
            this.noc = noc;
        }

        public int getS() {
            return s;
        }

        public void setS(int s) {
            this.s = s;
        }

        /**
         * Three limits stored as doubles defaulting to 0.0; nothing checks that minb is at most
         * maxb, so an unset maxb reads as a maximum of 0.0.
         */
        public static class BsBean implements Serializable {
            /**
             * minb : min bet
             * maxb : max bet
             * maxp : max payout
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
}
