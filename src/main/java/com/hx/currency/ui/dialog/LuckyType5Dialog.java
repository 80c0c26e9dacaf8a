/*
 * Shows a win dialog that names the prize in red and collects a remark the user types, which
 * getEtRemark reads back. prizeName must be set before initCenterView runs, and etRemark is
 * assigned only there.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class LuckyType5Dialog extends HXBaseDialog {
    private String prizeName; // 奖品名称
    private EditText etRemark; // 输入内容

    public LuckyType5Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getBtnMarginBottom() {
        return dp2px(16.0F);
    }

    @Override
    protected int getBtnMarginEnd() {
        return dp2px(60.0F);
    }

    @Override
    protected int getBtnMarginStart() {
        return dp2px(60.0F);
    }

    @Override
    protected int getBtnMarginTop() {
        return dp2px(16.0F);
    }

    @Override
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(
                context, "hxc_dialog_lucky_type5"), null);
    }

    /**
     * Throws NullPointerException if called before initCenterView has assigned etRemark.
     */
    public String getEtRemark() {
        return etRemark.getText().toString();
    }

    @Override
    protected String getTextBottom() {
        return "";
    }

    @Override
    protected int getTextBottomColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxc_color_999"));
    }

    @Override
    protected String getTextStart() {
        return "立即提交";
    }

    @Override
    protected String getTextTitle() {
        return "中奖啦";
    }

    @Override
    protected void initCenterView(View centerView) {
        // 界面初始设置
        TextView tvWinning = (TextView) centerView.findViewById(Utils.getIdByName(context, "tv_winning"));
        // Kept in a field, unlike tvWinning, because getEtRemark reads it after the view is built.
        etRemark = (EditText) centerView.findViewById(Utils.getIdByName(context, "et_remark"));
        // prizeName sits inside a font tag, so Html.fromHtml renders it in red between the fixed
        // greeting and the request for details.
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">"
            + prizeName + "</font>，请填写详细信息"));
    }

    public LuckyType5Dialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    /**
     * Stores the inherited click listener and returns this for chaining.
     */
    public LuckyType5Dialog then(HXBaseDialog.OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

}
