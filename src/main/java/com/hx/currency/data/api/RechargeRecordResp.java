/*
 * A response extending BaseResp that wraps one list of RechargeRecord objects, with a getter, a
 * setter and a toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.RechargeRecord;

import java.util.List;

/**
 * 充值历史
 */
public class RechargeRecordResp extends BaseResp {

    /**
     * 充值历史记录
     */
    private List<RechargeRecord> rl;

    public List<RechargeRecord> getRl() {
        return rl;
    }

    /**
     * Stores the given list reference directly, null included, so later changes the caller makes
     * to the list show up here.
     */
    public void setRl(List<RechargeRecord> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "RechargeRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
