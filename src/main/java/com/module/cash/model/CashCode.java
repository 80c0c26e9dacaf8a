/*
 * Wraps one integer code in a public mutable field.
 */
package com.module.cash.model;

public class CashCode {
    public int code;

    public CashCode(int code) {
        this.code = code;
    }
}
