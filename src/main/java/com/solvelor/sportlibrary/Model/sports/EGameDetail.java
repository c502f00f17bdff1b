/*
 * Mirrors the event-detail reply as a tree. eg holds the league c and a list of EsBean market
 * groups, each carrying its label strings i, its odds OBean o, a market category pci and a list of
 * further markets po. The top-level i stays a List<Object> because its entries differ in type, so
 * readers must test each element's type before use. Three keys, "p-o", "1x2" and "1x21st", are
 * bound with SerializedName. The other fields carry no annotation, so under Gson's default naming
 * each is bound by its own name, and a field renamed without an annotation stays null. All nested
 * types are Serializable so the whole tree can travel as one object.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 赛事详情 (reply of sports_url_path + "getamodds"): eg the league and the event's markets, i the
 * match events (goals, cards ...), whose entries are of mixed types.
 */
public class EGameDetail implements Serializable {

    /**
     * eg is null when the reply has no eg key, so check it before walking down to the markets.
     */
    private EgBean eg;
    /**
     * When Gson fills a List<Object>, each element takes its default mapping: a JSON number
     * becomes a Double, a string a String, an object a map and an array a list. Serializing an
     * EGameDetail works only if the objects actually held here are serializable as well.
     */
    private List<Object> i;

    public EgBean getEg() {
        return eg;
    }

    public void setEg(EgBean eg) {
        this.eg = eg;
    }

    public List<Object> getI() {
        return i;
    }

    public void setI(List<Object> i) {
        this.i = i;
    }

    /**
     * 联赛 (c) and its event groups (es).
     */
    public static class EgBean implements Serializable {
        private CBean c;
        /**
         * Null when the reply has no es key; callers check before iterating.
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
         * 联赛: k id, n 名称
         */
        public static class CBean implements Serializable {
            /**
             * k is a primitive int, so a missing league id reads as 0.
             */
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
         * 一个赛事盘口组: i the labels (teams, score, time ...), o the odds, po the further
         * markets ("p-o").
         */
        public static class EsBean implements Serializable {
            /**
             * k and egid are primitive ints, 0 when absent. ibs, ibsc and dbg are primitive
             * booleans, false when absent, so a missing flag reads the same as a false one.
             */
            private int k;
            private String g;
            private int egid;
            private String egn;
            private boolean ibs;
            private boolean ibsc;
            private boolean dbg;
            /**
             * i is a list of label strings read by position, so a shift in the order shifts every
             * label read from it. A missing key leaves it null, not empty.
             */
            private List<String> i;
            /**
             * o is null when the group has no odds object; otherwise each market inside it is null
             * unless offered.
             */
            private OBean o;
            /**
             * pci is null when the key is absent, so check it before calling getCtid(), whose own
             * 0 default cannot be told apart from the main-markets value.
             */
            private PciBean pci;
            /**
             * The key "p-o" holds a hyphen and cannot be a Java field name, so this annotation
             * maps it to po. Without it Gson would look for "po" and leave the list null.
             */
            @SerializedName("p-o")
            private List<PoBean> po;

            public int getK() {
                return k;
            }

            public void setK(int k) {
                this.k = k;
            }

            public String getG() {
                return g;
            }

            public void setG(String g) {
                this.g = g;
            }

            public int getEgid() {
                return egid;
            }

            public void setEgid(int egid) {
                this.egid = egid;
            }

            public String getEgn() {
                return egn;
            }

