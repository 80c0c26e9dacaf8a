/*
 * A response extending BaseResp that wraps one list of RedPackageRecord objects, with a getter, a
 * setter and a toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.RedPackageRecord;

import java.util.List;

/**
 * 红包领取历史
 */
public class RedPackageRecordResp extends BaseResp {

    /**
     * 红包领取记录
     */
    private List<RedPackageRecord> rl;

    public List<RedPackageRecord> getRl() {
        return rl;
    }

    /**
     * Stores the given list reference directly, null included, with no copy made.
     */
    public void setRl(List<RedPackageRecord> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "RedPackageRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
