/*
 * Displays the details of one LuckyRecord: its getSn value as the title, then goods, date, a count
 * from getCfn, and a remark text. setEntity must be called before the dialog is shown, because
 * getTextTitle and initCenterView dereference the record during onCreate. Both buttons dismiss the
 * dialog before the listener is notified.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.data.model.LuckyRecord;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class LuckyInfoDialog extends HXBaseDialog {

    private LuckyRecord luckyRecord;

    public LuckyInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getTextTitle() {
        // This is the first hook initView reads, so a missing record fails here with a
        // NullPointerException.
        return luckyRecord.getSn();
    }

    @Override
    protected String getTextStart() {
        return "我知道了";
    }

    @Override
    protected String getTextBottom() {
        return "";
    }

    @Override
    protected int getBtnMarginTop() {
        // dp2px(0) is 0, so the button sits directly below the center content.
        return dp2px(0);
    }

    @Override
    protected int getBtnMarginBottom() {
        return dp2px(8);
    }

    @Override
    protected int getBtnMarginStart() {
        return dp2px(24);
    }

    @Override
    protected int getBtnMarginEnd() {
        return dp2px(24);
    }

    @Override
    protected int getTextBottomColor() {
        return -1;
    }

    @Override
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_info"), null);

    }

    @Override
    protected void initCenterView(View centerView) {
        final TextView tvGoodsValue = centerView.findViewById(Utils.getIdByName(context, "tvGoodsValue"));
        final TextView tvDateValue = centerView.findViewById(Utils.getIdByName(context, "tvDateValue"));
        final TextView tvDebrisLabel = centerView.findViewById(Utils.getIdByName(context, "tvDebris"));
        final TextView tvDebrisValue = centerView.findViewById(Utils.getIdByName(context, "tvDebrisValue"));
        final TextView tvSystemInfoValue = centerView.findViewById(Utils.getIdByName(context, "tvSystemInfoValue"));
        // A count of 0 hides both the label and the value; any other count explicitly shows both.
        if (luckyRecord.getCfn() == 0) {
            tvDebrisLabel.setVisibility(View.GONE);
            tvDebrisValue.setVisibility(View.GONE);
        } else {
            tvDebrisLabel.setVisibility(View.VISIBLE);
            tvDebrisValue.setVisibility(View.VISIBLE);
        }
        tvGoodsValue.setText(luckyRecord.getPn());
        tvDateValue.setText(luckyRecord.getMt());
        // The value is still formatted when hidden; %d requires getCfn to return an integral type.
        tvDebrisValue.setText(String.format(Locale.getDefault(), "%d", luckyRecord.getCfn()));
        tvSystemInfoValue.setText(luckyRecord.getRk());
    }

    @Override
    public void onStartClicked() {
        // Dismisses first, so the listener runs after the dialog is already closed.
        super.onStartClicked();
        dismiss();

    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        dismiss();
    }

    /**
     * Stores the record used by both the title and the center view; returns this for chaining.
     */
    public LuckyInfoDialog setEntity(LuckyRecord luckyRecord) {
        this.luckyRecord = luckyRecord;
        return this;
    }

    public LuckyInfoDialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
