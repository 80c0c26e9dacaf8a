/*
 * Receives the dialog whose withdraw button was tapped, after it has been dismissed.
 */
package com.module.cash.dialog;

import android.app.Dialog;

public interface WithdrawListener {
    void onWithdraw(Dialog dialog);
}
