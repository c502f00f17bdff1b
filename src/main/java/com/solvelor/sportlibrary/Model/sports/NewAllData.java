/*
 * Row holder with public fields and no logic; TYPE_TITLE (1) and TYPE_ITEM (0) sit beside
 * itemType, which nothing here checks.
 */
package com.solvelor.sportlibrary.Model.sports;

import com.solvelor.sportlibrary.Model.AllData;

public class NewAllData {

    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 0;

    public int itemType;


    public   AllData allData;

    public int sportGameCount;

    public String sportTypeName;

    public int k;

    public String sportGameName;

    /**
     * Starts true, so a new instance reads as open until set false.
     */
    public boolean isItemOpen = true;

    public int id;

}
