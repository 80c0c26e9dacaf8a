/*
 * Request body that adds a single phone string to whatever BaseReq carries.
 */
package com.hx.currency.data.api;

public class VerifyCodeReq extends BaseReq {

    private String phone; //手机号

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
