/*
 * One bank card offered for offline deposits; every field is public, id is an int and all others
 * are strings.
 */
package com.solvelor.sportlibrary.Model;

/**
 * 线下充值的银行卡实体类
 */
public class OfflineDepositBank {

    public int id;                    //自增长id
    public String card_no ;            //银行卡号
    public String card_name;
    public String card_type ;
    public String username ;           //用户名
    public String bank_id;             //银行id
    public String bank_address ;
    public String ch_name ;

    @Override
    public String toString() {
        // Wraps every value in quotes, including the int id, and prints card_no and username in
        // full; only some fields are separated by commas.
        return "OfflineDepositBank{" +
                "id='" + id + '\'' +
                "card_no='" + card_no + '\'' +
                "card_name='" + card_name + '\'' +
                ", card_type='" + card_type + '\'' +
                "username='" + username + '\'' +
                "bank_id='" + bank_id + '\'' +
                "bank_address='" + bank_address + '\'' +
                ", ch_name='" + ch_name + '\'' +
                '}';
    }
}
