/*
 * Holds a user's profile and account state: id, nickname and WeChat name, avatar, gender,
 * birthday, phone, openId, coin count, user type, daily state, vip flag and expiry, and the
 * red-packet flag and amount. Accessors store and return values unchanged with no validation, so
 * any field never set stays null, 0 or 0.0. toString prints the red-packet pair under the short
 * labels orp and rga, the same names UnBindResp uses for its fields.
 */
package com.hx.currency.data.model;

/**
 * 用户信息
 */
public class UserInfo {

    //用户id
    private String uid;
    //用户昵称
    private String nickName;
    //微信昵称
    private String wxNickName;
    //微信头像
    private String headImgUrl;
    //性别
    private int gender;
    //生日
    private String birthday;
    //手机号
    private String phone;
    //微信openId
    private String openId;
    //金币数量
    private int goldNumber;
    //用户类型
    private int userType;
    /**
     * Defaults to 0 until set; no particular values are enforced.
     */
    private int todayState;
    /**
     * Independent of vipValid: setting one leaves the other unchanged, so readers see whatever
     * each was last set to.
     */
    private int vip;
    //vip有效期
    private String vipValid;
    //红包状态 1:有红包. 0:没有
    private int redPackageOpen;
    //红包需要显示的金额
    private double redPackageAmount;

    public String getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    /**
     * An int, so the coin count goes up to 2147483647; negative values are not rejected.
     */
    public int getGoldNumber() {
        return goldNumber;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Not cleared when redPackageOpen is 0, because the two fields are set separately.
     */
    public double getRedPackageAmount() {
        return redPackageAmount;
    }

    /**
     * Returned as stored; values other than 1 and 0 are not rejected.
     */
    public int getRedPackageOpen() {
        return redPackageOpen;
    }

    public int getTodayState() {
        return todayState;
    }

    public String getUid() {
        return uid;
    }

    public int getUserType() {
        return userType;
    }

    public int getVip() {
        return vip;
    }

    /**
     * Kept as a string, so comparing expiry dates means parsing them first.
     */
    public String getVipValid() {
        return vipValid;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoldNumber(int goldNumber) {
        this.goldNumber = goldNumber;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRedPackageAmount(double redPackageAmount) {
        this.redPackageAmount = redPackageAmount;
    }

    public void setRedPackageOpen(int redPackageOpen) {
        this.redPackageOpen = redPackageOpen;
    }

    public void setTodayState(int todayState) {
        this.todayState = todayState;
    }


    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setVipValid(String vipValid) {
        this.vipValid = vipValid;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    @Override
    public String toString() {
        // Labels the red-packet fields orp and rga rather than their Java names, so searching the
        // logs for redPackageOpen finds nothing.
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", wxNickName='" + wxNickName + '\'' +
                ", headImgUrl='" + headImgUrl + '\'' +
                ", gender=" + gender +
                ", birthday='" + birthday + '\'' +
                ", phone='" + phone + '\'' +
                ", openId='" + openId + '\'' +
                ", goldNumber=" + goldNumber +
                ", userType=" + userType +
                ", todayState=" + todayState +
                ", vip=" + vip +
                ", vipValid='" + vipValid + '\'' +
                ", orp=" + redPackageOpen +
                ", rga=" + redPackageAmount +
                '}';
    }
}
