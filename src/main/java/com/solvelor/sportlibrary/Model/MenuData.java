/*
 * Serializable menu tree: a MenuData holds an int cpid, a version and five lists, four of ImBean
 * and one untyped. Each ImBean carries a key, name, count, highlight flag and a list of MlBeanXX
 * leaf entries, giving three levels in all. Every field is private with a plain getter and setter,
 * and list getters return the stored list itself, so a caller that edits a returned list changes
 * this object. All nested types are static and Serializable, so the whole tree serializes
 * together.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;
import java.util.List;

public class MenuData implements Serializable {
    private int cpid;
    private int v;//version
    private List<ImBean> em;//event menus
    private List<ImBean> im;//in-play menus
    private List<ImBean> pm;//prematch menus
    /**
     * Wildcard element type: items can only be read as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> pi;//promotion items
    private List<ImBean> tm;//top menus

    public int getCpid() {
        return cpid;
    }

    public void setCpid(int cpid) {
        this.cpid = cpid;
    }

    public int getV() {
        return v;
    }

    public void setV(int v) {
        this.v = v;
    }

    public List<ImBean> getEm() {
        return em;
    }

    public void setEm(List<ImBean> em) {
        this.em = em;
    }

    public List<ImBean> getIm() {
        return im;
    }

    public void setIm(List<ImBean> im) {
        this.im = im;
    }

    public List<ImBean> getPm() {
        return pm;
    }

    public void setPm(List<ImBean> pm) {
        this.pm = pm;
    }

    public List<?> getPi() {
        return pi;
    }

    public void setPi(List<?> pi) {
        this.pi = pi;
    }

    public List<ImBean> getTm() {
        return tm;
    }

    public void setTm(List<ImBean> tm) {
        this.tm = tm;
    }

    /**
     * Static nested, so an ImBean can be created or deserialized without any MenuData instance.
     */
    public static class ImBean implements Serializable {
        /**
         * k : key
         * n : name
         * ec : entry count
         * hi : highlighted
         * ml : menu items
         */

        private int k;
        private String n;
        private int ec;
        private boolean hi;
        /**
         * Second level of the tree; null until set, so check before iterating.
         */
        private List<MlBeanXX> ml;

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

        public int getEc() {
            return ec;
        }

        public void setEc(int ec) {
            this.ec = ec;
        }

        public boolean isHi() {
            return hi;
        }

        public void setHi(boolean hi) {
            this.hi = hi;
        }

        public List<MlBeanXX> getMl() {
            return ml;
        }

        public void setMl(List<MlBeanXX> ml) {
            this.ml = ml;
        }
    }

    /**
     * Leaf entry: it has no child list, so a walk over the tree stops here.
     */
    public static class MlBeanXX implements Serializable{
        /**
         * n : name
         * bt : button text
         * ec : entry count
         */

        private String n;
        private String bt;
        /**
         * Stored per leaf; nothing ties a parent ImBean's ec to the sum of its children's ec, e.g.
         * children with 3 and 4 do not make the parent 7.
         */
        private int ec;

        public String getN() {
            return n;
        }

        public void setN(String n) {
            this.n = n;
        }

        public String getBt() {
            return bt;
        }

        public void setBt(String bt) {
            this.bt = bt;
        }

        public int getEc() {
            return ec;
        }

        public void setEc(int ec) {
            this.ec = ec;
        }
    }
}
