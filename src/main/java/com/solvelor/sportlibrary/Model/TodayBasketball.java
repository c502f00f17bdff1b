/*
 * Holds one parsed response as a tree of plain data holders: each class is only private fields
 * with a getter and setter, and none of them has logic beyond one constant. Gson fills the tree by
 * reflection, writing fields directly rather than through the setters. Under the root sit two
 * branches of matching outline, iot and not, whose group lists hold entry objects with nested
 * string lists. A third branch, tf, holds a list of int and string pairs. Every class implements
 * Serializable, so a populated tree can go through Java serialization as long as the lists it
 * holds are serializable, as the ArrayList instances Gson builds are.
 */
package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No class in this tree declares a serialVersionUID, so the serialization runtime derives one from
 * each class's shape. Adding, removing or retyping a field makes instances written before the
 * change unreadable afterward. Gson builds each class through its implicit no-arg constructor. Any
 * key absent from the JSON leaves object and list fields null and primitive fields at 0 or false.
 */
public class TodayBasketball implements Serializable {

    /**
     * The JSON key i-ot contains a hyphen and cannot be a Java identifier, so this annotation is
     * the only thing binding that key to the field. Without it, under default naming Gson would
     * look for a key named iot, and this field would stay null.
     */
    @SerializedName("i-ot")
    private IotBean iot;
    /**
     * Same binding for the n-ot key. The field name itself is legal Java, but it differs from the
     * key, so removing the annotation would leave this branch null after parsing.
     */
    @SerializedName("n-ot")
    private NotBean not;
    /**
     * Unannotated, so Gson matches it by field name under its naming strategy, which by default is
     * the name itself. A missing key or a JSON null leaves it at 0, because Gson skips null values
     * for primitive fields, and callers cannot tell that apart from a real 0.
     */
    private int tp;
    /**
     * Null when the response has no tf object. Check getTf() before calling getDt() or the other
     * accessors on the result.
     */
    private TfBean tf;

    /**
     * Returns the stored reference itself, so changes made through the returned object show up
     * everywhere this model is shared.
     */
    public IotBean getIot() {
        return iot;
    }

    /**
     * Stores the argument as given, null included; nothing here validates or copies it.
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
     * Matches NotBean field for field at this level, but its nested types carry more: EsBean adds
     * an sb object and OBean adds fifteen more string lists. The two hierarchies are separate
     * classes, so code that handles both branches must be written once per type, or copy values
     * from one to the other.
     */
    public static class IotBean implements Serializable {

        private SBean s;
        private String tn;
        /**
         * Stays 0 when the key is absent or null.
         */
        private int v;
        /**
         * Null, not empty, when the key is absent, while an empty JSON array gives an empty list.
         * Loops over getEgs() need a null check first.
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
         * Has the same two fields as EgsBean.CBean, NotBean.SBeanX and EgsBeanX.CBeanX. Still, the
         * four are distinct types and cannot be assigned to one another.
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
         * Implements MultiItemEntity, the item interface of BaseRecyclerViewAdapterHelper's
         * multi-type adapters, so a list of these can back such an adapter directly. No other
         * class in this file implements it.
         */
        public static class EgsBean implements MultiItemEntity,Serializable {

            private CBean c;
            /**
             * Each group's entry list; null when its es key is absent.
             */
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
             * Returns the constant 1202 for every instance, whatever its contents, so all group
             * entries share one view type. An adapter that maps item types to layouts needs an
             * entry for 1202, and changing the constant means changing that mapping too. Gson does
             * not serialize method results, so this value never appears in JSON.
             */
            @Override
            public int getItemType() {
                return 1202;
            }

            /**
             * Header object of a group; k is 0 and n null when the keys are absent.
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

            /**
             * Leaf entry of the iot branch. Its scalars, the o, pci and sb objects and the list i
             * can each be absent independently, so every object getter may return null.
             */
            public static class EsBean implements Serializable {

                private int k;
                private String g;
                private int egid;
                private String egn;
                /**
                 * This boolean and the ones after it read false when the key is absent, which is
                 * indistinguishable from an explicit false.
                 */
                private boolean ibs;
                private boolean ibsc;
                private OBean o;
                private boolean dbg;
                private PciBean pci;
                private SbBean sb;
                /**
                 * Holds strings even where the JSON array contains numbers, because Gson's String
                 * adapter reads a numeric token as its text, so 3 arrives as "3". A JSON null
                 * element becomes a null entry in the list.
                 */
                private List<String> i;

