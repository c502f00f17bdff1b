/*
 * Holds one JSON object parsed by Gson: an int tp, a TfBean tf, and two IotAndNotBean values
 * stored under hyphenated keys.
 */
package com.solvelor.sportlibrary.Model.realSport;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AllBallListEntity implements Serializable {

    @SerializedName("i-ot")
    private IotAndNotBean iot;
    @SerializedName("n-ot")
    private IotAndNotBean not;

    private int tp;
    private TfBean tf;

    public IotAndNotBean getIot() {
        return iot;
    }

    public void setIot(IotAndNotBean iot) {
        this.iot = iot;
    }

    public IotAndNotBean getNot() {
        return not;
    }

    public void setNot(IotAndNotBean not) {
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


}
