/*
 * Common fields inherited by the request payloads here: terminal info ti and sub-game code ac.
 */
package com.hx.currency.data.api;

import com.qq.e.o.data.model.TInfo;

public class BaseReq {
    private TInfo ti; //终端信息
    private String ac; //子游戏代号

    public String getAc() {
        return ac;
    }

    public TInfo getTerminalInfo() {
        return ti;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public void setTerminalInfo(TInfo ti) {
        this.ti = ti;
    }

    /**
     * Labels ac as appCode in the printed form, unlike its field name.
     */
    @Override
    public String toString() {
        return "BaseReq{" +
                "ti=" + ti +
                ", appCode='" + ac + '\'' +
                '}';
    }
}
