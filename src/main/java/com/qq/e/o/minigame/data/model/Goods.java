/*
 * Plain data holder for one store item, with getters and setters only. Being Serializable, with
 * every field a String or primitive, it can travel whole as a Serializable Intent or Bundle extra
 * without other types needing to be serialisable.
 */
package com.qq.e.o.minigame.data.model;

import java.io.Serializable;

/**
 * Store goods.
 */
public class Goods implements Serializable {
    private int goodsId;
    private String goodsName;
    private int goodsType;
    /**
     * A double, so a price such as 0.5 gold is kept as is; Utils.formatDouble would show 100.0 as
     * "100" and 0.5 as "0.5".
     */
    private double exchangeGold;
    private String goodsIcon;
    private String goodsDescription;
    private String goodsRequire;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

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

    public String getGoodsIcon() {
        return goodsIcon;
    }

    public void setGoodsIcon(String goodsIcon) {
        this.goodsIcon = goodsIcon;
    }

    public String getGoodsDescription() {
        return goodsDescription;
    }

    public void setGoodsDescription(String goodsDescription) {
        this.goodsDescription = goodsDescription;
    }

    public String getGoodsRequire() {
        return goodsRequire;
    }

    public void setGoodsRequire(String goodsRequire) {
        this.goodsRequire = goodsRequire;
    }
}
