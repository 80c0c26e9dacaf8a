/*
 * Dismisses the dialog when it closes, asks CashFragment to refresh visibility, and reloads rounds
 * only when CashPrefs.isCashOrp() returns true.
 */
package com.module.cash.ui.fragment

import android.app.Dialog
import com.module.cash.dialog.CloseListener
import com.module.cash.prefs.CashPrefs

/**
 * 弹框点击回调
 */
class ConfirmDialogListener(private val fragment: CashFragment) : CloseListener {
    override fun onClose(dialog: Dialog) {
        dialog.dismiss()
        CashFragment.refreshVisibility(fragment)

        if (CashPrefs.isCashOrp()) {
            CashFragment.reloadRounds(fragment)
        }
    }
}
