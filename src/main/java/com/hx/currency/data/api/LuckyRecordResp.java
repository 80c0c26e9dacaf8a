/*
 * A response extending BaseResp that wraps one list of LuckyRecord objects, exposed by a getter
 * and setter and printed by toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.LuckyRecord;

import java.util.List;

/**
 * 兑换历史
 */
public class LuckyRecordResp extends BaseResp {

    /**
     * 兑换历史记录
     */
    private List<LuckyRecord> rl;

    public List<LuckyRecord> getRl() {
        return rl;
    }

    public void setRl(List<LuckyRecord> rl) {
        this.rl = rl;
    }

    /**
     * A null list prints as rl=null; otherwise each element's own toString decides the text.
     */
    @Override
    public String toString() {
        return "LuckyRecordResp{" +
                "rl=" + rl +
                '}';
    }
}
