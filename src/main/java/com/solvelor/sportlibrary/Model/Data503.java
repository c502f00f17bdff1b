/*
 * Plain public string fields read through ResponseInfo.data_503; start_at and end_at stay unparsed
 * strings.
 */
package com.solvelor.sportlibrary.Model;

public class Data503 {

    public String id ;
    public String name ;
    public String start_at ;
    public String end_at ;
    public String status ;
    public String time_desc ;
    public String cause ;
    public String sort ;
}
