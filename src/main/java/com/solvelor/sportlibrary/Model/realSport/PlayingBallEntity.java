/*
 * Holds a Gson-parsed object with an int tp, a TfBean tf and a list read from the "i-ot" key.
 */
package com.solvelor.sportlibrary.Model.realSport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PlayingBallEntity implements Serializable {


    private int tp;
    private TfBean tf;


    /**
     * Unlike AllBallListEntity, "i-ot" is a list here, so the JSON value must be an array; an
     * object there makes Gson throw.
     */
    @SerializedName("i-ot")
    private List<IotAndNotBean> iot;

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

    public List<IotAndNotBean> getIot() {
        return iot;
    }

    public void setIot(List<IotAndNotBean> iot) {
        this.iot = iot;
    }
}
