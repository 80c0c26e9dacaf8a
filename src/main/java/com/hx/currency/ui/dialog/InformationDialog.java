/*
 * Shows a simple notice dialog with a fixed title, a message from setMsgText and a button labelled
 * from setBtnText. When that label is null or empty, the base default label is used. Both the
 * button and the close icon dismiss the dialog before any listener is told.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class InformationDialog extends HXBaseDialog {

    private String msgText;
    private String btnText;

    public InformationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getTextTitle() {
        return "温馨提示";
    }

    @Override
    protected String getTextStart() {
        return btnText;
    }

    @Override
    protected String getTextBottom() {
        return "";
    }

    /**
     * Unlike the sibling dialogs, these margins skip dp2px, so setMargins receives them as raw
     * pixel counts.
     */
    @Override
    protected int getBtnMarginTop() {
        return 16;
    }

    @Override
    protected int getBtnMarginBottom() {
        return 48;
    }

    @Override
    protected int getBtnMarginStart() {
        return 96;
    }

    @Override
    protected int getBtnMarginEnd() {
        return 96;
    }

    @Override
    protected int getTextBottomColor() {
        return -1;
    }

    @Override
    protected View getCenterView() {
        // Inflated without a parent; the base class then adds it to rl_center.
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_information"), null);
    }

    @Override
    protected void initCenterView(View centerView) {
        TextView tvCenter = centerView.findViewById(Utils.getIdByName(context, "tv_center"));
        // The message is copied once at creation; a null msgText leaves the TextView empty.
        tvCenter.setText(msgText);
    }

    @Override
    public void onStartClicked() {
        super.onStartClicked();
        dismiss();

    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        dismiss();
    }

    /**
     * Must be called before the dialog is shown; setting it later does not change the visible
     * text.
     */
    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
