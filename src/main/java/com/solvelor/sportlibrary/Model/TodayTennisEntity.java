/*
 * Maps a sports-event feed response onto nested Gson beans. The response has two parallel sections
 * under the JSON keys "i-ot" and "n-ot", an int tp and a tf block holding a list of day entries.
 * Each section holds a header s, a title tn, an int v and a list of groups egs; each group holds a
 * header c and a list of events es. Each event carries raw odds strings in o, a pci object and, in
 * the "i-ot" branch only, a scoreboard sb with per-period rows ps. The beans have no logic beyond
 * getters and setters, so keys missing from the JSON leave null, 0 or false.
 */
package com.solvelor.sportlibrary.Model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 球类赛事
 */
public class TodayTennisEntity implements Serializable {

    /**
     * i-ot : {"s":{"k":112989,"n":"ATP单打"},"tn":"ATP单打","v":10,"egs":[{"c":{"k":112989,"n":"ATP单打"},"es":[{"dbg":true,"egid":112989,"egn":"ATP单打","i":["3563/0/1/0/0/","3708/0/1/0/0/","3709/0/1/0/0/","3710/0/1/0/0/","3711/0/1/0/0/","3712/0/1/0/0/"],"g":"0,0,0,0,0,0","ibs":true,"ibsc":true,"k":4509011,"o":{"ah":["11,450/0/0,1,420/0/10,201/0/12,131/0/120"],"ahfts":["1,0/新增/1,"],"ml":["1,2,2,3,3,3"],"oufts":["1,新增/新增/23.5,"]},"pci":{"ctid":1},"sb":{"a":2,"h":1,"iwd":false,"k":22089999,"ls":0,"ps":[{"adv":1,"a":0.001,"e":0,"h":0,"p":"Set1"},{"adv":0,"a":0,"e":6,"h":6,"p":"Set2"},{"adv":1,"a":0,"e":5,"h":1,"p":"Set3"},{"adv":0,"e":0,"p":"Set4"},{"adv":0,"a":30,"e":0,"h":30,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"},"s":0}]}]}
     * n-ot : {"s":{"k":112989,"n":"ATP单打"},"tn":"ATP单打","v":10,"egs":[{"c":{"k":112989,"n":"ATP单打"},"es":[{"dbg":true,"egid":112989,"egn":"ATP单打","i":["40135/0/1/0/0/0","40358/0/1/0/0/0","40509/0/1/0/0/0","40742/0/1/0/0/0","40596/0/1/0/0/0","40186/0/1/0/0/0","40204/0/1/0/0/0","40073/0/1/0/0/0"],"g":"0,0,0,0,0,0","ibs":true,"ibsc":true,"k":33209997,"o":{"ah":["40135/0/0,"],"ahfts":["1,0/新增/2.5,0/新增/1.5,0/新增/0.5,0/新增/0.5,0/新增/1.5,0/新增/2.5,"],"ml":["1,1,2,3,3,3,3,3"],"oes1":["2,"],"oes2":["错过!,"],"oefts":["1,2.65/新增/15,4.6/新增/10,12/新增/5.5,1.5/新增/3.5,26/新增/2.25"],"oufts":["1,OU/59.5/新增/59.5,1.6/新增/3,"],"ous1":["3,"],"oo1":["1.373,"],"oo2":["3.05,"],"ml1":["1.212,"],"ml3":["5.5,"],"mls1":["2,"]},"pci":{"ctid":1},"sb":{"a":1,"h":1,"iwd":false,"k":11009999,"ls":0,"ps":[{"a":0,"e":0,"h":0,"p":"Set1"},{"adv":0,"e":0,"p":"Set2"},{"a":"A","adv":1,"e":0,"h":"A","p":"Set3"},{"adv":0,"a":0,"e":0,"h":0,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"},"s":0}]}]}
     * tp : 10
     * tf : {"dt":{"sv":1,"dts":[{"d":0,"n":"今天的启动日期"},{"d":1,"n":"明天"},{"d":2,"n":"02-20"},{"d":3,"n":"02-21"},{"d":4,"n":"02-22"},{"d":5,"n":"02-23"},{"d":6,"n":"02-24"},{"d":7,"n":"02-25"},{"d":8,"n":"02-26"},{"d":9,"n":"02-27"},{"d":10,"n":"02-28"},{"d":11,"n":"03-01"},{"d":12,"n":"03-02"}]},"ot":1,"ov":0,"sb":1}
     */

