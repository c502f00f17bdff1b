/*
 * Base row with public fields and item type 0; the body classes in this package extend it and
 * override getItemType.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class EntityHead implements MultiItemEntity, Serializable {
   public String n;
    public int matchCount;
    public String textHead;
    public String textBody;
    public int k;
    public int id;
    /**
     * Null until assigned; serializing a head also serializes every element, which throws for an
     * element whose class is not Serializable.
     */
    public
    ArrayList<MultiItemEntity> item;
    public String []strs;

    @Override
    public int getItemType() {

        return 0;
    }
}
