/*
 * Payload for code 102002, adding only a mobile string to the common fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameVerifyCodeReq extends BaseReq {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