    @SerializedName(value = "i-ot")
    private IotBean iot;
    @SerializedName(value = "n-ot")
    private NotBean not;
    /**
     * Primitive int, so an absent tp key reads as 0 and cannot be told apart from a sent 0; the
     * sample response carries 10.
     */
    private int tp;
    /**
     * Holds the day-list block; it stays null when the response omits tf, so callers must check it
     * before calling getDt.
     */
    private TfBean tf;

    public IotBean getIot() {
        return iot;
    }

    /**
     * Stores the passed bean by reference without copying it, so later changes made through the
     * caller's reference show up in this entity.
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
     * Bean for the "i-ot" section. Its nested types are separate classes from NotBean's X-suffixed
     * ones, so a field added here is not picked up by the "n-ot" branch, and the reverse holds
     * too.
     */
    public static class IotBean implements Serializable{
        /**
         * s : {"k":112989,"n":"ATP单打"}
         * tn : ATP单打
         * v : 10
         * egs : [{"c":{"k":112989,"n":"ATP单打"},"es":[{"dbg":true,"egid":112989,"egn":"ATP单打","i":["3563/0/1/0/0/","3708/0/1/0/0/","3709/0/1/0/0/","3710/0/1/0/0/","3711/0/1/0/0/","3712/0/1/0/0/"],"g":"0,0,0,0,0,0","ibs":true,"ibsc":true,"k":4509011,"o":{"ah":["11,450/0/0,1,420/0/10,201/0/12,131/0/120"],"ahfts":["1,0/新增/1,"],"ml":["1,2,2,3,3,3"],"oufts":["1,新增/新增/23.5,"]},"pci":{"ctid":1},"sb":{"a":2,"h":1,"iwd":false,"k":22089999,"ls":0,"ps":[{"adv":1,"a":0.001,"e":0,"h":0,"p":"Set1"},{"adv":0,"a":0,"e":6,"h":6,"p":"Set2"},{"adv":1,"a":0,"e":5,"h":1,"p":"Set3"},{"adv":0,"e":0,"p":"Set4"},{"adv":0,"a":30,"e":0,"h":30,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"},"s":0}]}]
         */

        private SBean s;
        /**
         * Section title as a plain string. The sample repeats the same name in s.n and in each
         * group's c.n, but nothing here ties the three values together.
         */
        private String tn;
        /**
         * Read as an int: an absent key gives 0, and a non-integer JSON number makes Gson reject
         * the parse.
         */
        private int v;
        /**
         * Groups in the order the JSON array lists them; null, not an empty list, when the egs key
         * is absent.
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
         * Returns the stored list itself, so a caller that adds or removes entries changes this
         * section's groups.
         */
        public List<EgsBean> getEgs() {
            return egs;
        }

        public void setEgs(List<EgsBean> egs) {
            this.egs = egs;
        }

