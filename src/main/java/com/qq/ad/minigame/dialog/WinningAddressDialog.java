/*
 * Result dialog for a physical prize. It shows prizeText and three fields for name, phone and
 * address inside the base frame. bindContent stores the fields, so the public getters work only
 * after the dialog has been created. A caller reads them from the base listener when the confirm
 * button is tapped. The dialog neither validates nor dismisses on confirm, so the base handler
 * enables the button again while the dialog stays open.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class WinningAddressDialog extends LuckyBaseDialog {
    private String prizeText;
    /**
     * Null until bindContent runs. getName, getPhone and getAddress dereference them and throw if
     * called before show().
     */
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText addressEdit;

    public WinningAddressDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns the raw text, untrimmed and possibly empty.
     */
    public String getPhone() {
        return phoneEdit.getText().toString();
    }

    @Override
    protected int getTipColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    protected String getConfirmText() {
        return "立即提交";
    }

    @Override
    protected String getTitleText() {
        return "中奖啦";
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(16);
    }

    public WinningAddressDialog setListener(LuckyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public WinningAddressDialog setPrizeText(String prizeText) {
        this.prizeText = prizeText;
        return this;
    }

    @Override
    protected void bindContent(View view) {
        TextView tvWinning = view.findViewById(Utils.getIdByName(context, "tv_winning"));
        nameEdit = view.findViewById(Utils.getIdByName(context, "et_name"));
        phoneEdit = view.findViewById(Utils.getIdByName(context, "et_phone"));
        addressEdit = view.findViewById(Utils.getIdByName(context, "et_address"));
        // prizeText goes into the HTML as is, so markup inside it is rendered.
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeText + "</font>，请填写详细信息"));
    }

    @Override
    protected int getMarginLeft() {
        return dpToPx(60);
    }

    @Override
    protected int getMarginRight() {
        return dpToPx(60);
    }

    @Override
    protected int getMarginTop() {
        return dpToPx(16);
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,"hxg_dialog_lucky_type2"), null);
    }

    public String getAddress() {
        return addressEdit.getText().toString();
    }

    @Override
    protected String getBottomText() {
        // Empty, so the tip view is hidden and the color from getTipColor is never applied.
        return "";
    }

    public String getName() {
        return nameEdit.getText().toString();
    }
}
