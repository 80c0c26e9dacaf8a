/*
 * Reply wrapping a list rl of GoldRecord entries, with the same shape as ExchangeRecordResp.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.GoldRecord;

import java.util.List;

public class GoldRecordResp extends BaseResp {
    private List<GoldRecord> rl;

    /**
     * Hands back the stored list itself; it is null until set.
     */
    public List<GoldRecord> getRl() {
        return rl;
    }

    public void setRl(List<GoldRecord> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "GoldRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
