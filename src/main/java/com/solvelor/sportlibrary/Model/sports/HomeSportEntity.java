/*
 * Plain holder of a string sid and two ints, sportBgResId and sportNameResId, each with a get/set
 * pair; unset ints read 0, and the class is not Serializable.
 */
package com.solvelor.sportlibrary.Model.sports;

public class HomeSportEntity {

    private String sid;
    private int  sportBgResId;
    private int sportNameResId;


    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getSportBgResId() {
        return sportBgResId;
    }

    public void setSportBgResId(int sportBgResId) {
        this.sportBgResId = sportBgResId;
    }

    public int getSportNameResId() {
        return sportNameResId;
    }

    public void setSportNameResId(int sportNameResId) {
        this.sportNameResId = sportNameResId;
    }
}
