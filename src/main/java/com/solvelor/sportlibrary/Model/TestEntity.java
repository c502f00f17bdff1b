/*
 * Holds a single long value with a plain getter and setter.
 */
package com.solvelor.sportlibrary.Model;

public class TestEntity {

    private long wn;

    public long getWn() {
        return wn;
    }

    public void setWn(long wn) {
        this.wn = wn;
    }
}
