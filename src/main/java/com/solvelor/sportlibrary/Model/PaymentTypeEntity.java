package com.solvelor.sportlibrary.Model;

public class PaymentTypeEntity {

    /**
     * 0、支付宝转账
     * 1、微信转账
     * 2、微信扫码
     * 3、支付宝扫码
     * 4、线下充值
     */
    public int type;
    /**
     * Nothing here keeps typeString in agreement with type.
     */
    public String typeString;
}
