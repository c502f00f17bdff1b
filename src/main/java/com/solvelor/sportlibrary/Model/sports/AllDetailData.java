/*
 * Gson bean for one entry, holding flags, ids, an i string list, a PciBean, an OBean and a PoBean
 * read from the JSON key "p-o". Gson binds by field name, so the field names and the "p-o"
 * annotation set the JSON keys, and accessor names such as getPo play no part in parsing. Keys
 * absent from the JSON leave objects and lists null, ints 0 and booleans false. Separately,
 * setType stores a value that getItemType hands to the library's multi-type adapter, which picks a
 * layout from it.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllDetailData implements MultiItemEntity, Serializable {

  private boolean dbg;
  private int egid;
  private String g;
  private boolean ibs;
  private boolean ibsc;
  private int k;
  private AllDetailData.PciBean pci;
  private String egn;
  private List<String> i;
  private AllDetailData.OBean o;
  /**
   * "p-o" contains a hyphen, which no Java identifier can, so the annotation binds it to poolOdds;
   * the field can be renamed freely as long as the annotation stays.
   */
  @SerializedName("p-o")
  private AllDetailData.PoBean poolOdds;

  /**
   * Not transient, so Gson also fills it from a "type" key if one is present, and Java
   * serialization keeps it; left unset it is 0.
   */
  private int type;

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

  public AllDetailData.PciBean getPci() {
    return pci;
  }

  public void setPci(AllDetailData.PciBean pci) {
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

  public AllDetailData.OBean getO() {
    return o;
  }

  public void setO(AllDetailData.OBean o) {
    this.o = o;
  }

  public AllDetailData.PoBean getPo() {
    return poolOdds;
  }

  public void setPo(AllDetailData.PoBean poolOdds) {
    this.poolOdds = poolOdds;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * Returns whatever setType last stored, so an instance never passed to setType reports type 0.
   */
  @Override
  public int getItemType() {
    return type;
  }

  /**
   * Holds only ctid, unlike the three-field PciBean inside FootBallListEntity's EsBean; the two
   * are distinct classes and one cannot be assigned to the other.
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

  /**
   * The nested beans implement Serializable because serializing AllDetailData walks every
   * non-transient field and throws NotSerializableException on a value whose class does not.
   */
  public static class OBean implements Serializable {

    private String f;
    private int s;
    private String n;
    private List<String> v;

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

    public String getN() {
      return n;
    }

    public void setN(String n) {
      this.n = n;
    }

    public List<String> getV() {
      return v;
    }

    public void setV(List<String> v) {
      this.v = v;
    }
  }

  public static class PoBean implements Serializable {

    private int gameId;
    private String n;
    private String st;
    private String f;
    private int mgk;
    private int s;
    private int k;
    /**
     * The JSON value is an array of arrays of strings; Gson builds one inner list per inner array,
     * in order, and leaves o null when the key is missing.
     */
    private List<List<String>> o;

    public int getGameId() {
      return gameId;
    }

    public void setGameId(int gameId) {
      this.gameId = gameId;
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

    public int getK() {
      return k;
    }

    public void setK(int k) {
      this.k = k;
    }

    public List<List<String>> getO() {
      return o;
    }

    public void setO(List<List<String>> o) {
      this.o = o;
    }
  }
}