                /**
                 * Boolean getters use the JavaBeans is prefix. Gson ignores accessors and works on
                 * the fields themselves, so renaming a getter does not affect parsing, but
                 * renaming a field does.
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
                 * Twenty-five string lists with no logic tying them together. Each is null when
                 * its key is absent, so any subset may be present. Values stay as text, so parsing
                 * numbers out of them falls to the caller.
                 */
                public static class OBean implements Serializable {
                    private List<String> ah;
                    private List<String> ou;
                    private List<String> ml;
                    private List<String> ah1st;
                    private List<String> ou1st;
                    private List<String> ml1st;
                    /**
                     * The q3, q4 and h2 variants, from here through t2ouh2, exist only in this
                     * class. If an n-ot payload carries these keys, OBeanX has no matching field
                     * and Gson skips them as unknown properties.
                     */
                    private List<String> ahq3;
                    private List<String> ahq4;
                    private List<String> ahh2;
                    private List<String> ouq3;
                    private List<String> ouq4;
                    private List<String> ouh2;
                    private List<String> mlq3;
                    private List<String> mlq4;
                    private List<String> mlh2;
                    private List<String> t1ou;
                    private List<String> t1ou1st;
                    private List<String> t1ouq3;
                    private List<String> t1ouq4;
                    private List<String> t1ouh2;
                    private List<String> t2ou;
                    private List<String> t2ou1st;
                    private List<String> t2ouq3;
                    private List<String> t2ouq4;
                    private List<String> t2ouh2;

                    /**
                     * Returns the live list. Sorting or editing it changes what every other holder
                     * of this OBean sees.
                     */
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

                    public List<String> getMl() {
                        return ml;
                    }

                    public void setMl(List<String> ml) {
                        this.ml = ml;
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

                    public List<String> getMl1st() {
                        return ml1st;
                    }

                    public void setMl1st(List<String> ml1st) {
                        this.ml1st = ml1st;
                    }

                    public List<String> getAhq3() {
                        return ahq3;
                    }

                    public void setAhq3(List<String> ahq3) {
                        this.ahq3 = ahq3;
                    }

                    public List<String> getAhq4() {
                        return ahq4;
                    }

                    public void setAhq4(List<String> ahq4) {
                        this.ahq4 = ahq4;
                    }

                    public List<String> getAhh2() {
                        return ahh2;
                    }

                    public void setAhh2(List<String> ahh2) {
                        this.ahh2 = ahh2;
                    }

                    public List<String> getOuq3() {
                        return ouq3;
                    }

                    public void setOuq3(List<String> ouq3) {
                        this.ouq3 = ouq3;
                    }

                    public List<String> getOuq4() {
                        return ouq4;
                    }

                    public void setOuq4(List<String> ouq4) {
                        this.ouq4 = ouq4;
                    }

                    public List<String> getOuh2() {
                        return ouh2;
                    }

                    public void setOuh2(List<String> ouh2) {
                        this.ouh2 = ouh2;
                    }

                    public List<String> getMlq3() {
                        return mlq3;
                    }

                    public void setMlq3(List<String> mlq3) {
                        this.mlq3 = mlq3;
                    }

                    public List<String> getMlq4() {
                        return mlq4;
                    }

                    public void setMlq4(List<String> mlq4) {
                        this.mlq4 = mlq4;
                    }

                    public List<String> getMlh2() {
                        return mlh2;
                    }

                    public void setMlh2(List<String> mlh2) {
                        this.mlh2 = mlh2;
                    }

                    public List<String> getT1ou() {
                        return t1ou;
                    }

                    public void setT1ou(List<String> t1ou) {
                        this.t1ou = t1ou;
                    }

                    public List<String> getT1ou1st() {
                        return t1ou1st;
                    }

                    public void setT1ou1st(List<String> t1ou1st) {
                        this.t1ou1st = t1ou1st;
                    }

                    public List<String> getT1ouh2() {
                        return t1ouh2;
                    }

                    public void setT1ouh2(List<String> t1ouh2) {
                        this.t1ouh2 = t1ouh2;
                    }

                    public List<String> getT1ouq3() {
                        return t1ouq3;
                    }

                    public void setT1ouq3(List<String> t1ouq3) {
                        this.t1ouq3 = t1ouq3;
                    }

                    public List<String> getT1ouq4() {
                        return t1ouq4;
                    }

                    public void setT1ouq4(List<String> t1ouq4) {
                        this.t1ouq4 = t1ouq4;
                    }

                    public List<String> getT2ou() {
                        return t2ou;
                    }

                    public void setT2ou(List<String> t2ou) {
                        this.t2ou = t2ou;
                    }

                    public List<String> getT2ou1st() {
                        return t2ou1st;
                    }

                    public void setT2ou1st(List<String> t2ou1st) {
                        this.t2ou1st = t2ou1st;
                    }

                    public List<String> getT2ouh2() {
                        return t2ouh2;
                    }

                    public void setT2ouh2(List<String> t2ouh2) {
                        this.t2ouh2 = t2ouh2;
                    }

                    public List<String> getT2ouq3() {
                        return t2ouq3;
                    }

                    public void setT2ouq3(List<String> t2ouq3) {
                        this.t2ouq3 = t2ouq3;
                    }

                    public List<String> getT2ouq4() {
                        return t2ouq4;
                    }

                    public void setT2ouq4(List<String> t2ouq4) {
                        this.t2ouq4 = t2ouq4;
                    }
                }

