/*
 * Payload for code 102001, adding a keywords string to the common fields.
 */
package com.qq.e.o.minigame.data.api;

public class GameSearchReq extends BaseReq {
    private String keywords;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
