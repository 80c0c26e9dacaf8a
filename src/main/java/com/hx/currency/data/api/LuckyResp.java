/*
 * A response extending BaseResp holding six int fields and one String. All are set and read
 * through plain accessors and listed by toString. Nothing here derives one field from another.
 */
package com.hx.currency.data.api;

/**
 * 转动转盘结果
 */
public class LuckyResp extends BaseResp {

    /**
     * 转盘那个区域(从0开始算)
     */
    private int gn;

    /**
     * 商品id(碎片id)
     */
    private int pid;

    /**
     * 手机充值id或金币id
     */
    private int rid;

    /**
     * 中奖类型
     */
    private int pt;

    /**
     * 手机充值金额
     */
    private String pi;

    /**
     * 领取前碎片数量
     */
    private int cfn;

    /**
     * 领取后碎片数量
     */
    private int fn;

    public int getCfn() {
        return cfn;
    }

    /**
     * fn and cfn are stored independently; no code here ties them together. A change such as cfn 3
     * to fn 4 has to be worked out by the caller.
     */
    public int getFn() {
        return fn;
    }

    /**
     * Returns 0 both when the field was never set and when the first area is meant, since the
     * field's comment counts from 0. This getter alone cannot tell the two apart.
     */
    public int getGn() {
        return gn;
    }

    public String getPi() {
        return pi;
    }

    public int getPid() {
        return pid;
    }

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    public void setCfn(int cfn) {
        this.cfn = cfn;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    /**
     * Prints fields in a different order from their declarations, with pi wrapped in single
     * quotes.
     */
    @Override
    public String toString() {
        return "LuckyResp{" +
                "gn=" + gn +
                ", pid=" + pid +
                ", pt=" + pt +
                ", rid=" + rid +
                ", cfn=" + cfn +
                ", fn=" + fn +
                ", pi='" + pi + '\'' +
                '}';
    }
}
