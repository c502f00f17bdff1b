/*
 * Two public download URL strings, both null until assigned.
 */
package com.solvelor.sportlibrary.Model;

public class DownloadUrl {
    public String yabo_url ;
    public String sport_url ;
}
