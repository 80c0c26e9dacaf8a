/*
 * Holds the common request fields that each request class shown here extends; subclasses only add
 * fields for their own operation.
 */
package com.qq.e.o.minigame.data.api;

import com.qq.e.o.data.model.TInfo;

/**
 * Common request fields: terminal info, the hub's user id, and the media's user id and extra.
 */
public class BaseReq {
    /**
     * The accessors are named terminalInfo while the field is ti, so the serialized key depends on
     * whether a serializer reads fields or accessors.
     */
    private TInfo ti;
    private String userId;
    private String mediaUserId;
    private String extra;

    public TInfo getTerminalInfo() {
        return ti;
    }

    public void setTerminalInfo(TInfo ti) {
        this.ti = ti;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMediaUserId() {
        return mediaUserId;
    }

    public void setMediaUserId(String mediaUserId) {
        this.mediaUserId = mediaUserId;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
