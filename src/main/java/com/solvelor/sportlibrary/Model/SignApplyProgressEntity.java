/*
 * Holds one gift application's progress as seven string fields, each with a plain getter and
 * setter that does no conversion or validation.
 */
package com.solvelor.sportlibrary.Model;

/**
 * 礼金申请进度
 */
public class SignApplyProgressEntity {

    /**
     * created_at : 申请时间
     * member_name : 申请帐号
     * activity_date : 活动日期
     * total_sign_days : 累计签到天数
     * gift_category : 礼金类别
     * check_status : 审核 0未审核, 1已审核,-1不通过
     * ship_status : 发放 0未发放, 1已发放,-1不发放
     */

    private String created_at;
    private String member_name;
    private String activity_date;
    /**
     * A count stored as a string, so parse it before arithmetic: Integer.parseInt("7") + 1 gives
     * 8, while "7" + 1 gives "71".
     */
    private String total_sign_days;
    private String gift_category;
    /**
     * Holds the status codes as strings, so compare with equals, e.g. "-1".equals(check_status);
     * == on strings compares references, not text.
     */
    private String check_status;
    private String ship_status;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getMember_name() {
        return member_name;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    public String getActivity_date() {
        return activity_date;
    }

    public void setActivity_date(String activity_date) {
        this.activity_date = activity_date;
    }

    public String getTotal_sign_days() {
        return total_sign_days;
    }

    public void setTotal_sign_days(String total_sign_days) {
        this.total_sign_days = total_sign_days;
    }

    public String getGift_category() {
        return gift_category;
    }

    public void setGift_category(String gift_category) {
        this.gift_category = gift_category;
    }

    /**
     * Returns the raw string; nothing maps it to one of the three documented states or rejects
     * other values.
     */
    public String getCheck_status() {
        return check_status;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    /**
     * Same as getCheck_status: the raw string, null if never set, with no mapping to the
     * documented states.
     */
    public String getShip_status() {
        return ship_status;
    }

    public void setShip_status(String ship_status) {
        this.ship_status = ship_status;
    }
}
