/*
 * Builds an exchange dialog that shows a goods name and currency amount and collects a single
 * remark field. Values passed to the chained setters are copied into the views during onCreate, so
 * they must be set before showing. getEtRemark reads the input back afterwards. Neither button
 * closes the dialog, so the listener must dismiss it.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class LuckyExchangeType3Dialog extends HXBaseDialog {

    private String goodsName;
    private int currency;
    /**
     * Bound in initCenterView; null before the dialog is created.
     */
    private EditText etRemark;

    public LuckyExchangeType3Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getTextTitle() {
        return "奖品兑换";
    }

    @Override
    protected String getTextStart() {
        return "立即提交";
    }

    @Override
    protected String getTextBottom() {
        return "";
    }

    @Override
    protected int getTextBottomColor() {
        return -1;
    }

    @Override
    protected int getBtnMarginTop() {
        return dp2px(8);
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
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_exchange_type3"), null);

    }

    @Override
    protected void initCenterView(View centerView) {
        etRemark = centerView.findViewById(Utils.getIdByName(context, "et_remark"));
        final TextView tvCurrencyValue = centerView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        final TextView tvGoodNameValue = centerView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));
        // The %d format with the default locale renders an unset currency as 0.
        tvCurrencyValue.setText(String.format(Locale.getDefault(), "%d", currency));
        tvGoodNameValue.setText(goodsName);
    }

    public String getEtRemark() {
        // Usable only after creation; returns the typed remark unchanged, possibly empty.
        return etRemark.getText().toString();
    }

    /**
     * Returns this for chaining; later calls do not refresh an already created dialog.
     */
    public LuckyExchangeType3Dialog setCurrency(int currency) {
        this.currency = currency;
        return this;
    }

    public LuckyExchangeType3Dialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public LuckyExchangeType3Dialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