            public void setEgn(String egn) {
                this.egn = egn;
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

            public boolean isDbg() {
                return dbg;
            }

            public void setDbg(boolean dbg) {
                this.dbg = dbg;
            }

            /**
             * Like every list getter here, this returns the stored list itself rather than a copy.
             */
            public List<String> getI() {
                return i;
            }

            public void setI(List<String> i) {
                this.i = i;
            }

            /**
             * getO() may return null. Chain calls such as getO().getAh().getV() only after
             * checking each step, since any market that is not offered is null.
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

            public List<PoBean> getPo() {
                return po;
            }

            public void setPo(List<PoBean> po) {
                this.po = po;
            }

            /**
 * 各玩法赔率, one OddsBean per market key; a market the event does not offer stays null.
 * "1x2" and "1x21st" start with a digit, so SerializedName binds them to _$1x2 and _$1x21st
 * (the spelling TodayFootBall uses).
 */
            public static class OBean implements Serializable {
                /**
                 * OBean has getters but no setters, so no method here writes these fields; they
                 * get their values by reflection when parsed. Adding a market means adding a field
                 * named exactly as its JSON key, or annotated with SerializedName, plus a getter.
                 */
                private OddsBean ah;
                private OddsBean ahpt;
                private OddsBean ah1st;
                private OddsBean ahfts;
                private OddsBean ahs1;
                private OddsBean ahs2;
                private OddsBean ahs3;
                private OddsBean ahs4;
                private OddsBean ahq1;
                private OddsBean ahq2;
                private OddsBean ahq3;
                private OddsBean ahq4;
                private OddsBean ahf5in;
                /**
                 * ou carries exactly the same suffix set as ah: pt, 1st, fts, s1 to s4, q1 to q4
                 * and f5in.
                 */
                private OddsBean ou;
                private OddsBean oupt;
                private OddsBean ou1st;
                private OddsBean oufts;
                private OddsBean ous1;
                private OddsBean ous2;
                private OddsBean ous3;
                private OddsBean ous4;
                private OddsBean ouq1;
                private OddsBean ouq2;
                private OddsBean ouq3;
                private OddsBean ouq4;
                private OddsBean ouf5in;
                /**
                 * ml lacks the pt, fts and f5in variants that ah and ou have, but adds 2st.
                 */
                private OddsBean ml;
                private OddsBean ml1st;
                private OddsBean ml2st;
                private OddsBean mls1;
                private OddsBean mls2;
                private OddsBean mls3;
                private OddsBean mls4;
                private OddsBean mlq1;
                private OddsBean mlq2;
                private OddsBean mlq3;
                private OddsBean mlq4;
                /**
                 * oe has only the 1st, fts and q1 to q4 variants, with no s1 to s4 series.
                 */
                private OddsBean oe;
                private OddsBean oe1st;
                private OddsBean oefts;
                private OddsBean oeq1;
                private OddsBean oeq2;
                private OddsBean oeq3;
                private OddsBean oeq4;
                private OddsBean tg;
                private OddsBean tg1st;
                private OddsBean cs;
                private OddsBean cs1st;
                private OddsBean hf;
                private OddsBean sb;
                private OddsBean tts1st;
                private OddsBean ttslast;
                /**
                 * Java identifiers cannot start with a digit, so the field is named _$1x2, which
                 * is legal since $ and _ are identifier characters. Dropping the annotation would
                 * leave it null for every event.
                 */
                @SerializedName("1x2")
                private OddsBean _$1x2;
                @SerializedName("1x21st")
                private OddsBean _$1x21st;

                public OddsBean getAh() {
                    return ah;
                }

                public OddsBean getAhpt() {
                    return ahpt;
                }

                public OddsBean getAh1st() {
                    return ah1st;
                }

                public OddsBean getAhfts() {
                    return ahfts;
                }

                public OddsBean getAhs1() {
                    return ahs1;
                }

                public OddsBean getAhs2() {
                    return ahs2;
                }

                public OddsBean getAhs3() {
                    return ahs3;
                }

                public OddsBean getAhs4() {
                    return ahs4;
                }

                public OddsBean getAhq1() {
                    return ahq1;
                }

                public OddsBean getAhq2() {
                    return ahq2;
                }

                public OddsBean getAhq3() {
                    return ahq3;
                }

                public OddsBean getAhq4() {
                    return ahq4;
                }

                public OddsBean getAhf5in() {
                    return ahf5in;
                }

                public OddsBean getOu() {
                    return ou;
                }

                public OddsBean getOupt() {
                    return oupt;
                }

                public OddsBean getOu1st() {
                    return ou1st;
                }

                public OddsBean getOufts() {
                    return oufts;
                }

                public OddsBean getOus1() {
                    return ous1;
                }

                public OddsBean getOus2() {
                    return ous2;
                }

                public OddsBean getOus3() {
                    return ous3;
                }

                public OddsBean getOus4() {
                    return ous4;
                }

                public OddsBean getOuq1() {
                    return ouq1;
                }

                public OddsBean getOuq2() {
                    return ouq2;
                }

                public OddsBean getOuq3() {
                    return ouq3;
                }

                public OddsBean getOuq4() {
                    return ouq4;
                }

                public OddsBean getOuf5in() {
                    return ouf5in;
                }

                public OddsBean getMl() {
                    return ml;
                }

                public OddsBean getMl1st() {
                    return ml1st;
                }

                public OddsBean getMl2st() {
                    return ml2st;
                }

                public OddsBean getMls1() {
                    return mls1;
                }

                public OddsBean getMls2() {
                    return mls2;
                }

                public OddsBean getMls3() {
                    return mls3;
                }

                public OddsBean getMls4() {
                    return mls4;
                }

                public OddsBean getMlq1() {
                    return mlq1;
                }

                public OddsBean getMlq2() {
                    return mlq2;
                }

                public OddsBean getMlq3() {
                    return mlq3;
                }

                public OddsBean getMlq4() {
                    return mlq4;
                }

                public OddsBean getOe() {
                    return oe;
                }

                public OddsBean getOe1st() {
                    return oe1st;
                }

                public OddsBean getOefts() {
                    return oefts;
                }

                public OddsBean getOeq1() {
                    return oeq1;
                }

                public OddsBean getOeq2() {
                    return oeq2;
                }

                public OddsBean getOeq3() {
                    return oeq3;
                }

                public OddsBean getOeq4() {
                    return oeq4;
                }

                public OddsBean getTg() {
                    return tg;
                }

                public OddsBean getTg1st() {
                    return tg1st;
                }

                public OddsBean getCs() {
                    return cs;
                }

                public OddsBean getCs1st() {
                    return cs1st;
                }

                public OddsBean getHf() {
                    return hf;
                }

                public OddsBean getSb() {
                    return sb;
                }

                public OddsBean getTts1st() {
                    return tts1st;
                }

                public OddsBean getTtslast() {
                    return ttslast;
                }

                /**
                 * The getters keep the underscore-dollar spelling of the field, so callers use
                 * get_$1x2() and get_$1x21st().
                 */
                public OddsBean get_$1x2() {
                    return _$1x2;
                }

                public OddsBean get_$1x21st() {
                    return _$1x21st;
                }

                /**
                 * 一个玩法: n 名称, f 格式, s 状态, v 投注项与赔率 (flat list of strings)
                 */
                public static class OddsBean implements Serializable {
                    private String n;
                    private String f;
                    /**
                     * s is a primitive int, so a missing status reads as 0.
                     */
                    private int s;
                    /**
                     * The odds in v arrive as strings and must be parsed before any arithmetic.
                     * The list is null when the key is absent and is returned as stored.
                     */
                    private List<String> v;

                    public String getN() {
                        return n;
                    }

                    public void setN(String n) {
                        this.n = n;
                    }

                    public String getF() {
                        return f;
                    }

                    public void setF(String f) {
                        this.f = f;
                    }

                    public int getS() {
                        return s;
                    }

                    public void setS(int s) {
                        this.s = s;
                    }

                    public List<String> getV() {
                        return v;
                    }

                    public void setV(List<String> v) {
                        this.v = v;
                    }
                }
            }

            /**
             * 玩法分类: ctid 0 is the main markets
             */
            public static class PciBean implements Serializable {
                /**
                 * A primitive, so ctid is 0 both for the main markets and when the key is missing.
                 */
                private int ctid;

                public int getCtid() {
                    return ctid;
                }

                public void setCtid(int ctid) {
                    this.ctid = ctid;
                }
            }

            /**
             * 其他玩法 (热门玩法): k 玩法id, n 名称, o rows of [投注项, 赔率 ...]
             */
            public static class PoBean implements Serializable {
                /**
                 * k and mgk are ints that default to 0 when absent; n, st and f stay null.
                 */
                private int k;
                private String n;
                private String st;
                private String f;
                private int mgk;
                private int s;
                /**
                 * Each inner list is one row, so reading row r, column c is getO().get(r).get(c).
                 * This class does not fix the row length, so check the size before indexing, and
                 * expect null when the key is absent.
                 */
                private List<List<String>> o;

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

                public String getSt() {
                    return st;
                }

                public void setSt(String st) {
                    this.st = st;
                }

                public String getF() {
                    return f;
                }

                public void setF(String f) {
                    this.f = f;
                }

                public int getMgk() {
                    return mgk;
                }

                public void setMgk(int mgk) {
                    this.mgk = mgk;
                }

                public int getS() {
                    return s;
                }

                public void setS(int s) {
                    this.s = s;
                }

                /**
                 * Returns the nested lists as stored, so edits by a caller change this bean.
                 */
                public List<List<String>> getO() {
                    return o;
                }

                public void setO(List<List<String>> o) {
                    this.o = o;
                }
            }
        }
    }
}
