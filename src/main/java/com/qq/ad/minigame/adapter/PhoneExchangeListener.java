/*
 * Handles the buttons of the phone-only exchange dialog used for type-1 prizes. Closing just
 * dismisses. Confirming checks the phone number, hides the row's exchange button, shows zero
 * fragments collected and sends the request through the adapter with empty name, address and
 * remark.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;
import android.text.Html;
import android.view.View;

import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.LuckyExchangeDialog;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.ToastUtil;

import java.util.Locale;

class PhoneExchangeListener implements LuckyBaseDialog.LuckyDialogListener {
    final ExchangeClickListener clickListener;
    final LuckyExchangeDialog exchangeDialog;

    PhoneExchangeListener(ExchangeClickListener clickListener, LuckyExchangeDialog exchangeDialog) {
        this.clickListener = clickListener;
        this.exchangeDialog = exchangeDialog;
    }

    @Override
    public void onClose(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(final Dialog dialog) {
        String phone = exchangeDialog.getPhone();
        // An empty or invalid number shows a toast and returns, leaving the dialog open for
        // another try.
        if (phone.isEmpty() || !GameRewardUtils.isPhoneNumber(phone)) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入正确的手机号码");
            return;
        }
        // The row changes before the server answers. If the request later fails, only the failure
        // toast reports it.
        clickListener.holder.exchangeButton.setVisibility(View.GONE);

        String readyNumber = String.format(Locale.getDefault(), "已收集碎片：<font color=\"#1166FF\">%d</font>/%d", 0, clickListener.fragment.getCountFragmentNumber());
        clickListener.holder.fragmentProgress.setText(Html.fromHtml(readyNumber));

        // 请求网络进行兑换
        clickListener.adapter.requestExchange(clickListener.prizeId, phone, "", "", "");

        dialog.dismiss();
    }
}
