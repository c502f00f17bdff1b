/*
 * No accessors exist, so these private fields are reachable only reflectively.
 */
package com.solvelor.sportlibrary.Model;

public class HostEntity {

    private int status_code;
    private String status;
    private String message;
}