        /**
         * Section header made of an int k and a name n. It has the same shape as a group's CBean
         * but is kept as its own type.
         */
        public static class SBean implements Serializable{
            /**
             * k : 112989
             * n : ATP单打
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
         * Group bean. It implements MultiItemEntity so a list of groups can go straight into the
         * adapter library's multi-type list, which asks each item for getItemType to pick a
         * layout. EgsBeanX in the "n-ot" branch does not implement it, so it cannot go into such a
         * list as is.
         */
        public static class EgsBean implements MultiItemEntity, Serializable{
            /**
             * c : {"k":112989,"n":"ATP单打"}
             * es : [{"dbg":true,"egid":112989,"egn":"ATP单打","i":["3563/0/1/0/0/","3708/0/1/0/0/","3709/0/1/0/0/","3710/0/1/0/0/","3711/0/1/0/0/","3712/0/1/0/0/"],"g":"0,0,0,0,0,0","ibs":true,"ibsc":true,"k":4509011,"o":{"ah":["11,450/0/0,1,420/0/10,201/0/12,131/0/120"],"ahfts":["1,0/新增/1,"],"ml":["1,2,2,3,3,3"],"oufts":["1,新增/新增/23.5,"]},"pci":{"ctid":1},"sb":{"a":2,"h":1,"iwd":false,"k":22089999,"ls":0,"ps":[{"adv":1,"a":0.001,"e":0,"h":0,"p":"Set1"},{"adv":0,"a":0,"e":6,"h":6,"p":"Set2"},{"adv":1,"a":0,"e":5,"h":1,"p":"Set3"},{"adv":0,"e":0,"p":"Set4"},{"adv":0,"a":30,"e":0,"h":30,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"},"s":0}]
             */

            private CBean c;
            /**
             * Events of the group in JSON order; null when the es key is missing.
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

            // 列表适配器中的条目类型
            @Override
            public int getItemType() {
                // Every group returns this same constant, so all groups share one row layout. The
                // adapter must register its layout under exactly this value, so the two must
                // change together.
                return 1203;
            }

            /**
             * Group header with k and n; in the sample it matches the section header's values.
             */
            public static class CBean implements Serializable{
                /**
                 * k : 112989
                 * n : ATP单打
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
             * Event bean. Besides scalar flags and ids, it holds three nested objects: the odds
             * strings o, pci and the scoreboard sb.
             */
            public static class EsBean implements Serializable   {
                /**
                 * dbg : true
                 * egid : 112989
                 * egn : ATP单打
                 * i : ["3563/0/1/0/0/","3708/0/1/0/0/","3709/0/1/0/0/","3710/0/1/0/0/","3711/0/1/0/0/","3712/0/1/0/0/"]
                 * g : 0,0,0,0,0,0
                 * ibs : true
                 * ibsc : true
                 * k : 4509011
                 * o : {"ah":["11,450/0/0,1,420/0/10,201/0/12,131/0/120"],"ahfts":["1,0/新增/1,"],"ml":["1,2,2,3,3,3"],"oufts":["1,新增/新增/23.5,"]}
                 * pci : {"ctid":1}
                 * sb : {"a":2,"h":1,"iwd":false,"k":22089999,"ls":0,"ps":[{"adv":1,"a":0.001,"e":0,"h":0,"p":"Set1"},{"adv":0,"a":0,"e":6,"h":6,"p":"Set2"},{"adv":1,"a":0,"e":5,"h":1,"p":"Set3"},{"adv":0,"e":0,"p":"Set4"},{"adv":0,"a":30,"e":0,"h":30,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"}
                 * s : 0
                 */

                private boolean dbg;
                /**
                 * In the sample, egid and egn repeat the group header's k and n. They are stored
                 * per event, and nothing here checks them against the header.
                 */
                private int egid;
                private String egn;
                /**
                 * g arrives as one comma-separated string and is kept whole; splitting it into
                 * parts is left to the caller.
                 */
                private String g;
                /**
                 * ibs and ibsc are primitive booleans, so a missing key reads as false, the same
                 * as a sent false.
                 */
                private boolean ibs;
                private boolean ibsc;
                /**
                 * Event key as an int. The sample value 4509011 fits, but a value above
                 * Integer.MAX_VALUE makes the parse fail instead of wrapping around.
                 */
                private int k;
                private OBean o;
                private PciBean pci;
                private SbBean sb;
                /**
                 * Each entry of i is one slash-separated string kept as received, and the list
                 * order follows the JSON array.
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
                 * Odds block. Each list holds whole strings as sent, in the samples one string
                 * with comma-separated parts, and the bean splits nothing. Only ml, ahfts, ah and
                 * oufts are mapped; other keys such as oes1 or ml1 are skipped by Gson if they
                 * appear here.
                 */
                public static class OBean implements Serializable{
                    /**
                     * ah : ["11,450/0/0,1,420/0/10,201/0/12,131/0/120"]
                     * ahfts : ["1,0/新增/1,"]
                     * ml : ["1,2,2,3,3,3"]//ml=ml×ml1＝美式水平盤口o≠0
                     * oufts : ["1,新增/新增/23.5,"] // oufts :="0"那就是只有大分 =“1" 就是有大小 =“2”就是只有小分
                     */

