/*
 * Opens the exchange dialog that matches a prize row's type when the row's exchange button is
 * tapped. PrizeFragmentAdapter creates one listener per bound row and passes in everything the
 * dialogs and their confirm listeners need later. Those listeners read the adapter, holder,
 * fragment and prize id straight from this object's package-visible fields.
 */
package com.qq.ad.minigame.adapter;

import android.view.View;

import com.qq.e.o.minigame.data.model.Fragment;
import com.qq.ad.minigame.dialog.AddressExchangeDialog2;
import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.LuckyExchangeDialog;
import com.qq.ad.minigame.dialog.RemarkExchangeDialog;

class ExchangeClickListener implements View.OnClickListener {
    final PrizeFragmentAdapter adapter;
    final int prizeType;
    final String prizeName;
    /**
     * The prize's total fragment count. The dialogs show it as the cost of the exchange.
     */
    final int countFragmentNumber;
    final PrizeFragmentAdapter.PrizeViewHolder holder;
    final Fragment fragment;
    final int prizeId;

    ExchangeClickListener(PrizeFragmentAdapter adapter, int prizeType, String prizeName, int countFragmentNumber, PrizeFragmentAdapter.PrizeViewHolder holder, Fragment fragment, int prizeId) {
        this.adapter = adapter;
        this.prizeType = prizeType;
        this.prizeName = prizeName;
        this.countFragmentNumber = countFragmentNumber;
        this.holder = holder;
        this.fragment = fragment;
        this.prizeId = prizeId;
    }

    @Override
    public void onClick(View v) {
        LuckyBaseDialog dialog = null;
        // Type 1 asks only for a phone number, type 2 for name, phone and address, and type 5 uses
        // the remark dialog. Each dialog's listener is built with a reference to that same dialog
        // so it can read its inputs on confirm.
        switch (prizeType) {
            case 1:
                LuckyExchangeDialog exchangeDialog = new LuckyExchangeDialog(adapter.context);
                dialog = exchangeDialog;
                exchangeDialog.setGoodsName(prizeName).setCurrency(countFragmentNumber);
                exchangeDialog.setCallback(new PhoneExchangeListener(this, exchangeDialog));
                break;
            case 2:
                AddressExchangeDialog2 addressDialog = new AddressExchangeDialog2(adapter.context);
                dialog = addressDialog;
                addressDialog.setGoodName(prizeName).setAmount(countFragmentNumber);
                addressDialog.setListener(new ContactExchangeListener(this, addressDialog));
                break;
            case 5:
                RemarkExchangeDialog remarkExchangeDialog = new RemarkExchangeDialog(adapter.context);
                dialog = remarkExchangeDialog;
                remarkExchangeDialog.setGoodName(prizeName).setAmount(countFragmentNumber);
                remarkExchangeDialog.setListener(new RemarkExchangeListener(this, remarkExchangeDialog));
                break;
            default:
                break;
        }
        // Any other prize type leaves dialog null, so the tap does nothing.
        if (dialog == null) {
            return;
        }
        // Back presses and outside taps don't close the dialog. The listeners' onClose and
        // onConfirm call dismiss themselves.
        dialog.setCancelable(false);
        dialog.show();
    }
}
