/*
 * Holds a parsed data response as a tree of plain beans. The root keeps two string lists and a
 * list of IotBean; each IotBean holds an SBean and a list of EgsBean, each EgsBean a CBean and a
 * list of EsBean, and each EsBean an OBean, a PciBean and an SbBean, whose PsBean list ends the
 * tree. Gson's SerializedName binds one field to a JSON key that differs from its name; under
 * Gson's default naming the others match keys of the same spelling. Every class only stores and
 * returns values, so there is no shared state and no required call order.
 */
package com.solvelor.sportlibrary.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole tree be written with Java serialization, which works only because
 * every nested class below also implements it.
 */
public class TennisAllData implements Serializable {

    /**
     * Stays null when the JSON has no such key, so callers must check before iterating; the same
     * holds for every list field in this tree.
     */
    private List<String> hd;
    private List<String> hu;
    /**
     * A hyphen cannot appear in a Java field name, so this annotation binds the JSON key "i-ot" to
     * this field; without it Gson would look for a key named "iot" and leave the list null.
     */
    @SerializedName("i-ot")
    private List<IotBean> iot;


    /**
     * Returns the stored list itself, not a copy, so changes made through the result alter this
     * object; every list getter here behaves the same way.
     */
    public List<IotBean> getIot() {
        return iot;
    }

    public void setIot(List<IotBean> iot) {
        this.iot = iot;
    }

    public List<String> getHu() {
        return hu;
    }

    public void setHu(List<String> hu) {
        this.hu = hu;
    }

    public List<String> getHd() {
        return hd;
    }

    public void setHd(List<String> hd) {
        this.hd = hd;
    }

    /**
     * Each nested class must implement Serializable as well, because serializing the root fails
     * with NotSerializableException on any reachable object that does not.
     */
    public static class IotBean implements Serializable {

        private SBean s;
        private String tn;
        /**
         * Primitive, so a missing key leaves 0 rather than null, and an absent value cannot be
         * told apart from an explicit 0.
         */
        private int v;
        private List<EgsBean> egs;

        public SBean getS() {
            return s;
        }

        public void setS(SBean s) {
            this.s = s;
        }

        public String getTn() {
            return tn;
        }

        public void setTn(String tn) {
            this.tn = tn;
        }

        public int getV() {
            return v;
        }

        public void setV(int v) {
            this.v = v;
        }

        public List<EgsBean> getEgs() {
            return egs;
        }

        public void setEgs(List<EgsBean> egs) {
            this.egs = egs;
        }

        /**
         * Has the same two fields as CBean but is a separate type, so an instance of one cannot be
         * passed to the other's setter.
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

        public static class EgsBean implements Serializable {

            /**
             * Null when the key is missing, so getC().getK() would throw NullPointerException on
             * such input.
             */
            private CBean c;
            private List<EsBean> es;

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
             * Mirrors SBean field for field; Gson fills both the same way from an object with a
             * numeric k and a string n.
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
                 * Boolean fields default to false when their key is absent, just as int fields
                 * default to 0.
                 */
                private boolean dbg;
                private int egid;
                private String g;
                private boolean ibs;
                private boolean ibsc;
                private int k;
                /**
                 * Each of these three nested objects is null unless the matching JSON object is
                 * present, so callers must null-check before reading from them.
                 */
                private OBean o;
                private PciBean pci;
                private SbBean sb;
                private String egn;
                /**
                 * Declared as a list, so Gson expects a JSON array here; a single plain string
                 * under this key makes parsing fail with a JsonSyntaxException.
                 */
                private List<String> i;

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

                public SbBean getSb() {
                    return sb;
                }

                public void setSb(SbBean sb) {
                    this.sb = sb;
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
                 * Holds eight independent string lists, and any subset may be missing, so a partly
                 * filled instance is normal after parsing.
                 */
                public static class OBean implements Serializable {

                    /**
                     * Strings rather than numbers, so Gson also accepts JSON numbers here and
                     * keeps their text, e.g. 1.5 is stored as "1.5".
                     */
                    private List<String> ah;
                    private List<String> ahfts;
                    private List<String> ahs2;
                    private List<String> ml;
                    private List<String> mls1;
                    private List<String> mls2;
                    private List<String> ous2;
                    private List<String> oufts;

                    public List<String> getAh() {
                        return ah;
                    }

                    public void setAh(List<String> ah) {
                        this.ah = ah;
                    }

                    public List<String> getMl() {
                        return ml;
                    }

                    public void setMl(List<String> ml) {
                        this.ml = ml;
                    }

                    public List<String> getAhs2() {
                        return ahs2;
                    }

                    public void setAhs2(List<String> ahs2) {
                        this.ahs2 = ahs2;
                    }

                    public List<String> getAhfts() {
                        return ahfts;
                    }

                    public void setAhfts(List<String> ahfts) {
                        this.ahfts = ahfts;
                    }

                    public List<String> getOus2() {
                        return ous2;
                    }

                    public void setOus2(List<String> ous2) {
                        this.ous2 = ous2;
                    }

                    public List<String> getOufts() {
                        return oufts;
                    }

                    public void setOufts(List<String> oufts) {
                        this.oufts = oufts;
                    }

                    public List<String> getMls1() {
                        return mls1;
                    }

                    public void setMls1(List<String> mls1) {
                        this.mls1 = mls1;
                    }

                    public List<String> getMls2() {
                        return mls2;
                    }

                    public void setMls2(List<String> mls2) {
                        this.mls2 = mls2;
                    }
                }

                public static class PciBean implements Serializable {

                    /**
                     * The only field in this class; a missing key leaves it at 0.
                     */
                    private int ctid;

                    public int getCtid() {
                        return ctid;
                    }

                    public void setCtid(int ctid) {
                        this.ctid = ctid;
                    }
                }

                public static class SbBean implements Serializable {

                    /**
                     * a and h are ints here, while PsBean declares its own a and h as doubles; a
                     * value with a fraction such as 2.5 fails to parse into these int fields but
                     * parses into PsBean's.
                     */
                    private int a;
                    /**
                     * Gson reads a JSON number into a String field as its text, so 15 under this
                     * key becomes "15" instead of causing an error.
                     */
                    private String cp;
                    private String ct;
                    private int h;
                    /**
                     * A missing key reads as false, the same as an explicit false.
                     */
                    private boolean iwd;
                    private int k;
                    private int ls;
                    private int s;
                    private String tb;
                    private int ts;
                    private int tt;
                    /**
                     * Entries keep the JSON array's order, so index 0 is the first element
                     * received.
                     */
                    private List<PsBean> ps;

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

                    public String getTb() {
                        return tb;
                    }

                    public void setTb(String tb) {
                        this.tb = tb;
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
                     * Holds one entry of SbBean's ps list; its numeric fields keep their primitive
                     * defaults of 0 or 0.0 when keys are missing.
                     */
                    public static class PsBean implements Serializable {

                        private int adv;
                        /**
                         * Doubles accept both whole and fractional JSON numbers, e.g. 3 is read as
                         * 3.0.
                         */
                        private double a;
                        private int e;
                        private double h;
                        /**
                         * The only object-typed field in this class, so it alone can be null after
                         * parsing.
                         */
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
            }
        }
    }
}
