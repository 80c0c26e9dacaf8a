/*
 * Element type of GameCoinRecordResp.recordList. Each entry holds a type name, a description, a
 * double gold amount and a creation time.
 */
package com.qq.e.o.minigame.data.model;

/**
 * A gold record.
 */
public class CoinRecord {
    private String typeName;
    private String description;
    private double gold;
    /**
     * Kept as a String rather than a parsed date, so any sorting or date formatting must parse it
     * first.
     */
    private String createTime;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
