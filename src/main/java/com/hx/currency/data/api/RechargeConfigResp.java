/*
 * A response extending BaseResp that wraps one list of Recharge objects, with a getter, a setter
 * and a toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.Recharge;

import java.util.List;

/**
 * 获取充值配置
 */
public class RechargeConfigResp extends BaseResp {

    /**
     * 充值配置列表
     */
    private List<Recharge> rl;

    /**
     * Returns the stored list itself, not a copy, or null if setRl was never called.
     */
    public List<Recharge> getRl() {
        return rl;
    }

    public void setRl(List<Recharge> rl) {
        this.rl = rl;
    }

    @Override
    public String toString() {
        return "RechargeConfigResp{" +
                "rl=" + rl +
                '}';
    }
}
