/*
 * Plain data holder for one prize of the lucky wheel, with getters and setters only. prizeId,
 * prizeName, prizeIcon and prizeType share names and types with fields in Fragment, so the same
 * JSON keys fill both, and prizeValue is a double, so a fractional value is kept as is.
 */
package com.qq.e.o.minigame.data.model;

/**
 * A prize of the lucky wheel.
 */
public class Prize {
    private int prizeId;
    private String prizeName;
    private String prizeIcon;
    private int prizeType;
    private double prizeValue;

    public int getPrizeId() {
        return prizeId;
    }

    public void setPrizeId(int prizeId) {
        this.prizeId = prizeId;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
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

    public double getPrizeValue() {
        return prizeValue;
    }

    public void setPrizeValue(double prizeValue) {
        this.prizeValue = prizeValue;
    }
}
