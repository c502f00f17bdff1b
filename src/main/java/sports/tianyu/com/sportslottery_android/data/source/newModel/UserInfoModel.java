/*
 * Holds a user's profile as returned by a request: login details, contact handles, group
 * membership, cash and jifen as text, and a cash password flag, on top of BaseRestfulResultData.
 * Every member is a getter or setter with no logic, so each value is exactly what was last set.
 * Reading any String field before it is set returns null.
 */
package sports.tianyu.com.sportslottery_android.data.source.newModel;

import sports.tianyu.com.sportslottery_android.net.resultData.BaseRestfulResultData;

public class UserInfoModel extends BaseRestfulResultData {
    private String phone;
    private String createTime;
    private String loginName;
    private String jifen;
    private String loginIp;
    /**
     * Amounts such as cash and jifen stay as String. A caller needing numbers must parse them and
     * handle null or malformed text.
     */
    private String cash;
    private String weixin;
    private String alipay;
    private String qq;
    private String realName;
    /**
     * Boxed Integer, unlike hour, so a missing group can be told apart from group 0. Unboxing it
     * into an int while it is null throws NullPointerException.
     */
    private Integer groupId;
    private String groupName;
    private String emcail;
    private String birthData;
    private String gender;
    private String loginTime;
    /**
     * The primitive fields hour and haveCashPass read as 0 and false when never set, so a caller
     * cannot tell an absent value from a real zero or false.
     */
    private int hour;
    /**
     * WithDrawInfoModel has a field of the same name. The two are separate fields on separate
     * objects, and nothing here keeps them in step.
     */
    private boolean haveCashPass;

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public boolean isHaveCashPass() {
        return haveCashPass;
    }

    public void setHaveCashPass(boolean haveCashPass) {
        this.haveCashPass = haveCashPass;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthData() {
        return birthData;
    }

    public void setBirthData(String birthData) {
        this.birthData = birthData;
    }

    public String getEmcail() {
        return emcail;
    }

    public void setEmcail(String emcail) {
        this.emcail = emcail;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getJifen() {
        return jifen;
    }

    public void setJifen(String jifen) {
        this.jifen = jifen;
    }

    public String getLoginIp() {
        return loginIp;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public String getCash() {
        return cash;
    }

    public void setCash(String cash) {
        this.cash = cash;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
}
