/*
 * Handles the two buttons of a WinningAddressDialog opened from a lucky-record row. Close just
 * dismisses the dialog. Confirm reads the name, phone and address, checks them in that order and
 * hands them to the owning LuckyRecordAdapter2 for the exchange request.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;

import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.WinningAddressDialog;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.ToastUtil;

class AddressConfirmCallback implements LuckyBaseDialog.LuckyDialogListener {

    final RecordClickListener clickListener;
    final WinningAddressDialog addressDialog;

    AddressConfirmCallback(RecordClickListener clickListener, WinningAddressDialog addressDialog) {
        this.clickListener = clickListener;
        this.addressDialog = addressDialog;
    }

    @Override
    public void onClose(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {

        String name = addressDialog.getName();
        String phoneNumber = addressDialog.getPhone();
        String address = addressDialog.getAddress();

        // Each failed check shows a toast and returns without dismissing, so the user can correct
        // the field; only the first failing field is reported.
        if (name.isEmpty()) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入您的姓名");
            return;
        }
        if (phoneNumber.isEmpty() || !GameRewardUtils.isPhoneNumber(phoneNumber)) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入正确的手机号码");
            return;
        }
        if (address.isEmpty()) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入您的地址");
            return;
        }
        // The remark is passed empty, so submitExchange leaves it off the request.
        clickListener.adapter.submitExchange(clickListener.recordId, phoneNumber, name, address, "");
        dialog.dismiss();
    }
}