                    private List<String> ml;
                    private List<String> ahfts; // 让球G盤口
                    private List<String> ah;  //  让球：	mh*0.1让球主队,ah=ah×ah1＝让球盘口 o≠0
                    /**
                     * Read as a list even though the sample carries a single string. An empty JSON
                     * array gives an empty list, and a missing key gives null.
                     */
                    private List<String> oufts;

                    public List<String> getMl() {
                        return ml;
                    }

                    public void setMl(List<String> ml) {
                        this.ml = ml;
                    }

                    public List<String> getAhfts() {
                        return ahfts;
                    }

                    public void setAhfts(List<String> ahfts) {
                        this.ahfts = ahfts;
                    }

                    public List<String> getOufts() {
                        return oufts;
                    }

                    public void setOufts(List<String> oufts) {
                        this.oufts = oufts;
                    }

                    public List<String> getAh() {
                        return ah;
                    }

                    public void setAh(List<String> ah) {
                        this.ah = ah;
                    }
                }

                /**
                 * Holds one int, ctid, which is 1 in both samples. It is 0 when pci is present
                 * without the key, while a missing pci leaves EsBean's pci field null.
                 */
                public static class PciBean implements Serializable{
                    /**
                     * ctid : 1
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
                 * Scoreboard for one event. a and h are ints here, while the rows in ps carry
                 * their a and h as doubles, so the sample's 0.001 fits in a row but would not fit
                 * in these two fields.
                 */
                public static class SbBean implements Serializable{
                    /**
                     * a : 2
                     * h : 1
                     * iwd : false
                     * k : 22089999
                     * ls : 0
                     * ps : [{"adv":1,"a":0.001,"e":0,"h":0,"p":"Set1"},{"adv":0,"a":0,"e":6,"h":6,"p":"Set2"},{"adv":1,"a":0,"e":5,"h":1,"p":"Set3"},{"adv":0,"e":0,"p":"Set4"},{"adv":0,"a":30,"e":0,"h":30,"p":"吉隆"}]
                     * s : 0
                     * tb : Player01 Player02
                     * ts : 0
                     * tt : 0
                     * cp : Player01
                     * ct : H // 当前发球方 ‘H’主发球= 绿色，‘A’客队=红色
                     */

                    private int a;
                    private int h;
                    /**
                     * Primitive boolean, so an absent iwd key reads as false.
                     */
                    private boolean iwd;
                    private int k;
                    private int ls;
                    private int s;
                    /**
                     * In the sample, tb holds two names in one space-separated string, and cp
                     * equals the first of them. Neither value is split or checked here.
                     */
                    private String tb;
                    private int ts;
                    private int tt;
                    private String cp;
                    /**
                     * ct is a String rather than a char, so callers compare it with equals against
                     * "H" or "A". A null ct means the key was absent.
                     */
                    private String ct;
                    /**
                     * Rows in JSON order. The sample's last row has a p label that is not of the
                     * SetN form, so callers cannot assume every row is a set.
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
                     * One period row: a and h are doubles, and e and adv are ints. A missing key,
                     * as with a and h in the sample's Set4 row, leaves 0 or 0.0, which cannot be
                     * told apart from a sent zero.
                     */
                    public static class PsBean implements Serializable{
                        /**
                         * adv : 1
                         * a : 0.001
                         * e : 0
                         * h : 0
                         * p : Set1
                         */

