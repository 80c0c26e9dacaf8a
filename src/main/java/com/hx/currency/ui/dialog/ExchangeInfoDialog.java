/*
 * Read-only dialog for one ExchangeRecord: the center shows the goods name, date, an integer count
 * and a remark, the title is the record's sn, and a single acknowledge button closes it. setEntity
 * must be called before the base dialog asks for the center view or the title, since both read the
 * record without a null check; close and start both just dismiss.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.data.model.ExchangeRecord;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class ExchangeInfoDialog extends HXBaseDialog {
    /**
     * Holds a single record despite its name; null until setEntity is called.
     */
    private ExchangeRecord recordList;

    public ExchangeInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,
                "hxc_dialog_exchange_info"), null);
    }

    @Override
    protected void initCenterView(View view) {
        TextView tvGoodsValue = view.findViewById(Utils.getIdByName(context,
                "tvGoodsValue"));
        TextView tvDateValue = view.findViewById(Utils.getIdByName(context,
                "tvDateValue"));
        TextView tvDebrisValue = view.findViewById(Utils.getIdByName(context,
                "tvDebrisValue"));
        TextView tvSystemInfoValue = view.findViewById(Utils.getIdByName(context,
                "tvSystemInfoValue"));

        tvGoodsValue.setText(recordList.getGn());
        tvDateValue.setText(recordList.getCt());
        // Formats the integer with the device's default locale rather than a fixed one.
        tvDebrisValue.setText(String.format(Locale.getDefault(), "%d", recordList.getEg()));
        tvSystemInfoValue.setText(recordList.getRk());
    }

    @Override
    protected String getTextTitle() {
        return recordList.getSn();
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
    protected int getTextBottomColor() {
        return Color.WHITE;
    }

    @Override
    protected int getBtnMarginStart() {
        // Button margins are 24dp on both sides, 0dp above and 8dp below, each converted to pixels
        // through dp2px.
        return dp2px(24);
    }

    @Override
    protected int getBtnMarginEnd() {
        return dp2px(24);
    }

    @Override
    protected int getBtnMarginTop() {
        return dp2px(0);
    }

    @Override
    protected int getBtnMarginBottom() {
        return dp2px(8);
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();

        dismiss();
    }

    @Override
    public void onStartClicked() {
        // The base class's start handling runs first, and only then does the dialog dismiss
        // itself.
        super.onStartClicked();

        dismiss();
    }

    public ExchangeInfoDialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Returns this so the calls chain, e.g. new ExchangeInfoDialog(ctx).setEntity(record).show().
     */
    public ExchangeInfoDialog setEntity(ExchangeRecord entity) {
        this.recordList = entity;
        return this;
    }
}
