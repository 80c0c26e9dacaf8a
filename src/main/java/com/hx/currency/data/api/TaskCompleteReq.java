/*
 * A request extending BaseReq with a class-wide CODE, one String field and three int fields. Each
 * is set and read through a plain accessor pair.
 */
package com.hx.currency.data.api;

/**
 * 完成任务
 */
public class TaskCompleteReq extends BaseReq {

    public static final int CODE = 101006;

    /**
     * 用户的ID
     */
    private String uid;

    /**
     * 任务ID
     */
    private int tid;

    /**
     * 奖励类型
     */
    private int tt;

    /**
     * 随机红包数量
     */
    private int rg;

    public int getRg() {
        return rg;
    }

    public int getTid() {
        return tid;
    }

    /**
     * Reads 0 when never set; no range is enforced here.
     */
    public int getTt() {
        return tt;
    }

    public String getUid() {
        return uid;
    }

    public void setRg(int rg) {
        this.rg = rg;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setTt(int tt) {
        this.tt = tt;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
