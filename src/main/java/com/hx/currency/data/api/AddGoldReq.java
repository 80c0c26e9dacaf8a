/*
 * Payload for adding gold under code 101017: uid, type tp and amount gd, on top of BaseReq's
 * terminal info and sub-game code.
 */
package com.hx.currency.data.api;

public class AddGoldReq extends BaseReq {
    public static final int CODE = 101017;


    private String uid;
    private int tp; //0，读书给看视频，1，游戏
    private int gd;

    public int getGd() {
        return gd;
    }

    public int getTp() {
        return tp;
    }

    public String getUid() {
        return uid;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Prints only the fields declared here, not BaseReq's ti and ac.
     */
    @Override
    public String toString() {
        return "AddGoldReq{" +
                "uid='" + uid + '\'' +
                ", tp=" + tp +
                ", gd=" + gd +
                '}';
    }
}