                        private int adv;
                        /**
                         * Read as a double, so 0.001 loads as is. A non-numeric value such as "A"
                         * in this position makes Gson fail the whole parse rather than skip the
                         * row.
                         */
                        private double a;
                        /**
                         * e is an int, unlike the a and h beside it; in the sample rows it holds
                         * whole numbers such as 6 and 5.
                         */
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
            }
        }
    }

    /**
     * Bean for the "n-ot" section. It is shaped like IotBean but built from its own X-suffixed
     * classes. Its event type EsBeanX maps no sb key, so the scoreboard sent in this section is
     * ignored on parse, and its group type has no item type for the adapter.
     */
    public static class NotBean implements Serializable{
        /**
         * s : {"k":112989,"n":"ATP单打"}
         * tn : ATP单打
         * v : 10
         * egs : [{"c":{"k":112989,"n":"ATP单打"},"es":[{"dbg":true,"egid":112989,"g":"0,0,0,0,0,0","i":["40135/0/1/0/0/0","40358/0/1/0/0/0","40509/0/1/0/0/0","40742/0/1/0/0/0","40596/0/1/0/0/0","40186/0/1/0/0/0","40204/0/1/0/0/0","40073/0/1/0/0/0"],"ibs":true,"ibsc":true,"k":33209997,"o":{"ah":["40135/0/0,"],"ahfts":["1,0/新增/2.5,0/新增/1.5,0/新增/0.5,0/新增/0.5,0/新增/1.5,0/新增/2.5,"],"ml":["1,1,2,3,3,3,3,3"],"oes1":["2,"],"oes2":["错过!,"],"oefts":["1,2.65/新增/15,4.6/新增/10,12/新增/5.5,1.5/新增/3.5,26/新增/2.25"],"oufts":["1,OU/59.5/新增/59.5,1.6/新增/3,"],"ous1":["3,"],"oo1":["1.373,"],"oo2":["3.05,"],"ml1":["1.212,"],"ml3":["5.5,"],"mls1":["2,"]},"pci":{"ctid":1},"sb":{"a":1,"h":1,"iwd":false,"k":11009999,"ls":0,"ps":[{"a":0,"e":0,"h":0,"p":"Set1"},{"adv":0,"e":0,"p":"Set2"},{"a":"A","adv":1,"e":0,"h":"A","p":"Set3"},{"adv":0,"a":0,"e":0,"h":0,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"},"s":0,"egn":"ATP单打"}]}]
         */

        private SBeanX s;
        private String tn;
        private int v;
        /**
         * Groups in JSON array order; null when egs is absent.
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
         * Section header with int k and name n, a separate class from IotBean's SBean even though
         * the fields are identical.
         */
        public static class SBeanX implements Serializable{
            /**
             * k : 112989
             * n : ATP单打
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
         * Group bean for "n-ot". It has the same c and es pair as EgsBean but does not implement
         * MultiItemEntity.
         */
        public static class EgsBeanX implements Serializable{
            /**
             * c : {"k":112989,"n":"ATP单打"}
             * es : [{"dbg":true,"egid":112989,"g":"0,0,0,0,0,0","i":["40135/0/1/0/0/0","40358/0/1/0/0/0","40509/0/1/0/0/0","40742/0/1/0/0/0","40596/0/1/0/0/0","40186/0/1/0/0/0","40204/0/1/0/0/0","40073/0/1/0/0/0"],"ibs":true,"ibsc":true,"k":33209997,"o":{"ah":["40135/0/0,"],"ahfts":["1,0/新增/2.5,0/新增/1.5,0/新增/0.5,0/新增/0.5,0/新增/1.5,0/新增/2.5,"],"ml":["1,1,2,3,3,3,3,3"],"oes1":["2,"],"oes2":["错过!,"],"oefts":["1,2.65/新增/15,4.6/新增/10,12/新增/5.5,1.5/新增/3.5,26/新增/2.25"],"oufts":["1,OU/59.5/新增/59.5,1.6/新增/3,"],"ous1":["3,"],"oo1":["1.373,"],"oo2":["3.05,"],"ml1":["1.212,"],"ml3":["5.5,"],"mls1":["2,"]},"pci":{"ctid":1},"sb":{"a":1,"h":1,"iwd":false,"k":11009999,"ls":0,"ps":[{"a":0,"e":0,"h":0,"p":"Set1"},{"adv":0,"e":0,"p":"Set2"},{"a":"A","adv":1,"e":0,"h":"A","p":"Set3"},{"adv":0,"a":0,"e":0,"h":0,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"},"s":0,"egn":"ATP单打"}]
             */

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

