/*
 * Serializable bundle of deposit options: minimum and maximum amounts for two channels, two
 * quick-pay flags, and two DepositListItem.Data entries. Each field has a plain getter and setter
 * with no checks, so nothing keeps a minimum at or below its maximum. Until set, doubles read 0.0,
 * booleans false and the two Data fields null. Because DepositListItem.Data is a non-static inner
 * class, serializing this object also serializes the DepositListItem that encloses each held Data.
 */
package com.solvelor.sportlibrary.Model;

import java.io.Serializable;

public class DepositAmountEntity implements Serializable{

    /**
     * Amounts are doubles, while DepositListItem.Data keeps min_money and max_money as strings, so
     * copying limits across needs a string-to-double conversion.
     */
    private double aliMaxAmount;

    private double aliMinAmount;

    private double wechatMaxAmount;

    private double wechatMinAmount;

    private boolean hasAlipayQuick;

    private boolean hasWeichatQuick;

    /**
     * Null until set, so check before reading any field of the held Data.
     */
    private DepositListItem.Data wyPaymentData1;//网银点卡
    private DepositListItem.Data wyPaymentData2;//网银快付

    public double getAliMaxAmount() {
        return aliMaxAmount;
    }

    public void setAliMaxAmount(double aliMaxAmount) {
        this.aliMaxAmount = aliMaxAmount;
    }

    public double getAliMinAmount() {
        return aliMinAmount;
    }

    public void setAliMinAmount(double aliMinAmount) {
        this.aliMinAmount = aliMinAmount;
    }

    public double getWechatMaxAmount() {
        return wechatMaxAmount;
    }

    public void setWechatMaxAmount(double wechatMaxAmount) {
        this.wechatMaxAmount = wechatMaxAmount;
    }

    public double getWechatMinAmount() {
        return wechatMinAmount;
    }

    public void setWechatMinAmount(double wechatMinAmount) {
        this.wechatMinAmount = wechatMinAmount;
    }

    public boolean isHasAlipayQuick() {
        return hasAlipayQuick;
    }

    public void setHasAlipayQuick(boolean hasAlipayQuick) {
        this.hasAlipayQuick = hasAlipayQuick;
    }

    public boolean isHasWeichatQuick() {
        return hasWeichatQuick;
    }

    public void setHasWeichatQuick(boolean hasWeichatQuick) {
        this.hasWeichatQuick = hasWeichatQuick;
    }

    public DepositListItem.Data getWyPaymentData1() {
        return wyPaymentData1;
    }

    public void setWyPaymentData1(DepositListItem.Data wyPaymentData1) {
        this.wyPaymentData1 = wyPaymentData1;
    }

    public DepositListItem.Data getWyPaymentData2() {
        return wyPaymentData2;
    }

    public void setWyPaymentData2(DepositListItem.Data wyPaymentData2) {
        this.wyPaymentData2 = wyPaymentData2;
    }
}
