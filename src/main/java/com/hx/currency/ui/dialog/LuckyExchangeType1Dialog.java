/*
 * Builds an exchange-confirmation dialog that shows a goods name and a currency amount and
 * collects a phone number. Callers chain setCurrency, setGoodsName and setOnDialogClickListener
 * before showing, because initCenterView copies those values into the views once during creation.
 * The typed phone number is read back through getEtPhone. Neither button dismisses the dialog
 * here, so the listener decides when to close it.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

import java.util.Locale;

public class LuckyExchangeType1Dialog extends HXBaseDialog {

    private String goodsName;
    private int currency;
    /**
     * Assigned only in initCenterView, so it stays null until the dialog has been created.
     */
    private EditText etPhone;

    public LuckyExchangeType1Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getTextTitle() {
        return "奖品兑换";
    }

    @Override
    protected String getTextStart() {
        return "确认充值";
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
        // 8 dp on each vertical side; at density 2 this is 16 px.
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_exchange_type1"), null);

    }

    @Override
    protected void initCenterView(View centerView) {
        etPhone = centerView.findViewById(Utils.getIdByName(context, "et_phone"));

        final TextView tvCurrencyValue = centerView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        final TextView tvGoodNameValue = centerView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));
        // Formatted with the default locale, so digits follow the device locale; an unset currency
        // shows 0.
        tvCurrencyValue.setText(String.format(Locale.getDefault(), "%d", currency));
        tvGoodNameValue.setText(goodsName);

    }

    public String getEtPhone() {

        // Valid only after onCreate; returns the raw typed text, possibly empty, with no trimming
        // or checks.
        return etPhone.getText().toString();
    }

    /**
     * Returns this so the setters can be chained before show().
     */
    public LuckyExchangeType1Dialog setCurrency(int currency) {
        this.currency = currency;
        return this;
    }

    public LuckyExchangeType1Dialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public LuckyExchangeType1Dialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
