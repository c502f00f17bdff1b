/*
 * Carries the outcome of placing a bet: the new balance text and a message at the top, then
 * per-wager results in bs and the accepted selections in ss. BsBeanX and SsBean are this class's
 * own nested types and are distinct from the like-named ones in BetInfoNotRooBall, though SsBean
 * inherits every field of BetInfoNotRooBall.SsBean and adds only did.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 下注结果 (reply of NetworkInterface.placebet): bln is the balance after the bet, e.g.
 * "RMB 1,234.50".
 */
public class BetResult implements Serializable {

    private String bln;
    private String rst;
    private List<BsBeanX> bs;
    private List<SsBean> ss;

    public String getBln() {
        return bln;
    }

    public void setBln(String bln) {
        this.bln = bln;
    }

    public String getRst() {
        return rst;
    }

    public void setRst(String rst) {
        this.rst = rst;
    }

    public List<BsBeanX> getBs() {
        return bs;
    }

    public void setBs(List<BsBeanX> bs) {
        this.bs = bs;
    }

    public List<SsBean> getSs() {
        return ss;
    }

    public void setSs(List<SsBean> ss) {
        this.ss = ss;
    }

    /**
     * 注单: wn 注单号 (0 或以下为下注失败), rst 结果提示
     */
    public static class BsBeanX implements Serializable {
        /**
         * wn is a primitive long, so a wager missing from the reply reads as 0, which the
         * 0-or-below rule counts as a failed bet.
         */
        private long wn;
        private String rst;

        public long getWn() {
            return wn;
        }

        public void setWn(long wn) {
            this.wn = wn;
        }

        public String getRst() {
            return rst;
        }

        public void setRst(String rst) {
            this.rst = rst;
        }
    }

    /**
     * 投注项, as in BetInfoNotRooBall.SsBean; did > 0 means the bet waits for confirmation
     */
    public static class SsBean extends BetInfoNotRooBall.SsBean {
        /**
         * A primitive int, so an absent did reads as 0, the same as a bet that does not wait for
         * confirmation.
         */
        private int did;

        public int getDid() {
            return did;
        }

        public void setDid(int did) {
            this.did = did;
        }
    }
}
