/*
 * Response object extending BaseResp that adds a single int, wrn, read and written through a plain
 * getter and setter.
 */
package com.hx.currency.data.api;

public class WatchVideoResp extends BaseResp {

    private int wrn;

    public int getWrn() {
        return wrn;
    }

    public void setWrn(int wrn) {
        this.wrn = wrn;
    }

    @Override
    public String toString() {
        return "WatchVideoResp{" +
                "wrn=" + wrn +
                '}';
    }
}
