/*
 * A response extending BaseResp with two int fields and a list of Sign objects, exposed by plain
 * accessors and a toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.Sign;

import java.util.List;

/**
 * 签到列表
 */
public class SignConfigResp extends BaseResp {

    /**
     * 今天的签到状态:0:尚未签到;1 已签到
     */
    private int ts;

    /**
     * 连续签到天数
     */
    private int cd;

    /**
     * 每日签到奖励列表
     */
    private List<Sign> sl;

    public int getCd() {
        return cd;
    }

    public List<Sign> getSl() {
        return sl;
    }

    public int getTs() {
        return ts;
    }

    public void setCd(int cd) {
        this.cd = cd;
    }

    public void setSl(List<Sign> sl) {
        this.sl = sl;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    /**
     * The text starts with SignListResp and labels the fields todayState, continuousDays and
     * signList instead of ts, cd and sl. Search logs by those labels.
     */
    @Override
    public String toString() {
        return "SignListResp{" +
                "todayState=" + ts +
                ", continuousDays=" + cd +
                ", signList=" + sl +
                '}';
    }
}