            public static class CBeanX implements Serializable{
                /**
                 * k : 112989
                 * n : ATP单打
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
             * Event bean for "n-ot". It holds the same scalars as EsBean plus o and pci, but no
             * scoreboard field. In this sample egn comes last in key order, which does not matter
             * because Gson matches keys by name.
             */
            public static class EsBeanX implements Serializable{
                /**
                 * dbg : true
                 * egid : 112989
                 * g : 0,0,0,0,0,0
                 * i : ["40135/0/1/0/0/0","40358/0/1/0/0/0","40509/0/1/0/0/0","40742/0/1/0/0/0","40596/0/1/0/0/0","40186/0/1/0/0/0","40204/0/1/0/0/0","40073/0/1/0/0/0"]
                 * ibs : true
                 * ibsc : true
                 * k : 33209997
                 * o : {"ah":["40135/0/0,"],"ahfts":["1,0/新增/2.5,0/新增/1.5,0/新增/0.5,0/新增/0.5,0/新增/1.5,0/新增/2.5,"],"ml":["1,1,2,3,3,3,3,3"],"oes1":["2,"],"oes2":["错过!,"],"oefts":["1,2.65/新增/15,4.6/新增/10,12/新增/5.5,1.5/新增/3.5,26/新增/2.25"],"oufts":["1,OU/59.5/新增/59.5,1.6/新增/3,"],"ous1":["3,"],"oo1":["1.373,"],"oo2":["3.05,"],"ml1":["1.212,"],"ml3":["5.5,"],"mls1":["2,"]}
                 * pci : {"ctid":1}
                 * sb : {"a":1,"h":1,"iwd":false,"k":11009999,"ls":0,"ps":[{"a":0,"e":0,"h":0,"p":"Set1"},{"adv":0,"e":0,"p":"Set2"},{"a":"A","adv":1,"e":0,"h":"A","p":"Set3"},{"adv":0,"a":0,"e":0,"h":0,"p":"吉隆"}],"s":0,"tb":"Player01 Player02","ts":0,"tt":0,"cp":"Player01","ct":"H"}
                 * s : 0
                 * egn : ATP单打
                 */

                private boolean dbg;
                private int egid;
                private String g;
                private boolean ibs;
                private boolean ibsc;
                private int k;
                private OBeanX o;
                private PciBeanX pci;
                private String egn;
                /**
                 * In the sample, each entry has one more slash-separated part than the "i-ot"
                 * entries. The list keeps each string whole, so that difference reaches callers
                 * unchanged.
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
                 * Odds block for "n-ot". It maps seven lists of raw strings: ah, ml, ahfts, ous1,
                 * oufts, oefts and mls1. oes1, oes2, oo1, oo2, ml1 and ml3 from the sample have no
                 * field and are skipped.
                 */
                public static class OBeanX implements Serializable{
                    /**
                     * ah : ["40135/0/0,"]
                     * ahfts : ["1,0/新增/2.5,0/新增/1.5,0/新增/0.5,0/新增/0.5,0/新增/1.5,0/新增/2.5,"]
                     * ml : ["1,1,2,3,3,3,3,3"]
                     * oes1 : ["2,"]
                     * oes2 : ["错过!,"]
                     * oefts : ["1,2.65/新增/15,4.6/新增/10,12/新增/5.5,1.5/新增/3.5,26/新增/2.25"]
                     * oufts : ["1,OU/59.5/新增/59.5,1.6/新增/3,"]
                     * ous1 : ["3,"]
                     * oo1 : ["1.373,"]
                     * oo2 : ["3.05,"]
                     * ml1 : ["1.212,"]
                     * ml3 : ["5.5,"]
                     * mls1 : ["2,"]
                     */

