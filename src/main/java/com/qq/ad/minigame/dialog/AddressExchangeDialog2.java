/*
 * Collects a winner's name, phone and address in a prize-exchange form, and shows the prize's
 * currency amount and name. Callers chain setAmount, setGoodName and setListener. The layout from
 * createContentView is then handed to bindContent, which keeps the three inputs and fills the two
 * labels from the stored fields. getName, getPhone and getAddress read the live input text, so
 * they only work after bindContent has run.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class AddressExchangeDialog2 extends LuckyBaseDialog {


    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;
    /**
     * Shown through Utils.formatDouble in bindContent, and stays 0 unless setAmount is called
     * before the content is bound.
     */
    private double amount;
    private String goodName;

    public AddressExchangeDialog2(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    /**
     * 设置确认按钮文字
     */
    @Override
    protected String getConfirmText() {
        return "立即提交";
    }

    /**
     * 设置标题文字
     */
    @Override
    protected String getTitleText() {
        return "奖品兑换";
    }

    /**
     * 设置底部间距
     */
    @Override
    protected int getBottomMargin() {
        return dpToPx(8);
    }

    public AddressExchangeDialog2 setAmount(double amount) {
        this.amount = amount;
        return this;
    }


    /**
     * Stores into the base class's listener field and returns this, so it can be chained with the
     * other setters.
     */
    public AddressExchangeDialog2 setListener(LuckyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public AddressExchangeDialog2 setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }

    @Override
    protected void bindContent(View contentView) {
        // Views are resolved by resource name through Utils.getIdByName, so each string must match
        // an id in the inflated layout.
        etName = contentView.findViewById(Utils.getIdByName(context, "et_name"));
        etPhone = contentView.findViewById(Utils.getIdByName(context, "et_phone"));
        etAddress = contentView.findViewById(Utils.getIdByName(context, "et_address"));
        TextView tvCurrencyValue = contentView.findViewById(Utils.getIdByName(context, "tvCurrencyValue"));
        TextView tvGoodNameValue = contentView.findViewById(Utils.getIdByName(context, "tvGoodNameValue"));

        tvCurrencyValue.setText(Utils.formatDouble(amount));
        tvGoodNameValue.setText(goodName);
    }

    /**
     * 设置内容区域子类重写，返回内容视图
     */
    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_exchange_type2"), null);
    }

    /**
     * 设置内容区域间距
     */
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
    protected String getBottomText() {
        return "";
    }

    /**
     * Reads the current text on each call, and throws NullPointerException if called before
     * bindContent has assigned etName.
     */
    public String getName() {
        return etName.getText().toString();
    }

    public String getPhone() {
        return etPhone.getText().toString();
    }

    public String getAddress() {
        return etAddress.getText().toString();
    }
}