                /**
                 * Pairs an int ctid with an rs object of two ints. When rs is absent, getRs()
                 * returns null while getCtid() reads 0.
                 */
                public static class PciBean implements Serializable {

                    private RsBean rs;
                    private int ctid;

                    public RsBean getRs() {
                        return rs;
                    }

                    public void setRs(RsBean rs) {
                        this.rs = rs;
                    }

                    public int getCtid() {
                        return ctid;
                    }

                    public void setCtid(int ctid) {
                        this.ctid = ctid;
                    }

                    public static class RsBean implements Serializable {

                        /**
                         * Both fields are int. A fractional JSON number such as 1.5 here makes
                         * Gson throw JsonSyntaxException, which aborts the whole parse, not just
                         * this field. A quoted whole number such as "2" is still accepted.
                         */
                        private int t1;
                        private int t2;

                        public int getT1() {
                            return t1;
                        }

                        public void setT1(int t1) {
                            this.t1 = t1;
                        }

                        public int getT2() {
                            return t2;
                        }

                        public void setT2(int t2) {
                            this.t2 = t2;
                        }
                    }
                }

                /**
                 * Exists only in the iot branch; EsBeanX has no sb field. Mixes int, String and
                 * boolean scalars with the ps list of PsBean rows.
                 */
                public static class SbBean implements Serializable {

                    private int tt;
                    private int ls;
                    private int ts;
                    private String ct;
                    private int s;
                    private String cp;
                    /**
                     * h and a are int here but double in PsBean. For example, 2 parses into
                     * either, but 1.5 parses into PsBean.h and fails the whole parse if it lands
                     * in this field.
                     */
                    private int h;
                    private int a;
                    private int k;
                    private String tb;
                    private boolean iwd;
                    /**
                     * Null when absent; order follows the JSON array.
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


                    /**
                     * Reads false when the key is absent.
                     */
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
                     * Row of the ps list. h and a are double, so a JSON 2 reads back as 2.0 and a
                     * value such as 0.1 carries binary floating-point rounding. p stays as text.
                     */
                    public static class PsBean implements Serializable {

                        /**
                         * adv and e are int and default to 0; a fractional value in either fails
                         * the parse as with the other int fields.
                         */
                        private int adv;
                        private String p;
                        private int e;
                        private double h;
                        private double a;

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

    /**
     * Same top-level shape as IotBean, but its group entries are EgsBeanX, which does not
     * implement MultiItemEntity. To show them in a multi-type adapter, they must be wrapped or
     * copied into a type that reports a view type.
     */
    public static class NotBean implements Serializable {

        private SBeanX s;
        private String tn;
        private int v;
        /**
         * Null when absent, empty for an empty array, as in IotBean.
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

        /**
         * Copy of IotBean.SBean under a different type; values do not convert between them.
         */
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

        /**
         * Same fields as EgsBean but without getItemType; its entry list holds EsBeanX.
         */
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
             * Like EsBean but with no sb field, so an sb key in this branch is skipped during
             * parsing and its data is not kept.
             */
            public static class EsBeanX implements Serializable {

