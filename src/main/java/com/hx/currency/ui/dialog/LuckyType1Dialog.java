/*
 * Announces a won prize and collects a phone number. The prize name from setPrizeName is embedded
 * in red inside an HTML sentence, and getEtPhone returns what the user typed. The listener is
 * attached with then. Neither button dismisses the dialog, leaving that to the listener.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.R;
import com.qq.e.o.utils.Utils;

public class LuckyType1Dialog extends HXBaseDialog {

    private String prizeName;
    private EditText etPhone;

    public LuckyType1Dialog(@NonNull Context context) {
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
        // The bottom text is empty, so the base hides that view and never applies this color,
        // though the color resource is still resolved.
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type1"), null);
    }

    @Override
    protected void initCenterView(View centerView) {
        // These ids come straight from the generated R class rather than through a Utils name
        // lookup.
        TextView tvWinning = centerView.findViewById(R.id.tv_winning);
        etPhone = centerView.findViewById(R.id.et_phone);
        // Concatenation turns a null prizeName into the text "null", and any markup inside the
        // name is parsed as HTML.
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>，请填写详细信息"));
    }

    public String getEtPhone() {

        // Valid only after the dialog is created; returns the raw input.
        return etPhone.getText().toString();
    }

    public LuckyType1Dialog setPrizeName(String prizeName) {//中奖奖品
        //红色显示
        this.prizeName = prizeName;
        return this;
    }


    /**
     * Assigns the base click listener and returns this so it can end a setter chain.
     */
    public LuckyType1Dialog then(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
