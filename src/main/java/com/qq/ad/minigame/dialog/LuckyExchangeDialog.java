/*
 * Shows a prize name and a currency amount with a phone input, but unlike the other exchange
 * dialogs it sends no request itself and overrides neither onConfirm nor onClose. What confirm
 * does is left to the base class and the listener installed through setCallback, which can read
 * the entered number through getPhone. The chained setters only take effect if called before
 * bindContent copies their values into the layout.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class LuckyExchangeDialog extends LuckyBaseDialog {

    private EditText etPhone;
    private double currency;
    private String goodsName;

    public LuckyExchangeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    @Override
    protected String getConfirmText() {
        return "确认充值";
    }

    @Override
    protected String getTitleText() {
        return "奖品兑换";
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(8);
    }

    public LuckyExchangeDialog setCurrency(double amount) {
        this.currency = amount;
        return this;
    }

    /**
     * Assigns the inherited listener field and returns this so the call can be chained.
     */
    public LuckyExchangeDialog setCallback(LuckyDialogListener callback) {
        this.listener = callback;
        return this;
    }


    public LuckyExchangeDialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    @Override
    protected void bindContent(View view) {

        // The only input field; getPhone reads it, so getPhone throws NullPointerException before
        // bindContent runs.
        etPhone = (EditText) view.findViewById(Utils.getIdByName(context, "et_phone"));

        TextView tvCurrencyValue = (TextView) view.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView tvGoodsName = (TextView) view.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));

        // If the setters were not called, these show the defaults 0.0 (formatted) and null.
        tvCurrencyValue.setText(Utils.formatDouble(currency));
        tvGoodsName.setText(goodsName);
    }

    @Override
    protected int getMarginLeft() {
        return dpToPx(24);
    }

    @Override
    protected int getMarginRight() {
        return dpToPx(24);
    }

    @Override
    protected int getMarginTop() {
        return dpToPx(8);
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_exchange_type1"), null);
    }

    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    protected String getBottomText() {
        return "";
    }
}
