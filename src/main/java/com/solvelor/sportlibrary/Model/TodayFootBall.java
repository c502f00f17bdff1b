/*
 * Holds a parsed JSON response as plain Gson-mapped objects with the same outer layout as
 * TodayESportsEntity: sections under "i-ot" and "n-ot", an int tp and a tf block of three ints.
 * Each section has a header s, a string tn, an int v and groups egs. Each group holds a header c
 * and entries es with flags, ids, string lists and nested o and pci objects. The two sections
 * differ in field set only in their o objects: "i-ot" reads ah, ou, 1x2, oe, tg and cs, "n-ot"
 * reads ah, ou, 1x2, ah1st, ou1st and 1x21st. Gson fills fields by key and leaves absent ones at
 * their defaults, and no code here checks or derives values.
 */
package com.solvelor.sportlibrary.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**今日足球
 * */

public class TodayFootBall implements Serializable {

    /**
     * The hyphenated key needs this annotation because a Java field cannot be named i-ot; if the
     * JSON key changes, Gson leaves iot null instead of failing.
     */
    @SerializedName("i-ot")
    private IotBean iot;

    /**
     * Binds "n-ot"; without it Gson would look for a key named "not".
     */
    @SerializedName("n-ot")
    private NotBean not;
    /**
     * Matched by its own name under Gson's default naming and left at 0 when the key is missing.
     */
    private int tp;
    /**
     * Every type here, TfBean included, implements Serializable, so
     * the whole graph can go through Java serialization. No serialVersionUID is declared in either
     * file, so the JVM derives one from each class's shape. Adding or removing a field therefore
     * makes copies serialized before the change unreadable.
     */
    private TfBean tf;

    public IotBean getIot() {
        return iot;
    }

    /**
     * Setters store whatever reference is passed, null included; nothing in this file checks a
     * value before keeping it.
     */
    public void setIot(IotBean iot) {
        this.iot = iot;
    }

    public NotBean getNot() {
        return not;
    }

    public void setNot(NotBean not) {
        this.not = not;
    }

