/*
 * Implementations supply two strings, returned by getDomainSport and getLogingName.
 */
package com.solvelor.sportlibrary.request;

public interface DataRequestListener {
    String getDomainSport();

    String getLogingName();
}
