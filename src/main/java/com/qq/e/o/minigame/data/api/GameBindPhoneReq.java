/*
 * Payload for code 102003: a mobile string and a code string, plus the common fields from BaseReq.
 */
package com.qq.e.o.minigame.data.api;

public class GameBindPhoneReq extends BaseReq {
    private String mobile;
    private String code;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
