/*
 * Element type of GameExchangeRecordResp.recordList. It carries the goods name and type, a double
 * exchangeGold, a state with its stateName, the contact phone, address and remark, a separate
 * remark, and the creation time.
 */
package com.qq.e.o.minigame.data.model;

/**
 * A goods exchange record.
 */
public class ExchangeRecord {
    private String goodsName;
    /**
     * goodsType and state are bare ints with no values defined in this class. stateName is a
     * separate string, so nothing here keeps it in step with state.
     */
    private int goodsType;
    private double exchangeGold;
    private int state;
    private String stateName;
    /**
     * Holds the contact phone, address and remark but, unlike GameExchangeReq, no contactName.
     */
    private String contactPhone;
    private String contactAddress;
    private String contactRemark;
    /**
     * A field distinct from contactRemark; the two are set and read independently.
     */
    private String remark;
    /**
     * Kept as a String, like CoinRecord.createTime, so parse it before comparing or sorting.
     */
    private String createTime;

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public double getExchangeGold() {
        return exchangeGold;
    }

    public void setExchangeGold(double exchangeGold) {
        this.exchangeGold = exchangeGold;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public String getContactRemark() {
        return contactRemark;
    }

    public void setContactRemark(String contactRemark) {
        this.contactRemark = contactRemark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
