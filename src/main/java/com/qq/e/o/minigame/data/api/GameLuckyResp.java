/*
 * Answer with a double goldNumber, a prize id, icon and type, a recordId, and fragmentNo with
 * countFragmentNumber. Every int field reads 0 when absent, so a real 0 cannot be told from a
 * missing value.
 */
package com.qq.e.o.minigame.data.api;

public class GameLuckyResp extends BaseResp {
    private double goldNumber;
    private int prizeId;
    private String prizeIcon;
    private int prizeType;
    /**
     * Same int type and name as GameLuckyExchangeReq.recordId, so the value can be passed straight
     * into that request.
     */
    private int recordId;
    /**
     * fragmentNo and countFragmentNumber are separate ints; nothing here checks one against the
     * other.
     */
    private int fragmentNo;
    private int countFragmentNumber;

    public double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeIcon() {
        return prizeIcon;
    }

    public void setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getFragmentNo() {
        return fragmentNo;
    }

    public void setFragmentNo(int fragmentNo) {
        this.fragmentNo = fragmentNo;
    }

    public int getCountFragmentNumber() {
        return countFragmentNumber;
    }

    public void setCountFragmentNumber(int countFragmentNumber) {
        this.countFragmentNumber = countFragmentNumber;
    }
}
