/*
 * Validates the name, phone and address typed into an address exchange dialog for a type-2 prize.
 * When all three pass, it hides the row's exchange button, resets the row's progress text to zero
 * collected and asks the adapter to send the exchange request. ExchangeClickListener creates one
 * of these per tap and passes in the dialog whose fields it reads. The back-reference supplies the
 * adapter, view holder, prize id and fragment record.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;
import android.text.Html;
import android.view.View;

import com.qq.ad.minigame.dialog.AddressExchangeDialog2;
import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.e.o.minigame.utils.GameRewardUtils;
import com.qq.e.o.utils.ToastUtil;

import java.util.Locale;

class ContactExchangeListener implements LuckyBaseDialog.LuckyDialogListener {
    final ExchangeClickListener clickListener;
    final AddressExchangeDialog2 addressDialog;

    ContactExchangeListener(ExchangeClickListener clickListener, AddressExchangeDialog2 addressDialog) {
        this.clickListener = clickListener;
        this.addressDialog = addressDialog;
    }

    @Override
    public void onClose(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(final Dialog dialog) {
        String uname = addressDialog.getName();
        String phone = addressDialog.getPhone();
        String address = addressDialog.getAddress();

        // Checks run in the order name, phone, address. The first failure shows a toast and
        // returns without dismissing, so the user can correct the entry.
        if (uname.isEmpty()) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入您的姓名");
            return;
        }
        if (phone.isEmpty() || !GameRewardUtils.isPhoneNumber(phone)) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入正确的手机号码");
            return;
        }
        if (address.isEmpty()) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入您的收货地址");
            return;
        }
        clickListener.holder.exchangeButton.setVisibility(View.GONE);

        // The row is redrawn as if no fragments remain, before the server has answered. The total
        // still comes from the fragment record.
        String readyNumber = String.format(Locale.getDefault(), "已收集碎片：<font color=\"#1166FF\">%d</font>/%d", 0, clickListener.fragment.getCountFragmentNumber());
        clickListener.holder.fragmentProgress.setText(Html.fromHtml(readyNumber));

        // 请求网络进行兑换
        clickListener.adapter.requestExchange(clickListener.prizeId, phone, uname, address, "");

        dialog.dismiss();
    }
}
