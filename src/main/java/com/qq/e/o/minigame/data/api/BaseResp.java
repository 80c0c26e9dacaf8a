/*
 * Base of the answer classes. errorCode is a primitive int that defaults to 0, so an answer that
 * never sets it reads as success.
 */
package com.qq.e.o.minigame.data.api;

/**
 * Common answer: error code (0 = success) and message.
 */
public class BaseResp {
    private int errorCode;
    private String errorMessage;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