    public int getTp() {
        return tp;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public TfBean getTf() {
        return tf;
    }

    public void setTf(TfBean tf) {
        this.tf = tf;
    }

    /**
     * Section read from "i-ot"; its groups and entries mirror NotBean's, but the o object holds a
     * different set of lists, so the two sections are kept as separate class trees.
     */
    public static class IotBean implements Serializable {
        private SBean s;
        private String tn;
        private int v;
        /**
         * Gson creates an ArrayList here in JSON order; an empty JSON array gives an empty list
         * and a missing key gives null, so callers must handle both.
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

        /**
         * Returns the stored list itself, so edits made through it change this object.
         */
        public List<EgsBean> getEgs() {
            return egs;
        }

        public void setEgs(List<EgsBean> egs) {
            this.egs = egs;
        }

        /**
         * Pair of an int k and a string n, the same shape as CBean, SBeanX and CBeanX, though each
         * is its own type.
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

        /**
         * Unlike the matching group in TodayESportsEntity, this group type does not implement
         * MultiItemEntity, so it reports no item type to a multi-type adapter.
         */
        public static class EgsBean implements Serializable {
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

            /**
             * One entry of a group; absent keys leave booleans false, ints 0, and strings, lists
             * and nested objects null.
             */
            public static class EsBean implements Serializable {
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
                 * Strings stay in JSON order, duplicates included.
                 */
                private List<String> i;

                /**
                 * Gson binds fields, not accessors, so the is-prefixed boolean getters here and
                 * the get_$ and set_$ names below play no part in parsing.
                 */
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
                 * Six independent string lists, each null when its key is absent; none is checked
                 * against another's length.
                 */
                public static class OBean implements Serializable {
                    private List<String> ah;
                    private List<String> ou;
                    /**
                     * A Java identifier cannot start with a digit, so the field gets a legal name
                     * and this annotation binds it to the JSON key "1x2"; the accessors keep the
                     * field's name as get_$1x2 and set_$1x2.
                     */
                    @SerializedName("1x2")
                    private List<String> _$1x2;
                    private List<String> oe;
                    private List<String> tg;
                    private List<String> cs;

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

                    public List<String> get_$1x2() {
                        return _$1x2;
                    }

                    public void set_$1x2(List<String> _$1x2) {
                        this._$1x2 = _$1x2;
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
                }

                /**
                 * Wraps one int ctid, which is 0 when the key is missing inside a present pci
                 * object.
                 */
                public static class PciBean implements Serializable {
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

    /**
     * Section read from "n-ot"; identical in fields to IotBean except that its entries carry
     * OBeanX in place of OBean.
     */
    public static class NotBean implements Serializable {
        private SBeanX s;
        private String tn;
        private int v;
        /**
         * Same rule as IotBean's egs: null when the key is missing, an empty list when the array
         * is empty.
         */
        private List<EgsBeanX> egs;

        public SBeanX getS() {
            return s;
        }

        public void setS(SBeanX s) {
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

        public List<EgsBeanX> getEgs() {
            return egs;
        }

        public void setEgs(List<EgsBeanX> egs) {
            this.egs = egs;
        }

        public static class SBeanX implements Serializable {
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

        public static class EgsBeanX implements Serializable {
            private CBeanX c;
            private List<EsBeanX> es;

            public CBeanX getC() {
                return c;
            }

            public void setC(CBeanX c) {
                this.c = c;
            }

            public List<EsBeanX> getEs() {
                return es;
            }

            public void setEs(List<EsBeanX> es) {
                this.es = es;
            }

            public static class CBeanX implements Serializable {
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

            /**
             * Same fields as EsBean; any change to the entry keys has to be made in both classes.
             */
            public static class EsBeanX implements Serializable {
                private boolean dbg;
                private int egid;
                private String egn;
                private String g;
                private boolean ibs;
                private boolean ibsc;
                private int k;
                private OBeanX o;
                private PciBeanX pci;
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

                public OBeanX getO() {
                    return o;
                }

                public void setO(OBeanX o) {
                    this.o = o;
                }

                public PciBeanX getPci() {
                    return pci;
                }

                public void setPci(PciBeanX pci) {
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
                 * Shares ah, ou and 1x2 with OBean but replaces oe, tg and cs with ah1st, ou1st
                 * and 1x21st, so code that handles both sections must branch on which of the two
                 * types it holds.
                 */
                public static class OBeanX implements Serializable {
                    private List<String> ah;
                    private List<String> ou;
                    @SerializedName("1x2")
                    private List<String> _$1x2;
                    private List<String> ah1st;
                    private List<String> ou1st;
                    /**
                     * The key "1x21st" starts with a digit, so only this annotation lets a field
                     * match it; the field name alone would match no key.
                     */
                    @SerializedName("1x21st")
                    private List<String> _$1x21st;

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

                    public List<String> get_$1x2() {
                        return _$1x2;
                    }

                    public void set_$1x2(List<String> _$1x2) {
                        this._$1x2 = _$1x2;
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

                    public List<String> get_$1x21st() {
                        return _$1x21st;
                    }

                    public void set_$1x21st(List<String> _$1x21st) {
                        this._$1x21st = _$1x21st;
                    }
                }

                /**
                 * Wraps one int ctid, 0 when absent.
                 */
                public static class PciBeanX implements Serializable {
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

    /**
     * Holds only ot, ov and sb, each 0 when absent; Gson skips any other key inside "tf", and
     * unlike the TfBean in TodayESportsEntity there is no dt field here.
     */
    public static class TfBean implements Serializable{
        private int ot;
        private int ov;
        private int sb;

        public int getOt() {
            return ot;
        }

        public void setOt(int ot) {
            this.ot = ot;
        }

        public int getOv() {
            return ov;
        }

        public void setOv(int ov) {
            this.ov = ov;
        }

        public int getSb() {
            return sb;
        }

        public void setSb(int sb) {
            this.sb = sb;
        }
    }
}
