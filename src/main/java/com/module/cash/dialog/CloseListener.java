/*
 * Receives the dialog whose close icon was tapped, after it has been dismissed.
 */
package com.module.cash.dialog;

import android.app.Dialog;

public interface CloseListener {
    void onClose(Dialog dialog);
}
