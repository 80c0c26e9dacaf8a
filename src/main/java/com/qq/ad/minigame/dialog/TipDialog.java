/*
 * Generic notice with a fixed title, a message from the caller and a button label from the caller;
 * confirm and close both dismiss it after the base handling. setContent and setButtonText must be
 * called before the content is bound and the label is read, or null is used. Its setters return
 * void, so unlike the sibling dialogs they cannot be chained.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class TipDialog extends LuckyBaseDialog {

    private String buttonText, content;

    public TipDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        return Color.WHITE;
    }

    @Override
    protected String getConfirmText() {
        return buttonText;
    }

    @Override
    protected String getTitleText() {
        return "温馨提示";
    }

    @Override
    protected int getBottomMargin() {
        // These margins are raw numbers, not passed through dpToPx as in the sibling dialogs, so
        // their physical size changes with screen density.
        return 48;
    }

    @Override
    protected void bindContent(View view) {
        TextView tvCenter = (TextView) view.findViewById(Utils.getIdByName(context, "tv_center"));
        tvCenter.setText(content);
    }

    /**
     * Assigns the inherited listener field.
     */
    public void setCallback(LuckyDialogListener callback) {
        this.listener = callback;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    protected int getMarginLeft() {
        return 96;
    }

    @Override
    public void onClose() {
        super.onClose();
        dismiss();
    }

    @Override
    protected int getMarginRight() {
        return 96;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected int getMarginTop() {
        return 16;
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
        dismiss();
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_information"), null);
    }

    @Override
    protected String getBottomText() {
        return "";
    }
}
