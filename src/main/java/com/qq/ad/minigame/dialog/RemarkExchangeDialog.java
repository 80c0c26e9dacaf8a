/*
 * Prize-exchange dialog that collects one free-text remark and shows the prize's currency amount
 * and name. setAmount and setGoodName must be called before the content is bound, because
 * bindContent copies them into the two labels only once. getRemark then reads the remark field on
 * demand.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class RemarkExchangeDialog extends LuckyBaseDialog {


    private EditText etRemark;
    /**
     * Defaults to 0, and goodName to null, when their setters are skipped, and bindContent
     * displays those defaults.
     */
    private double amount;
    private String goodName;

    public RemarkExchangeDialog(@NonNull Context context) {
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

    public RemarkExchangeDialog setAmount(double amount) {
        this.amount = amount;
        return this;
    }


    public RemarkExchangeDialog setListener(LuckyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public RemarkExchangeDialog setGoodName(String goodName) {
        this.goodName = goodName;
        return this;
    }

    @Override
    protected void bindContent(View contentView) {
        etRemark = contentView.findViewById(Utils.getIdByName(context, "et_remark"));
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
        // Uses the type3 lucky-exchange layout, which must contain et_remark, tvCurrencyValue and
        // tvGoodNameValue for bindContent's lookups.
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_exchange_type3"), null);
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
     * Returns the current remark text, and throws NullPointerException before bindContent has
     * assigned etRemark.
     */
    public String getRemark() {
        return etRemark.getText().toString();
    }
}
