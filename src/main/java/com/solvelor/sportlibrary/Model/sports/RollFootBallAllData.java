/*
 * Gson-mapped tree of nested beans. The root holds the iot list plus two string lists, hu and hd.
 * Each IotBean holds an SBean and a list of EgsBean, and each EgsBean holds a CBean plus a list of
 * EsBean whose OBean carries many string lists. Every level implements Serializable, since Java
 * serialization of the root fails if any reachable object is not serializable. Nothing is
 * validated: keys missing from the JSON leave references null and primitives at 0 or false.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RollFootBallAllData implements Serializable {
    /**
     * The JSON key "i-ot" contains a hyphen, which a Java field name cannot, so the annotation
     * maps it onto iot; without it Gson would look for a key named iot and leave this null.
     */
    @SerializedName(value = "i-ot")
    private List<IotBean> iot;
    /**
     * hu and hd carry no annotation, so Gson matches them only to keys with exactly these names;
     * renaming either field makes it stay null after parsing.
     */
    private List<String> hu;
    private List<String> hd;

    public List<IotBean> getIot() {
        // Getters return the stored list itself, not a copy, so a caller that mutates it also
        // changes this bean.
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
     * Static, like every nested bean here, so Gson can build it through its no-argument
     * constructor without an enclosing RollFootBallAllData instance.
     */
    public static class IotBean implements Serializable {
        private SBean s;
        private String tn;
        /**
         * A primitive, so an absent v reads as 0, which looks the same as an explicit 0.
         */
        private int v;
        /**
         * Null, not an empty list, when the key is absent; callers must check for null before
         * iterating.
         */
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
         * SBean and CBean have the same fields, k and n, but are separate types, so one cannot be
         * assigned to the other.
         */
        public static class SBean implements Serializable{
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

            /**
             * Only SBean and CBean override toString; the other beans print as their class name
             * and hash code.
             */
            @Override
            public String toString() {
                return "SBean{" +
                        "k=" + k +
                        ", n='" + n + '\'' +
                        '}';
            }
        }

        /**
         * Pairs one CBean with a list of EsBean; c and es are filled independently from the JSON,
         * so either may be null while the other is set.
         */
        public static class EgsBean implements Serializable{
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

            public static class CBean implements Serializable{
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

                @Override
                public String toString() {
                    return "CBean{" +
                            "k=" + k +
                            ", n='" + n + '\'' +
                            '}';
                }
            }

            public static class EsBean implements Serializable{
                /**
                 * dbg, ibs and ibsc are primitive booleans, so a missing key reads as false rather
                 * than null.
                 */
                private boolean dbg;
                private int egid;
                private String egn;
                private String g;
                private boolean ibs;
                private boolean ibsc;
                private int k;
                private OBean o;
                private PciBean pci;
                /**
                 * A list of plain strings; Gson stores each element as text, so any structure
                 * inside the values is left for the caller to parse.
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
                 * Each of the thirteen fields is an independent list of strings; nothing here
                 * checks their lengths or relates one list to another.
                 */
                public static class OBean implements Serializable{
                    @SerializedName(value = "1x2")
                    private List<String> oneXTwo;
                    @SerializedName(value = "1x21st")
                    private List<String> oneXTwoFirstHalf;
                    private List<String> ah;
                    private List<String> ou;
                    private List<String> oe;
                    private List<String> tg;
                    private List<String> cs;
                    private List<String> ah1st;
                    private List<String> ou1st;
                    private List<String> oe1st;
                    private List<String> tg1st;
                    private List<String> cs1st;
                    private List<String> hf;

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
                     * The getters come in a different order from the fields; Gson and Java
                     * serialization work on fields, so the order of these methods has no effect.
                     */
                    public List<String> getOneXTwo() {
                        return oneXTwo;
                    }

                    public void setOneXTwo(List<String> oneXTwo) {
                        this.oneXTwo = oneXTwo;
                    }

                    public List<String> getOe() {
                        return oe;
                    }

                    public void setOe(List<String> oe) {
                        this.oe = oe;
                    }

                    public List<String> getTg() {
                        return tg;
                    }

                    public void setTg(List<String> tg) {
                        this.tg = tg;
                    }

                    public List<String> getCs() {
                        return cs;
                    }

                    public void setCs(List<String> cs) {
                        this.cs = cs;
                    }

                    public List<String> getAh1st() {
                        return ah1st;
                    }

                    public void setAh1st(List<String> ah1st) {
                        this.ah1st = ah1st;
                    }

                    public List<String> getOu1st() {
                        return ou1st;
                    }

                    public void setOu1st(List<String> ou1st) {
                        this.ou1st = ou1st;
                    }

                    public List<String> getOneXTwoFirstHalf() {
                        return oneXTwoFirstHalf;
                    }

                    public void setOneXTwoFirstHalf(List<String> oneXTwoFirstHalf) {
                        this.oneXTwoFirstHalf = oneXTwoFirstHalf;
                    }

                    public List<String> getOe1st() {
                        return oe1st;
                    }

                    public void setOe1st(List<String> oe1st) {
                        this.oe1st = oe1st;
                    }

                    public List<String> getTg1st() {
                        return tg1st;
                    }

                    public void setTg1st(List<String> tg1st) {
                        this.tg1st = tg1st;
                    }

                    public List<String> getCs1st() {
                        return cs1st;
                    }

                    public void setCs1st(List<String> cs1st) {
                        this.cs1st = cs1st;
                    }

                    public List<String> getHf() {
                        return hf;
                    }

                    public void setHf(List<String> hf) {
                        this.hf = hf;
                    }
                }

                /**
                 * Holds one int, ctid; because pci itself stays null when its key is missing,
                 * reading getPci().getCtid() needs a null check first.
                 */
                public static class PciBean implements Serializable{
                    private int ctid;

                    public int getCtid() {
                        return ctid;
                    }

                    public void setCtid(int ctid) {
                        this.ctid = ctid;
                    }
                }
            }
        }
    }
}
