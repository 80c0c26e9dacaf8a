/*
 * Payload for code 102018. It names a recordId and a prizeId and carries the same four contact
 * strings as GameExchangeReq.
 */
package com.qq.e.o.minigame.data.api;

public class GameLuckyExchangeReq extends BaseReq {
    /**
     * recordId and prizeId have the same names and int type as the fields in GameLuckyResp, so
     * those values can be copied straight across. Both read 0 when unset.
     */
    private int recordId;
    private int prizeId;
    /**
     * The contact strings are passed as given; nothing here checks their format or requires them
     * to be set.
     */
    private String contactName;
    private String contactPhone;
    private String contactAddress;
    private String contactRemark;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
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
