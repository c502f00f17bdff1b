/*
 * Bare data holder whose public fields n and d are read and written directly, without accessors.
 */
package com.solvelor.sportlibrary.Model.zaopan;

public class DataEntity {
    public String n;
    public int d;
}
