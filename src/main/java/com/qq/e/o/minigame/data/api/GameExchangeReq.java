/*
 * Payload for code 102015: a goodsId plus contact name, phone, address and remark.
 * GameLuckyExchangeReq carries the same four contact fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameExchangeReq extends BaseReq {
    /**
     * An int that defaults to 0, so an unset goods id reads as 0 rather than as absent.
     */
    private int goodsId;
    /**
     * Four free strings with no format check here; any of them may be null.
     */
    private String contactName;
    private String contactPhone;
    private String contactAddress;
    private String contactRemark;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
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
}
