/*
 * Decides which dialog a tap on a lucky record's details link opens. Records in state 0 open an
 * input dialog chosen by prize type, and that dialog's callback later calls the adapter's
 * submitExchange. Any other state opens LuckyRecordDialog showing the stored record. The fields
 * are a snapshot taken when the row was bound.
 */
package com.qq.ad.minigame.adapter;

import android.view.View;

import com.qq.e.o.minigame.data.model.LuckyRecord;
import com.qq.ad.minigame.dialog.LuckyBaseDialog;
import com.qq.ad.minigame.dialog.LuckyRecordDialog;
import com.qq.ad.minigame.dialog.WinningAddressDialog;
import com.qq.ad.minigame.dialog.WinningInfoDialog;
import com.qq.ad.minigame.dialog.WinningPrizeDialog;

class RecordClickListener implements View.OnClickListener {

    /**
     * The adapter supplies the context for the dialogs and the submitExchange entry point, which
     * the callbacks reach through this listener.
     */
    final LuckyRecordAdapter2 adapter;
    final int state;
    final int prizeType;
    final String prizeName;
    final int recordId;
    final LuckyRecord record;

    RecordClickListener(LuckyRecordAdapter2 adapter, int state, int prizeType, String prizeName, int recordId, LuckyRecord record) {
        this.adapter = adapter;
        this.state = state;
        this.prizeType = prizeType;
        this.prizeName = prizeName;
        this.recordId = recordId;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        LuckyBaseDialog dialog;
        // In state 0, type 1 asks for a phone number, type 2 asks for a name, phone and address,
        // and type 5 uses WinningInfoDialog; any other type returns without showing anything.
        if (state == 0) {
            if (prizeType == 1) {
                WinningPrizeDialog winningPrizeDialog = new WinningPrizeDialog(adapter.context);
                winningPrizeDialog.setPrizeName(prizeName);
                winningPrizeDialog.setListener(new PhoneConfirmCallback(RecordClickListener.this, winningPrizeDialog));
                dialog = winningPrizeDialog;
            } else if (prizeType == 2) {
                WinningAddressDialog winningAddressDialog = new WinningAddressDialog(adapter.context);
                winningAddressDialog.setPrizeText(prizeName);
                winningAddressDialog.setListener(new AddressConfirmCallback(RecordClickListener.this, winningAddressDialog));
                dialog = winningAddressDialog;
            } else if (prizeType == 5) {
                WinningInfoDialog winningInfoDialog = new WinningInfoDialog(adapter.context);
                winningInfoDialog.setPrizeName(prizeName);
                winningInfoDialog.setCallback(new InfoConfirmCallback(RecordClickListener.this, winningInfoDialog));
                dialog = winningInfoDialog;
            } else {
                return;
            }
            // Input dialogs cannot be cancelled with the back key or an outside tap, so they close
            // only through their callbacks.
            dialog.setCancelable(false);
        } else {
            LuckyRecordDialog luckyRecordDialog = new LuckyRecordDialog(adapter.context);
            luckyRecordDialog.setRecord(record);
            dialog = luckyRecordDialog;
        }
        dialog.show();
    }
}
