/*
 * Holds a parsed JSON response as plain Gson-mapped objects. The root has two parallel sections
 * read from the keys "i-ot" and "n-ot", an int tp and a tf block. Each section has a header s, a
 * string tn, an int v and a list egs of groups. Each group pairs a header c with a list es of
 * entries carrying flags, ids, string lists and nested o and pci objects. Gson fills the tree
 * top-down by matching JSON keys to fields, and nothing here validates or links values, so readers
 * must expect null wherever a key was absent. Only the groups under "i-ot" report a list item
 * type.
 */
package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**今日电竞
 * */

public class TodayESportsEntity implements Serializable {

    /**
     * A Java field cannot be named with a hyphen, so this annotation is what binds the JSON key
     * "i-ot"; the field can be renamed freely, but if the key string stops matching, Gson does not
     * fail and simply leaves iot null.
     */
    @SerializedName("i-ot")
    private IotBean iot;

    /**
     * Binds the key "n-ot"; without the annotation Gson would look for a key named "not", since
     * not is an ordinary Java identifier.
     */
    @SerializedName("n-ot")
    private NotBean not;
    /**
     * Unannotated fields are matched by their exact name under Gson's default naming, so tp reads
     * the key "tp" and stays 0 when that key is missing.
     */
    private int tp;
    /**
     * tf is null when the response has no "tf" object, so any reach into tf.dt.dts needs a null
     * check at each step.
     */
    private TfBean tf;

    public IotBean getIot() {
        return iot;
    }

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
     * Root of the "i-ot" section; NotBean has the same fields, nested class for nested class, but
     * they are separate types, so a change to the section layout has to be made in both trees.
     */
    public static class IotBean implements Serializable {
        private SBean s;
        private String tn;
        private int v;
        /**
         * Gson builds this list as an ArrayList of EgsBean in JSON order; an empty JSON array
         * yields an empty list, while a missing key yields null, so callers must check for both.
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
         * Getters return the stored reference itself, so a caller that adds to or removes from
         * this list changes the entity's own data.
         */
        public List<EgsBean> getEgs() {
            return egs;
        }

        public void setEgs(List<EgsBean> egs) {
            this.egs = egs;
        }

        /**
         * Pair of an int k and a string n; CBean, SBeanX and CBeanX have the same two fields but
         * are distinct types, so values cannot be assigned across them without copying.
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
         * Implements MultiItemEntity from the com.chad.library adapter package, so these groups
         * can be placed straight into a multi-type adapter's list; EgsBeanX under NotBean does
         * not, and carries no item type.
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

            @Override
            public int getItemType() {
                // A fixed constant, so every group reports the same type whatever it holds: an
                // adapter shows all of them with the one layout registered under this value, and
                // changing the number here stops that registration from matching.
                return 1204;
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
             * One entry of a group; Gson treats every field as optional, so booleans default to
             * false, ints to 0, and strings, objects and lists to null when their keys are
             * missing.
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
                /**
                 * pci and o stay null both when their keys are absent and when the JSON gives null
                 * for them.
                 */
                private PciBean pci;
                /**
                 * i keeps its strings in JSON order, duplicates included.
                 */
                private List<String> i;

                /**
                 * Gson reads and writes the fields directly and ignores accessors, so renaming
                 * these is-prefixed getters or the setters has no effect on parsing.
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
                 * Three independent string lists; nothing here ties their lengths together, so
                 * code that walks one by another's size must check each list itself.
                 */
                public static class OBean implements Serializable {
                    private List<String> ah;
                    private List<String> ou;
                    private List<String> ml;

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
                }

                /**
                 * Wraps one int ctid; it is 0 when pci is present but lacks the key, while pci
                 * itself is null when the whole object is absent.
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
     * Root of the "n-ot" section; same layout as IotBean, but its groups use EgsBeanX, which does
     * not implement MultiItemEntity.
     */
    public static class NotBean implements Serializable {
        private SBeanX s;
        private String tn;
        private int v;
        /**
         * Same defaults as IotBean's egs: ArrayList in JSON order, empty for an empty array, null
         * for a missing key.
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
             * Same fields as EsBean with the same Gson mapping; a change to the entry keys needs
             * making in both classes.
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
                 * Same three string lists as OBean, each null when its key is missing.
                 */
                public static class OBeanX implements Serializable {
                    private List<String> ah;
                    private List<String> ou;
                    private List<String> ml;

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
                }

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
     * Holds ot, ov and sb as ints that default to 0, plus dt, which the TfBean in TodayFootBall
     * lacks; Gson ignores keys with no matching field, so the two models read different parts of a
     * "tf" object.
     */
    public static class TfBean implements Serializable {
        private DtBean dt;
        private int ot;
        private int ov;
        private int sb;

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
         * Holds an int sv and a list dts in JSON order; dts is null, not empty, when the key is
         * absent.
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
             * Pairs an int d with a string n; nothing checks that the d values in dts are unique
             * or ordered.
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
