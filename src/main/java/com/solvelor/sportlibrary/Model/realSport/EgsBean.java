/*
 * Models a group object parsed by Gson: a CBean with an int k and String n, plus a list of EsBean
 * entries that each nest an SbBean holding a PsBean list, an OBean of string lists and a PciBean
 * with an RsBean. Alongside the parsed private fields, EgsBean and EsBean declare public
 * non-static, non-transient fields with default values that no setter touches; Gson fills them
 * only when the JSON has matching keys and writes them out on toJson, and Java serialization
 * stores them too. EsBean also defines two int constants, TYPE_ITEM (0) and TYPE_TITLE (1), next
 * to its public type field.
 */
package com.solvelor.sportlibrary.Model.realSport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EgsBean implements Serializable {

    /**
     * c and es are null when their keys are missing; an empty es array yields an empty list.
     */
    private CBean c;
    private List<EsBean> es;

    /**
     * Starts at 0 for each new EgsBean and is independent of the justForIndex field on each EsBean
     * in es.
     */
    public int justForIndex = 0;

    /**
     * Defaults to false; setting it here does not change isItemNoOpen on any EsBean in the list.
     */
    public boolean isItemNoOpen = false;

    public CBean getC() {
        return c;
    }

    public void setC(CBean c) {
        this.c = c;
    }

    public List<EsBean> getEs() {
        return es;
    }

    public void setEs(List<EsBean> es) {
        this.es = es;
    }

    /**
     * Holds the int k and String n read from the c object; k reads 0 and n null when absent.
     */
    public static class CBean implements Serializable {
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

    public static class EsBean implements Serializable {

        /**
         * static final, so Gson and Java serialization both skip these two constants; they never
         * appear in JSON output or in stored bytes.
         */
        public static final int TYPE_ITEM = 0;
        public static final int TYPE_TITLE = 1;


        private int k;
        private String g;
        private int egid;
        private String egn;
        private boolean ibs;
        private boolean ibsc;
        private boolean dbg;
        private SbBean sb;
        private OBean o;
        private PciBean pci;

        /**
         * Starts at 0, equal to TYPE_ITEM, so a freshly parsed or constructed EsBean matches
         * TYPE_ITEM until type is set to TYPE_TITLE (1).
         */
        public int type;

        /**
         * A separate counter from EgsBean.justForIndex; both start at 0 and nothing here links
         * them.
         */
        public int justForIndex = 0;

        public boolean isItemNoOpen = false;

        /**
         * title, matchKey and sportKey are public and unannotated: null, 0 and 0 until assigned,
         * and emitted by toJson alongside the parsed fields.
         */
        public String title;

        public int matchKey;
        public int sportKey;
        /**
         * Null when the i key is absent; bare JSON numbers in the array are still read into
         * Strings.
         */
        private List<String> i;


        public SbBean getSb() {
            return sb;
        }

        public void setSb(SbBean sb) {
            this.sb = sb;
        }

        public boolean isDbg() {
            return dbg;
        }

        public void setDbg(boolean dbg) {
            this.dbg = dbg;
        }

        public int getEgid() {
            return egid;
        }

        public void setEgid(int egid) {
            this.egid = egid;
        }

        public String getG() {
            return g;
        }

        public void setG(String g) {
            this.g = g;
        }

        public boolean isIbs() {
            return ibs;
        }

        public void setIbs(boolean ibs) {
            this.ibs = ibs;
        }

        public boolean isIbsc() {
            return ibsc;
        }

        public void setIbsc(boolean ibsc) {
            this.ibsc = ibsc;
        }

        public int getK() {
            return k;
        }

        public void setK(int k) {
            this.k = k;
        }

        public OBean getO() {
            return o;
        }

        public void setO(OBean o) {
            this.o = o;
        }

        public PciBean getPci() {
            return pci;
        }

        public void setPci(PciBean pci) {
            this.pci = pci;
        }

        public String getEgn() {
            return egn;
        }

        public void setEgn(String egn) {
            this.egn = egn;
        }

        public List<String> getI() {
            return i;
        }

        public void setI(List<String> i) {
            this.i = i;
        }

        /**
         * Its boolean field sb is unrelated to EsBean's sb field of type SbBean: the key sb maps
         * to an object at one level and to a boolean at the next.
         */
        public static class SbBean implements Serializable {

            private boolean fb;

            private boolean sb;

            private boolean tb;
            /**
             * Each int here reads 0 when its key is missing, so an absent value and a sent 0 look
             * the same.
             */
            private int ot;
            private int a;
            private int h;
            private int k;
            private boolean iwd;
            /**
             * ct and cp stay as raw text; no parsing into other types happens in this class.
             */
            private String ct;
            private int ls;
            private int s;
            private int ts;
            private int tt;
            private String cp;
            /**
             * ps stays null when missing, and an empty array gives an empty list.
             */
            private List<PsBean> ps;

            public boolean isFb() {
                return fb;
            }

            public void setFb(boolean fb) {
                this.fb = fb;
            }

            public boolean isSb() {
                return sb;
            }

            public void setSb(boolean sb) {
                this.sb = sb;
            }

            public boolean isTb() {
                return tb;
            }

            public void setTb(boolean tb) {
                this.tb = tb;
            }

            public int getOt() {
                return ot;
            }

            public void setOt(int ot) {
                this.ot = ot;
            }

            public int getA() {
                return a;
            }

            public void setA(int a) {
                this.a = a;
            }

            public int getH() {
                return h;
            }

            public void setH(int h) {
                this.h = h;
            }

            public int getK() {
                return k;
            }

            public void setK(int k) {
                this.k = k;
            }

            public boolean isIwd() {
                return iwd;
            }

            public void setIwd(boolean iwd) {
                this.iwd = iwd;
            }

            public int getLs() {
                return ls;
            }

            public void setLs(int ls) {
                this.ls = ls;
            }

            public int getS() {
                return s;
            }

            public void setS(int s) {
                this.s = s;
            }

            public int getTs() {
                return ts;
            }

            public void setTs(int ts) {
                this.ts = ts;
            }

            public int getTt() {
                return tt;
            }

            public void setTt(int tt) {
                this.tt = tt;
            }

            public String getCt() {
                return ct;
            }

            public void setCt(String ct) {
                this.ct = ct;
            }

            public String getCp() {
                return cp;
            }

            public void setCp(String cp) {
                this.cp = cp;
            }

            public List<PsBean> getPs() {
                return ps;
            }

            public void setPs(List<PsBean> ps) {
                this.ps = ps;
            }

            /**
             * a and h are doubles but adv and e are ints; a fractional JSON value such as 1.5 for
             * adv or e makes Gson throw a JsonSyntaxException.
             */
            public static class PsBean implements Serializable {
                private int adv;
                private double a;
                private int e;
                private double h;
                private String p;

                public int getAdv() {
                    return adv;
                }

                public void setAdv(int adv) {
                    this.adv = adv;
                }

                public double getA() {
                    return a;
                }

                public void setA(double a) {
                    this.a = a;
                }

                public int getE() {
                    return e;
                }

                public void setE(int e) {
                    this.e = e;
                }

                public double getH() {
                    return h;
                }

                public void setH(double h) {
                    this.h = h;
                }

                public String getP() {
                    return p;
                }

                public void setP(String p) {
                    this.p = p;
                }
            }
        }

        /**
         * Each list keeps the JSON array's values as Strings, so numbers arrive as text; nothing
         * here converts them or checks how many entries a list has.
         */
        public static class OBean implements Serializable {

            @SerializedName("1x2")
            private List<String> matchResult;

            @SerializedName("1x21st")
            private List<String> matchResultFirstHalf;

            /**
             * The remaining lists bind by field name, so renaming any of them changes the JSON key
             * Gson looks for.
             */
            private List<String> ml;
            private List<String> ah;

            private List<String> ah1st;
            private List<String> ahfts;

            private List<String> ahpt;

            private List<String> ou;
            private List<String> ou1st;
            private List<String> oufts;

            private List<String> oupt;

            private List<String> oe;

            public void setAhpt(List<String> ahpt) {
                this.ahpt = ahpt;
            }

            public List<String> getAhpt() {

                return ahpt;
            }

            public void setOupt(List<String> oupt) {
                this.oupt = oupt;
            }

            public List<String> getOupt() {
                return oupt;
            }

            public List<String> getOe() {
                return oe;
            }

            public void setOe(List<String> oe) {
                this.oe = oe;
            }

            /**
             * Returns the list bound to "1x21st", or null if the JSON lacked that key.
             */
            public List<String> get_$1x21st() {
                return matchResultFirstHalf;
            }

            public void setMatchResultFirstHalf(List<String> matchResultFirstHalf) {
                this.matchResultFirstHalf = matchResultFirstHalf;
            }

            public List<String> getOu1st() {
                return ou1st;
            }

            public void setOu1st(List<String> ou1st) {
                this.ou1st = ou1st;
            }

            public List<String> getOufts() {
                return oufts;
            }

            public void setOufts(List<String> oufts) {
                this.oufts = oufts;
            }

            public List<String> getAh1st() {
                return ah1st;
            }

            public void setAh1st(List<String> ah1st) {
                this.ah1st = ah1st;
            }

            public List<String> getAhfts() {
                return ahfts;
            }

            public void setAhfts(List<String> ahfts) {
                this.ahfts = ahfts;
            }

            public List<String> getAh() {
                return ah;
            }

            public void setAh(List<String> ah) {
                this.ah = ah;
            }

            public List<String> getOu() {
                return ou;
            }

            public void setOu(List<String> ou) {
                this.ou = ou;
            }

            /**
             * Returns the list bound to "1x2"; it pairs with setMatchResult.
             */
            public List<String> get_$1x2() {
                return matchResult;
            }

            public void setMatchResult(List<String> matchResult) {
                this.matchResult = matchResult;
            }

            public List<String> getMl() {
                return ml;
            }

            public void setMl(List<String> ml) {
                this.ml = ml;
            }
        }

        /**
         * ctid and pid read 0 and ctn and rs null when absent, so null-check rs before calling
         * getPou.
         */
        public static class PciBean implements Serializable {


            private int ctid;
            private String ctn;
            private int pid;
            private RsBean rs;

            public int getCtid() {
                return ctid;
            }

            public void setCtid(int ctid) {
                this.ctid = ctid;
            }

            public void setPid(int pid) {

                this.pid = pid;
            }

            public int getPid() {

                return pid;
            }

            public void setCtn(String ctn) {
                this.ctn = ctn;
            }

            public String getCtn() {

                return ctn;
            }

            public RsBean getRs() {
                return rs;
            }

            public void setRs(RsBean rs) {
                this.rs = rs;
            }

            /**
             * pou is 0 both when sent as 0 and when missing.
             */
            public static class RsBean implements Serializable {
                private int pou;

                public int getPou() {
                    return pou;
                }

                public void setPou(int pou) {
                    this.pou = pou;
                }
            }


        }
    }
}
