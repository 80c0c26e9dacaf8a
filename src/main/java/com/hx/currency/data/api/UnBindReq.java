/*
 * A request extending BaseReq with a class-wide CODE, an int tp and two String fields, kept by
 * plain getters and setters.
 */
package com.hx.currency.data.api;

/**
 * 解除绑定
 */
public class UnBindReq extends BaseReq {

    /**
     * Differs from the CODE of every other request class in this document. As a compile-time
     * constant, it is inlined wherever it is read.
     */
    public static final int CODE = 101021;

    /**
     * 绑定类型
     */
    private int tp;

    /**
     * 验证码
     */
    private String code;

    /**
     * 用户ID
     */
    private String uid;

    /**
     * Returns the instance field code, not the static CODE above. Java names are case-sensitive,
     * so the two are separate members.
     */
    public String getCode() {
        return code;
    }

    public int getTp() {
        return tp;
    }

    public String getUid() {
        return uid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
