/*
 * Models a nested JSON object with three int values and a DtBean, which holds an int sv and a list
 * of DtsBean entries with a String n and an int d. Both AllBallListEntity and PlayingBallEntity
 * store one of these in their tf field.
 */
package com.solvelor.sportlibrary.Model.realSport;

import java.io.Serializable;
import java.util.List;

public class TfBean implements Serializable {

    /**
     * Null when the JSON omits dt, while the int fields below fall back to 0, so null-check dt
     * before reading dts.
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

    public static class DtBean implements Serializable {

        private int sv;
        /**
         * Stays null, not empty, if dts is absent.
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

        public static class DtsBean implements Serializable {

            private String n;
            private int d;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public int getD() {
                return d;
            }

            public void setD(int d) {
                this.d = d;
            }
        }
    }
}
