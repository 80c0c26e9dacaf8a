/*
 * Confirm and close listener for a RemarkExchangeDialog that reaches back through its
 * ExchangeClickListener to the adapter, the row holder, the prize id and the fragment. On confirm
 * with a remark, it hides the row's exchange button and resets the shown progress to 0 of the
 * prize's fragment count. It then calls the adapter's requestExchange with the prize id, three
 * blank fields and the remark, and dismisses the dialog.
 */
package com.qq.ad.minigame.adapter;

import android.app.Dialog;
import android.text.Html;
import android.view.View;

import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.RemarkExchangeDialog;
import com.qq.e.o.utils.ToastUtil;

import java.util.Locale;

/**
 * Confirm handler for type 5 prizes, which need a remark (the delivery information).
 */
class RemarkExchangeListener implements LuckyBaseDialog.LuckyDialogListener {
    final ExchangeClickListener clickListener;
    final RemarkExchangeDialog remarkDialog;

    RemarkExchangeListener(ExchangeClickListener clickListener, RemarkExchangeDialog remarkDialog) {
        this.clickListener = clickListener;
        this.remarkDialog = remarkDialog;
    }

    @Override
    public void onClose(Dialog dialog) {
        // Closing only dismisses; the row and the request are left untouched.
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog dialog) {
        String remark = remarkDialog.getRemark();
        // An empty remark shows a toast and returns early, so the dialog stays open and the row is
        // unchanged.
        if (remark.isEmpty()) {
            ToastUtil.showShort(clickListener.adapter.context, "请输入备注信息");
            return;
        }
        // The row is changed before requestExchange is called, so it shows the spent state
        // whatever the request's outcome.
        clickListener.holder.exchangeButton.setVisibility(View.GONE);

        // Example: with 10 fragments needed, this formats the label with a blue 0 followed by /10.
        String readyNumber = String.format(Locale.getDefault(), "已收集碎片：<font color=\"#1166FF\">%d</font>/%d", 0, clickListener.fragment.getCountFragmentNumber());
        // Html.fromHtml renders the font tag, so the collected count is drawn in blue.
        clickListener.holder.fragmentProgress.setText(Html.fromHtml(readyNumber));

        // The three blank arguments sit in the adapter's other form fields, which this remark-only
        // form does not collect.
        clickListener.adapter.requestExchange(clickListener.prizeId, "", "", "", remark);
        dialog.dismiss();
    }
}
