/*
 * Gson target for a document with two parallel trees under the keys "i-ot" and "n-ot", plus a tf
 * block and an int tp. Each tree holds an s bean, tn, v and a list of egs groups; each group holds
 * a c bean and a list of es entries, and each entry carries flags, ids, an i string list, a pci
 * bean and an o bean of string lists. The "n-ot" side repeats the "i-ot" classes under X-suffixed
 * names, so the two sides are separate types, and a key added to both needs a field in both. Gson
 * binds by field name, skips keys with no matching field and leaves missing ones null, 0 or false.
 * Every class is Serializable, so the whole graph can go through Java serialization.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The getters here and in the nested beans return the stored objects directly, so changes made
 * through a returned bean or list show up in this object.
 */
public class FootBallListEntity implements Serializable {

    /**
     * The hyphenated key cannot be a field name, so the annotation binds "i-ot" to inPlay; getIot
     * and setIot read and write that same field.
     */
    @SerializedName("i-ot")
    private IotBean inPlay;
    /**
     * Same mapping for "n-ot"; when that key is absent, notInPlay stays null and getNot returns
     * null, so callers must check it before walking egs.
     */
    @SerializedName("n-ot")
    private NotBean notInPlay;
    /**
     * No annotations on tf and tp, so their JSON keys are literally tf and tp; a missing tp reads
     * 0.
     */
    private TfBean tf;
    private int tp;

    public IotBean getIot() {
        return inPlay;
    }

    public void setIot(IotBean inPlay) {
        this.inPlay = inPlay;
    }

    public NotBean getNot() {
        return notInPlay;
    }