                private int k;
                private String g;
                private int egid;
                private String egn;
                private boolean ibs;
                private boolean ibsc;
                private OBeanX o;
                private boolean dbg;
                private PciBeanX pci;
                /**
                 * Numeric JSON elements arrive as their text, and null elements as null entries,
                 * as in EsBean.i.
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
                 * Only the ten lists without q3, q4 or h2 variants. Each getter returns null when
                 * its key was absent.
                 */
                public static class OBeanX implements Serializable {

                    private List<String> ah;
                    private List<String> ou;
                    private List<String> ml;
                    private List<String> ah1st;
                    private List<String> ou1st;
                    private List<String> ml1st;
                    private List<String> t1ou;
                    private List<String> t1ou1st;
                    private List<String> t2ou;
                    private List<String> t2ou1st;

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

                    public List<String> getMl() {
                        return ml;
                    }

                    public void setMl(List<String> ml) {
                        this.ml = ml;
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

                    public List<String> getMl1st() {
                        return ml1st;
                    }

                    public void setMl1st(List<String> ml1st) {
                        this.ml1st = ml1st;
                    }

                    public List<String> getT1ou() {
                        return t1ou;
                    }

                    public void setT1ou(List<String> t1ou) {
                        this.t1ou = t1ou;
                    }

                    public List<String> getT1ou1st() {
                        return t1ou1st;
                    }

                    public void setT1ou1st(List<String> t1ou1st) {
                        this.t1ou1st = t1ou1st;
                    }

                    public List<String> getT2ou() {
                        return t2ou;
                    }

                    public void setT2ou(List<String> t2ou) {
                        this.t2ou = t2ou;
                    }

                    public List<String> getT2ou1st() {
                        return t2ou1st;
                    }

                    public void setT2ou1st(List<String> t2ou1st) {
                        this.t2ou1st = t2ou1st;
                    }
                }

                /**
                 * Same shape as PciBean: getRs() is null when rs is absent, and ctid reads 0.
                 */
                public static class PciBeanX implements Serializable {

                    private RsBeanX rs;
                    private int ctid;

                    public RsBeanX getRs() {
                        return rs;
                    }

                    public void setRs(RsBeanX rs) {
                        this.rs = rs;
                    }

                    public int getCtid() {
                        return ctid;
                    }

                    public void setCtid(int ctid) {
                        this.ctid = ctid;
                    }

                    public static class RsBeanX implements Serializable {

                        /**
                         * int fields; fractional input throws as in PciBean.RsBean.
                         */
                        private int t1;
                        private int t2;

                        public int getT1() {
                            return t1;
                        }

                        public void setT1(int t1) {
                            this.t1 = t1;
                        }

                        public int getT2() {
                            return t2;
                        }

                        public void setT2(int t2) {
                            this.t2 = t2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Third root branch, sharing no types with the other two. Its sb is a plain int, unlike
     * EsBean's sb object. If JSON supplies an object where an int is declared, or a number where
     * an object is declared, Gson throws and the whole parse fails.
     */
    public static class TfBean implements Serializable {

        private int sb;
        private int ot;
        private int ov;
        /**
         * Null when the response has no dt object; check it before calling getDts().
         */
        private DtBean dt;

        public DtBean getDt() {
            return dt;
        }

        public void setDt(DtBean dt) {
            this.dt = dt;
        }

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

        /**
         * Holds an int sv and the dts list; sv reads 0 when its key is absent.
         */
        public static class DtBean implements Serializable {

            private int sv;
            /**
             * Null when absent, otherwise the rows in JSON array order.
             */
            private List<DtsBean> dts;

            public int getSv() {
                return sv;
            }

            public void setSv(int sv) {
                this.sv = sv;
            }

            public List<DtsBean> getDts() {
                return dts;
            }

            public void setDts(List<DtsBean> dts) {
                this.dts = dts;
            }

            /**
             * One row: d is int and n is String. d reads 0 and n null when their keys are missing,
             * and a fractional d fails the parse.
             */
            public static class DtsBean implements Serializable {

                private int d;
                private String n;

                public int getD() {
                    return d;
                }

                public void setD(int d) {
                    this.d = d;
                }

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }
            }
        }
    }
}
