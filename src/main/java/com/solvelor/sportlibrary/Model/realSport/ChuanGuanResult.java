/*
 * Maps a JSON object onto fields: nine top-level values, a list of SsBean entries and a list of
 * BsBeanX entries, each of which nests one more small object (FBean inside SsBean, BsBean inside
 * BsBeanX). Gson fills the fields by reflection, matching JSON keys to field names, so the setters
 * serve application code and are not called while parsing. Every nested class implements
 * Serializable as well, because Java serialization of the outer object walks into each field and
 * throws NotSerializableException on any type that does not. ChuanguanEntity declares the same
 * fields with the same types, but its nested classes are separate types and can't be assigned to
 * these.
 */
package com.solvelor.sportlibrary.Model.realSport;

import java.io.Serializable;
import java.util.List;

public class ChuanGuanResult implements Serializable {


    /**
     * No serialVersionUID is declared here or in the nested classes, so Java serialization
     * computes one from the class shape; adding, removing or retyping a field makes earlier
     * serialized copies unreadable.
     */
    private String cc;
    /**
     * rst is an int at this level but a String in SsBean and BsBeanX; the top-level JSON value
     * must be readable as an integer or Gson throws a JsonSyntaxException, and a missing key
     * leaves 0.
     */
    private int rst;
    private int ot;
    private int oat;
    private String usc;
    private String bln;
    /**
     * A missing aew key leaves false, which can't be told apart from an explicit false.
     */
    private boolean aew;
    /**
     * Both lists stay null, not empty, when their key is absent, while an empty JSON array gives
     * an empty list, so check for null before iterating.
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
     * Element type of the ss list; Gson creates it through the implicit no-arg constructor, so any
     * key the JSON omits keeps its Java default of 0, 0.0, false or null.
     */
    public static class SsBean implements Serializable{
        private int pid;
        private int eid;
        /**
         * slid is a long, so ids above 2147483647 still parse; casting it to int would keep only
         * the low 32 bits.
         */
        private long slid;
        private String bn;
        private String sln;
        private String ln;
        /**
         * o and eo are doubles, so a value like 1.85 is held as the nearest binary fraction;
         * compare with a tolerance and format before display rather than testing exact equality.
         */
        private double o;
        /**
         * This rst is a String, so Gson accepts either a quoted value or a bare number and keeps
         * it as text.
         */
        private String rst;
        private double eo;
        private int dp;
        private int bot;
        private String hp;
        /**
         * f is null when the JSON omits it; null-check before calling isIp or isDs.
         */
        private FBean f;
        private int s;
        private boolean idn;
        private int did;
        private String ed;
        private String et;
        private String hn;
        private String an;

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
         * Both flags read false when the f object lacks them.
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
     * Element type of the bs list; its own field bs holds a BsBean, so in the JSON a bs object
     * sits inside each element of the bs array.
     */
    public static class BsBeanX implements Serializable{


        private BsBean bs;
        private double o;
        private boolean ipw;
        private int dp;
        /**
         * sa is parsed as a number and sas as text from separate keys; nothing here keeps the two
         * in step.
         */
        private double sa;
        private String sas;
        private String wt;
        /**
         * wn is a long and Gson writes the field directly, so values beyond the int range survive
         * parsing.
         */
        private long wn;
        private int noc;
        private int s;
        private String rst;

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
         * Three doubles that each read 0.0 when missing, the same as an explicitly sent 0.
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
