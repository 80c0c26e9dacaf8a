package com.qq.e.o.data.model;

import com.qq.e.o.d.m.aics;

import java.util.Map;

/**
 * The config server's answer: whether ads are on (ao 1) and the slots of the three components
 * (ads, novel ads, game ads), each keyed "<slot id>-<ad type>".
 */
public class AdConfig {
    private int errorCode;
    private String errorMessage;
    private int ao;
    private Map<String, aics> aics;
    private Map<String, aics> nads;
    private Map<String, aics> gads;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getAo() {
        return ao;
    }

    public Map<String, aics> getAics() {
        return aics;
    }

    public Map<String, aics> getNads() {
        return nads;
    }

    public Map<String, aics> getGads() {
        return gads;
    }
}
