/*
 * Exchange form that asks only for a free-text remark holding the delivery details, with the goods
 * name and coin cost shown above it. The setters fill goodsId, goodsName and currency before
 * initCenterView, which also binds etRemark. Start rejects an empty remark with a toast and keeps
 * the dialog open; otherwise it sends the remark through HXUtils.goodsExchange and dismisses.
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
 * 商品兑换：填写收货信息
 */
public class ExchangeType3Dialog extends HXBaseDialog {
    private int goodsId;    //商品id
    private String goodsName;    //商品名称
    private int currency;    //消耗金币
    /**
     * Null until initCenterView binds it; getEtRemark relies on that having happened.
     */
    private EditText etRemark;

    public ExchangeType3Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,
                "hxc_dialog_exchange_type3"), null);
    }

    @Override
    protected void initCenterView(View view) {
        etRemark = view.findViewById(Utils.getIdByName(context,
                "et_remark"));
        TextView tvCurrency = view.findViewById(Utils.getIdByName(context,
                "tvCurrencyValue"));
        TextView tvGoodNameValue = view.findViewById(Utils.getIdByName(context,
                "tvGoodNameValue"));

        // The cost is shown as a plain integer formatted in the default locale.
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
        // The base start handling runs before the remark is read and checked.
        super.onStartClicked();

        String remark = getEtRemark();

        // Only emptiness is checked, so a remark of spaces is sent as is.
        if (remark.isEmpty()) {
            Toast.makeText(getContext(), "请输入您的收货信息", Toast.LENGTH_SHORT).show();
        } else {
            // The remark is the only user value sent; the name, phone and address slots are empty
            // strings and the last argument is null.
            HXUtils.goodsExchange(getContext(), goodsId, "", "", "", remark, null);

            dismiss();
        }
    }

    public ExchangeType3Dialog setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * goodsId is an int field, so it stays 0 if this setter is never called.
     */
    public ExchangeType3Dialog setGoodsId(int goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public ExchangeType3Dialog setGoodsName(String goodsName) {
        this.goodsName = goodsName;
        return this;
    }

    public ExchangeType3Dialog setCurrency(int currency) {
        this.currency = currency;
        return this;
    }

    /**
     * Returns the raw text of the remark field, untrimmed.
     */
    public String getEtRemark() {
        return etRemark.getText().toString();
    }
}
