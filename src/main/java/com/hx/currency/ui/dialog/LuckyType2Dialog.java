/*
 * Announces a won prize and collects a name, phone and address. The prize name is shown in red
 * through an HTML sentence built in initCenterView, which also binds the three inputs that the
 * getters read later. Values must be set before the dialog is shown. The listener attached with
 * then must close the dialog, because neither button dismisses it here.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class LuckyType2Dialog extends HXBaseDialog {

    private String prizeName;
    /**
     * All three inputs are bound only in initCenterView, so the getters throw a
     * NullPointerException before creation.
     */
    private EditText etName;
    private EditText etPhone;
    private EditText etAddress;

    public LuckyType2Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getTextTitle() {
        return "中奖啦";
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
        // Never applied, because the empty bottom text makes the base hide that view.
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxc_color_999"));
    }

    @Override
    protected int getBtnMarginTop() {
        return dp2px(16);
    }

    @Override
    protected int getBtnMarginBottom() {
        return dp2px(16);
    }

    @Override
    protected int getBtnMarginStart() {
        return dp2px(60);
    }

    @Override
    protected int getBtnMarginEnd() {
        return dp2px(60);
    }

    @Override
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type2"), null);
    }

    @Override
    protected void initCenterView(View centerView) {
        TextView tvWinning = centerView.findViewById(Utils.getIdByName(context, "tv_winning"));
        etName = centerView.findViewById(Utils.getIdByName(context, "et_name"));
        etPhone = centerView.findViewById(Utils.getIdByName(context, "et_phone"));
        etAddress = centerView.findViewById(Utils.getIdByName(context, "et_address"));
        // A null prizeName appears as "null", and HTML in the name is interpreted.
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>，请填写详细信息"));
    }

    public String getEtName() {

        // Returns the current text as typed, with no trimming or validation.
        return etName.getText().toString();
    }

    public String getEtPhone() {

        return etPhone.getText().toString();
    }

    public String getEtAddress() {

        return etAddress.getText().toString();
    }

    /**
     * Stored for initCenterView; it has no effect once the dialog has been created.
     */
    public LuckyType2Dialog setPrizeName(String prizeName) {//中奖奖品
        //红色显示
        this.prizeName = prizeName;
        return this;
    }


    /**
     * Sets the shared listener that receives both button clicks; returns this.
     */
    public LuckyType2Dialog then(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
