/*
 * Read-only view of one exchange record: the title is the record's state name, and the body shows
 * goods name, creation time, gold spent and a remark. setRecord must be called before the dialog
 * builds its title and content, since getTitleText and bindContent use the record without a null
 * check. Confirm and close both run the base handling and then dismiss.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.minigame.data.model.ExchangeRecord;
import com.qq.e.o.utils.Utils;

public class ExchangeRecordDialog extends LuckyBaseDialog {

    /**
     * Set only through setRecord and null until then.
     */
    private ExchangeRecord record;

    public ExchangeRecordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    @Override
    protected String getConfirmText() {
        return "我知道了";
    }

    @Override
    protected String getTitleText() {
        return record.getStateName();
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(8);
    }

    public ExchangeRecordDialog setRecord(ExchangeRecord record) {
        this.record = record;
        return this;
    }

    @Override
    protected void bindContent(View view) {

        TextView tvGoods = (TextView) view.findViewById(Utils.getIdByName(context, "tvGoodsValue"));
        TextView tvDate = (TextView) view.findViewById(Utils.getIdByName(context, "tvDateValue"));
        TextView tvDebris = (TextView) view.findViewById(Utils.getIdByName(context, "tvDebrisValue"));
        TextView tvSystemInfo = (TextView) view.findViewById(Utils.getIdByName(context, "tvSystemInfoValue"));

        tvGoods.setText(record.getGoodsName());
        tvDate.setText(record.getCreateTime());
        // The exchange gold is converted with Double.valueOf so it goes through the same
        // formatDouble as the currency values in the other dialogs.
        tvDebris.setText(Utils.formatDouble(Double.valueOf(record.getExchangeGold())));
        tvSystemInfo.setText(record.getRemark());
    }

    @Override
    protected int getMarginLeft() {
        return dpToPx(24);
    }

    @Override
    public void onClose() {
        super.onClose();
        dismiss();
    }

    @Override
    protected int getMarginRight() {
        return dpToPx(24);
    }

    @Override
    protected int getMarginTop() {
        // Zero top margin, compared with the 8 dp used by the exchange dialogs.
        return dpToPx(0);
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        dismiss();
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_exchange_info"), null);
    }

    @Override
    protected String getBottomText() {
        return "";
    }
}
