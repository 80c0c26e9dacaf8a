/*
 * Plain serializable data holder for one game entry, as listed in an Hxms module, with a getter
 * and setter per field and no logic. The short fields gd, gn, gt, gu, gun and gjs sit beside a
 * description and four icon fields, and without annotations the JSON keys under Gson must be
 * exactly these names. gd and gun are ints, so a non-numeric JSON value for either fails parsing,
 * and JsonUtil.parseObject then returns null for the whole object.
 */
package com.qq.e.o.minigame.data.model;

import java.io.Serializable;

/**
 * A game of the hub: id, name, type, url, players, start script and icons.
 */
public class Gs implements Serializable {
    private int gd;
    private String gn;
    private String gt;
    private String gu;
    private int gun;
    /**
     * Held as an opaque String; nothing in this class runs or checks it.
     */
    private String gjs;
    private String description;
    /**
     * The four icon fields are independent; any may be null, and no fallback from one size to
     * another is chosen here.
     */
    private String bigIcon;
    private String middleIcon;
    private String smallIcon;
    private String gifIcon;

    public int getGd() {
        return gd;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getGt() {
        return gt;
    }

    public void setGt(String gt) {
        this.gt = gt;
    }

    public String getGu() {
        return gu;
    }

    public void setGu(String gu) {
        this.gu = gu;
    }

    public int getGun() {
        return gun;
    }

    public void setGun(int gun) {
        this.gun = gun;
    }

    public String getGjs() {
        return gjs;
    }

    public void setGjs(String gjs) {
        this.gjs = gjs;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBigIcon() {
        return bigIcon;
    }

    public void setBigIcon(String bigIcon) {
        this.bigIcon = bigIcon;
    }

    public String getMiddleIcon() {
        return middleIcon;
    }

    public void setMiddleIcon(String middleIcon) {
        this.middleIcon = middleIcon;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public String getGifIcon() {
        return gifIcon;
    }

    public void setGifIcon(String gifIcon) {
        this.gifIcon = gifIcon;
    }
}
