/*
 * Plain data holder for one lucky-draw record, with getters and setters only and no checks. Unlike
 * Goods, Gs and TaskGame it is not Serializable, so it can't be passed whole as a Serializable
 * Intent extra.
 */
package com.qq.e.o.minigame.data.model;

/**
 * A lucky draw record.
 */
public class LuckyRecord {
    private int recordId;
    private String prizeName;
    private int prizeType;
    private int consumeFragmentNumber;
    /**
     * The numeric state and its display text stateName are set separately; nothing here keeps the
     * two matching.
     */
    private int state;
    private String stateName;
    private String remark;
    /**
     * Both times are kept as the Strings received; no date parsing or ordering is done here, so
     * comparing records by time needs parsing first.
     */
    private String createTime;
    private String modifyTime;

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getConsumeFragmentNumber() {
        return consumeFragmentNumber;
    }

    public void setConsumeFragmentNumber(int consumeFragmentNumber) {
        this.consumeFragmentNumber = consumeFragmentNumber;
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

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }
}
