/*
 * Exchange form for a physical item: name, phone and delivery address fields, with the goods name
 * and coin cost shown read-only above them. Values arrive through chained setters before
 * initCenterView, which also binds the three EditTexts that the getters read. Start checks name,
 * phone and address in that order and stops at the first failure with its own toast. Only when all
 * three pass does it call HXUtils.goodsExchange with goodsId and the three values and dismiss,
 * while close just dismisses.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hx.currency.utils.HXUtils;
import com.qq.e.o.utils.Utils;

import java.util.Locale;

/**
 * 实物
 */
public class ExchangeType2Dialog extends HXBaseDialog {
    private int goodsId;    //商品id
    private String goodsName;    //商品名称
    private int currency;    //消耗金币
    /**
     * All three are bound in initCenterView; the getters dereference them, so they work only once
     * the center view exists.
     */
    private EditText etName, etPhone, etAddress;

    public ExchangeType2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,
                "hxc_dialog_exchange_type2"), null);
    }

    @Override
    protected void initCenterView(View view) {
        etName = view.findViewById(Utils.getIdByName(context,
                "et_name"));
        etPhone = view.findViewById(Utils.getIdByName(context,
                "et_phone"));
        etAddress = view.findViewById(Utils.getIdByName(context,
                "et_address"));
        TextView tvCurrency = view.findViewById(Utils.getIdByName(context,
                "tvCurrencyValue"));
        TextView tvGoodNameValue = view.findViewById(Utils.getIdByName(context,
                "tvGoodNameValue"));

        // The cost is formatted as a plain integer in the default locale.
        tvCurrency.setText(String.format(Locale.getDefault(), "%d", currency));
        tvGoodNameValue.setText(goodsName);
    }

    @Override
    protected String getTextTitle() {
        return "商品兑换";
    }

    @Override
    protected String getTextStart() {
        // Start button text meaning "submit now".
        return "立即提交";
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
        return dp2px(24);
    }

    @Override
    protected int getBtnMarginEnd() {
        return dp2px(24);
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
    public void onCloseClicked() {
        super.onCloseClicked();

        dismiss();
    }

    @Override
    public void onStartClicked() {
        super.onStartClicked();

        String name = getEtName();
        String phone = getEtPhone();
        String address = getEtAddress();

        // Name and address only need to be non-empty, so whitespace passes; the phone is left to
        // isPhoneNumber. Example: name "A" with an invalid phone shows the phone toast, and the
        // address is never checked.
        if (name.isEmpty()) {
            Toast.makeText(getContext(), "请输入您的姓名", Toast.LENGTH_SHORT).show();
        } else if (!HXUtils.isPhoneNumber(phone)) {
            Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if (address.isEmpty()) {
            Toast.makeText(getContext(), "请输入您的收货地址", Toast.LENGTH_SHORT).show();
        } else {
            // Name, phone and address fill the second to fourth text slots; the remark is empty
            // and the last argument is null.
            HXUtils.goodsExchange(getContext(), goodsId, name, phone, address, "", null);

            dismiss();
        }
    }

    public ExchangeType2Dialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * goodsId is an int field, so it stays 0 if this setter is never called.
     */
    public ExchangeType2Dialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public ExchangeType2Dialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public ExchangeType2Dialog setCurrency(int currency) {
        this.currency = currency;
        return this;
    }

    /**
     * The getters return the raw field text, untrimmed.
     */
    public String getEtName() {
        return etName.getText().toString();
    }

    public String getEtPhone() {
        return etPhone.getText().toString();
    }

    public String getEtAddress() {
        return etAddress.getText().toString();
    }
}
