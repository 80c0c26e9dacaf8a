/*
 * Handles the buttons of a WinningPrizeDialog: close dismisses it, and confirm sends the entered
 * phone number through the adapter's submitExchange for this record.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;

import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.WinningPrizeDialog;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.ToastUtil;

class PhoneConfirmCallback implements LuckyBaseDialog.LuckyDialogListener {

    final RecordClickListener clickListener;
    final WinningPrizeDialog prizeDialog;

    PhoneConfirmCallback(RecordClickListener clickListener, WinningPrizeDialog prizeDialog) {
        this.clickListener = clickListener;
        this.prizeDialog = prizeDialog;
    }

    @Override
    public void onClose(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {
        String phoneNumber = prizeDialog.getPhoneNumber();
        // The dialog closes only after a non-empty number that GameRewardUtils.isPhoneNumber
        // accepts; otherwise a toast asks for a correct number and the dialog stays open for
        // another try.
        if (!phoneNumber.isEmpty() && GameRewardUtils.isPhoneNumber(phoneNumber)) {
            clickListener.adapter.submitExchange(clickListener.recordId, phoneNumber, "", "", "");
            dialog.dismiss();
        } else {
            ToastUtil.showShort(clickListener.adapter.context, "请输入正确的手机号码");
        }
    }
}
