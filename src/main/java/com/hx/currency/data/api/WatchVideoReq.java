/*
 * Request body that adds a single uid string to whatever BaseReq carries.
 */
package com.hx.currency.data.api;

public class WatchVideoReq extends BaseReq {

    private String uid; //用户ID

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
