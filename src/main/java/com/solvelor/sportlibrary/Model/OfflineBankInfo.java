/*
 * Serializable set of public string fields for an offline bank transfer: amount, card and bank
 * details, username and order id.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;

public class OfflineBankInfo implements Serializable {

    public String amount;
    public String comment;
    public String card_no;
    public String card_name;
    public String bank_name;
    public String bank_address;
    public String username;
    public String order_id;
}
