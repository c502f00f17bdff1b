/*
 * Holds a parsed JSON object shaped like ChuanGuanResult: scalar fields at the top, then ss and bs
 * arrays whose elements are SsBean and BsBeanX, which nest FBean and BsBean. Field declaration
 * order differs between the two classes, but Gson binds by key name, so both read the same JSON
 * into equal values. The element types are nested in this class, so an SsBean from one class can't
 * go into the other's list without copying field by field. Each class implements Serializable so
 * the whole tree can be written with Java serialization.
 */
package com.solvelor.sportlibrary.Model.realSport;

import java.io.Serializable;
import java.util.List;

public class ChuanguanEntity implements Serializable {


    /**
     * Without a declared serialVersionUID, the JVM derives one from this class's fields and
     * methods, so any change to them breaks reading copies serialized before the change.
     */
    private String cc;
    /**
     * Numeric here but text in SsBean and BsBeanX; a top-level rst that isn't an integer makes
     * Gson fail with JsonSyntaxException, while an absent one reads 0.
     */
    private int rst;
    private int ot;
    private int oat;
    private String usc;
    private String bln;
    /**
     * Reads false both when aew is false in the JSON and when the key is missing.
     */
    private boolean aew;
    /**
     * ss and bs are null when their key is missing and an empty list for an empty array; guard
     * against null before looping.
     */
    private List<SsBean> ss;
    private List<BsBeanX> bs;

    public String getUsc() {
        return usc;
    }

    public void setUsc(String usc) {
        this.usc = usc;
    }

    public String getBln() {
        return bln;
    }

    public void setBln(String bln) {
        this.bln = bln;
    }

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
     * Built by Gson with the implicit constructor and then filled field by field, so keys not
     * present keep 0, 0.0, false or null.
     */
    public static class SsBean implements Serializable {

        /**
         * Kept as a String, so a numeric or a quoted JSON value both arrive as text.
         */
        private String rst;

        private int pid;
        private int eid;
        /**
         * A long, so ids past the int maximum of 2147483647 are held exactly.
         */
        private long slid;
        private String bn;
        private String sln;
        private String ln;
        /**
         * Doubles store the nearest binary value, so arithmetic on them can drift, as 0.1 + 0.2
         * gives 0.30000000000000004; round before display and avoid exact equality checks.
         */
        private double o;
        private double eo;
        private int dp;
        private int bot;
        private String hp;
        /**
         * f can be null when its key is absent.
         */
        private FBean f;
        private int s;
        private String et;
        private String hn;
        private String an;
        private String ed;
        private int did;
        private boolean idn;

        public String getRst() {
            return rst;
        }

        public void setRst(String rst) {
            this.rst = rst;
        }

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

        public String getHp() {
            return hp;
        }

        public void setHp(String hp) {
            this.hp = hp;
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

        public boolean isIdn() {
            return idn;
        }

        public void setIdn(boolean idn) {
            this.idn = idn;
        }

        public int getDid() {
            return did;
        }

        public void setDid(int did) {
            this.did = did;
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
         * Both booleans default to false when the JSON omits them.
         */
        public static class FBean implements Serializable {
            private boolean ds;
            private boolean ip;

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
     * Holds its own bs field of type BsBean, so each element of the outer bs array carries a
     * nested bs object.
     */
    public static class BsBeanX implements Serializable {
        private String rst;
        /**
         * sa comes from a numeric key and sas from a text key; they are stored independently.
         */
        private double sa;
        private String sas;
        private BsBean bs;
        private boolean ipw;
        private int dp;
        private int noc;
        private int s;
        private double o;
        private String wt;
        /**
         * A long field with a long setter, so values above the int range pass through both parsing
         * and setWn unchanged.
         */
        private long wn;

        public String getRst() {
            return rst;
        }

        public void setRst(String rst) {
            this.rst = rst;
        }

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

        public String getWt() {
            return wt;
        }

        public void setWt(String wt) {
            this.wt = wt;
        }

        public long getWn() {
            return wn;
        }

        public void setWn(long wn) {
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
         * Each double reads 0.0 when its key is missing.
         */
        public static class BsBean implements Serializable {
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