    public void setNot(NotBean notInPlay) {
        this.notInPlay = notInPlay;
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
     * One tree. Gson fills egs with EgsBean objects in JSON array order; an empty array gives an
     * empty list and a missing key gives null.
     */
    public static class IotBean implements Serializable {

        private SBean s;
        private String tn;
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

        /**
         * Returns the list field itself rather than a copy, so adding or removing through it
         * changes this bean.
         */
        public List<EgsBean> getEgs() {
            return egs;
        }

        public void setEgs(List<EgsBean> egs) {
            this.egs = egs;
        }

        /**
         * Has the same k and n shape as CBean, SBeanX and CBeanX but is a separate class, so
         * values move between them only by copying fields.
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
         * The only class in either tree that implements MultiItemEntity, so an "i-ot" group can go
         * straight into a multi-type adapter list, while EgsBeanX on the "n-ot" side cannot.
         */
        public static class EgsBean implements MultiItemEntity, Serializable {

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
             * Fixed at 1201, outside the 0 to 5 range returned by the Entity row classes in this
             * package, so a multi-type adapter needs a layout registered under 1201 to show a
             * group.
             */
            @Override
            public int getItemType() {
                return 1201;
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
             * One entry of a group. Its ten fields share their names with AllDetailData's first
             * ten, but pci and o here are this file's own PciBean and OBean, which have different
             * fields, so those two references cannot be assigned across.
             */
            public static class EsBean implements Serializable {

                /**
                 * Gson leaves dbg, ibs and ibsc false when their keys are missing, so a false
                 * value cannot be told apart from an absent one.
                 */
                private boolean dbg;
                /**
                 * egid and k are primitives, so a JSON null or a missing key leaves them at 0.
                 */
                private int egid;
                private String g;
                private boolean ibs;
                private boolean ibsc;
                private int k;
                private PciBean pci;
                private String egn;
                /**
                 * Strings kept in JSON array order; null when the key is absent.
                 */
                private List<String> i;
                private OBean o;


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

                /**
                 * Null when the entry has no o object; inside OBean, each list is separately null
                 * when its own key is missing.
                 */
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
                 * Six string lists. The keys 1x2 and 1x21st start with a digit, so no field can
                 * carry those names and the annotations bind them; ah, ah1st, ou and ou1st bind by
                 * field name.
                 */
                public static class OBean implements Serializable {

                    @SerializedName("1x2")
                    private List<String> matchResult;//1,x,2
                    @SerializedName("1x21st")
                    private List<String> matchResult1st;//1,x,2

                    private List<String> ah;
                    private List<String> ah1st;
                    private List<String> ou;
                    private List<String> ou1st;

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
                     * Accessor names play no part in parsing: Gson reaches matchResult through its
                     * annotation, not through get_$1x2.
                     */
                    public List<String> get_$1x2() {
                        return matchResult;
                    }

                    public void set_$1x2(List<String> matchResult) {
                        this.matchResult = matchResult;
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
                        return matchResult1st;
                    }

                    public void set_$1x21st(List<String> matchResult1st) {
                        this.matchResult1st = matchResult1st;
                    }
                }


                /**
                 * Three fields, ctid, ctn and pid, against the single ctid of
                 * AllDetailData.PciBean; ints default to 0 and ctn to null when missing.
                 */
                public static class PciBean implements Serializable {

                    private int ctid;
                    private String ctn;
                    private int pid;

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
                }

            }
        }
    }

    /**
     * Counterpart of IotBean for the "n-ot" key, with X-suffixed nested classes; field names, and
     * so JSON keys, match IotBean's, and only the Java types differ.
     */
    public static class NotBean implements Serializable {

        private SBeanX s;
        private String tn;
        private int v;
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

        /**
         * Like IotBean.getEgs, returns the stored list, not a copy, and null when the key is
         * missing.
         */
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

        /**
         * Does not implement MultiItemEntity and has no item type; EsBeanX entries go into a
         * multi-type list through EntityTodayFootballBody, whose esBean field has that type.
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
             * Field-for-field match of EsBean, with PciBeanX and OBeanX in place of PciBean and
             * OBean; the same null, 0 and false defaults apply.
             */
            public static class EsBeanX implements Serializable {

                private boolean dbg;
                private int egid;
                private String g;
                private boolean ibs;
                private boolean ibsc;
                private int k;
                private PciBeanX pci;
                private String egn;
                private List<String> i;
                private OBeanX o;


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
                 * Same six lists and the same two annotated keys as OBean; an edit to one class's
                 * keys is not picked up by the other.
                 */
                public static class OBeanX implements Serializable {

                    @SerializedName("1x2")
                    private List<String> matchResult;//1,x,2
                    @SerializedName("1x21st")
                    private List<String> matchResult1st;//1,x,2

                    private List<String> ah;
                    private List<String> ah1st;
                    private List<String> ou;
                    private List<String> ou1st;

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
                        return matchResult;
                    }

                    public void set_$1x2(List<String> matchResult) {
                        this.matchResult = matchResult;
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
                        return matchResult1st;
                    }

                    public void set_$1x21st(List<String> matchResult1st) {
                        this.matchResult1st = matchResult1st;
                    }
                }


                /**
                 * Same ctid, ctn and pid as PciBean, left 0 or null when their keys are missing.
                 */
                public static class PciBeanX implements Serializable {

                    private int ctid;
                    private String ctn;
                    private int pid;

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
                }
            }
        }
    }


    /**
     * Bound to the key tf. The three ints default to 0 when missing and dt stays null, so reading
     * getDt().getDts() needs a null check at each step.
     */
    public static class TfBean implements Serializable {
        private int ot;
        private int ov;
        private DtBean dt;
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

        public DtBean getDt() {
            return dt;
        }

        public void setDt(DtBean dt) {
            this.dt = dt;
        }

        public int getSb() {
            return sb;
        }

        public void setSb(int sb) {
            this.sb = sb;
        }

        /**
         * Holds sv and the dts list; Gson creates one DtsBean per element of the dts array, in
         * order.
         */
        public static class DtBean implements Serializable {

            private int sv;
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
             * Each element carries an int d and a string n; d is 0 and n is null when their keys
             * are missing.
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
