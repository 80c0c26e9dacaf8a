/*
 * Dialog listener that reads the remark typed into a WinningInfoDialog. On confirm with a
 * non-empty remark, it passes that remark and the record id to the owning adapter's
 * submitExchange, with the three other fields blank. It reaches the adapter, its context and the
 * record id through the RecordClickListener it holds.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;

import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.WinningInfoDialog;
import com.qq.e.o.utils.ToastUtil;

/**
 * Handles confirm and close for the remark-only prize form (type 5).
 */
class InfoConfirmCallback implements LuckyBaseDialog.LuckyDialogListener {

    final RecordClickListener clickListener;
    final WinningInfoDialog infoDialog;

    InfoConfirmCallback(RecordClickListener clickListener, WinningInfoDialog infoDialog) {
        this.clickListener = clickListener;
        this.infoDialog = infoDialog;
    }

    @Override
    public void onClose(Dialog dialog) {
        // Closing only dismisses; nothing is submitted.
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {
        String remark = infoDialog.getRemark();
        // isEmpty is called directly, so getRemark is expected to return a non-null string.
        if (!remark.isEmpty()) {
            // The dialog is dismissed only after the submit call is made.
            clickListener.adapter.submitExchange(clickListener.recordId, "", "", "", remark);
            dialog.dismiss();
        } else {
            // An empty remark shows a toast and leaves the dialog open for another try.
            ToastUtil.showShort(clickListener.adapter.context, "请输入备注信息");
        }
    }
}
