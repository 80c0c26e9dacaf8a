/*
 * Reply wrapping a list rl of ExchangeRecord entries.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.ExchangeRecord;

import java.util.List;

public class ExchangeRecordResp extends BaseResp{
    private List<ExchangeRecord> rl; //兑换记录列表

    /**
     * Returns the held list itself, not a copy, and null if it was never set.
     */
    public List<ExchangeRecord> getRl() {
        return rl;
    }

    public void setRl(List<ExchangeRecord> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "ExchangeRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