                    private List<String> ah;
                    private List<String> ml;
                    private List<String> ahfts;
                    /**
                     * The sample string "3," ends in a comma. "3,".split(",") gives just ["3"],
                     * while split(",", -1) gives ["3", ""], so callers must choose which form they
                     * expect.
                     */
                    private List<String> ous1;
                    private List<String> oufts;
                    private List<String> oefts;
                    private List<String> mls1;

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

                    public List<String> getAhfts() {
                        return ahfts;
                    }

                    public void setAhfts(List<String> ahfts) {
                        this.ahfts = ahfts;
                    }

                    public List<String> getOus1() {
                        return ous1;
                    }

                    public void setOus1(List<String> ous1) {
                        this.ous1 = ous1;
                    }

                    public List<String> getOufts() {
                        return oufts;
                    }

                    public void setOufts(List<String> oufts) {
                        this.oufts = oufts;
                    }

                    public List<String> getOefts() {
                        return oefts;
                    }

                    public void setOefts(List<String> oefts) {
                        this.oefts = oefts;
                    }

                    public List<String> getMls1() {
                        return mls1;
                    }

                    public void setMls1(List<String> mls1) {
                        this.mls1 = mls1;
                    }
                }

                /**
                 * Same single ctid int as PciBean, kept as a separate class for the "n-ot" branch.
                 */
                public static class PciBeanX implements Serializable{
                    /**
                     * ctid : 1
                     */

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
     * Filter block. dt carries the day list, and ot, ov and sb are plain ints that read as 0 when
     * absent. This sb is an int, unlike the scoreboard object sb inside "i-ot" events.
     */
    public static class TfBean implements Serializable{
        /**
         * dt : {"sv":1,"dts":[{"d":0,"n":"今天的启动日期"},{"d":1,"n":"明天"},{"d":2,"n":"02-20"},{"d":3,"n":"02-21"},{"d":4,"n":"02-22"},{"d":5,"n":"02-23"},{"d":6,"n":"02-24"},{"d":7,"n":"02-25"},{"d":8,"n":"02-26"},{"d":9,"n":"02-27"},{"d":10,"n":"02-28"},{"d":11,"n":"03-01"},{"d":12,"n":"03-02"}]}
         * ot : 1
         * ov : 0
         * sb : 1
         */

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

        public static class DtBean implements Serializable{
            /**
             * sv : 1
             * dts : [{"d":0,"n":"今天的启动日期"},{"d":1,"n":"明天"},{"d":2,"n":"02-20"},{"d":3,"n":"02-21"},{"d":4,"n":"02-22"},{"d":5,"n":"02-23"},{"d":6,"n":"02-24"},{"d":7,"n":"02-25"},{"d":8,"n":"02-26"},{"d":9,"n":"02-27"},{"d":10,"n":"02-28"},{"d":11,"n":"03-01"},{"d":12,"n":"03-02"}]
             */

            private int sv;
            /**
             * A missing dts key leaves null, and an empty JSON array gives an empty list.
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
             * One day entry: an int d and its display text n. In the sample, d runs 0, 1, 2 up to
             * 12 in list order, so the list index and d coincide there, but nothing here enforces
             * that.
             */
            public static class DtsBean implements Serializable{
                /**
                 * d : 0
                 * n : 今天的启动日期
                 */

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
