package com.hx.currency.data.api;

/**
 * Fields every answer carries: errorCode 0 means success, errorMessage says why otherwise.
 */
public class BaseResp {

    private int errorCode; //0 成功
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
