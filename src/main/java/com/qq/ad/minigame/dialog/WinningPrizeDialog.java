/*
 * Tells the player they won a prize by filling in LuckyBaseDialog's overridable parts. It shows
 * the prize name in red inside a message and provides a phone number field. The caller sets the
 * prize name and listener, then reads the entered number through getPhoneNumber.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.minigame.R;
import com.qq.e.o.utils.Utils;

public class WinningPrizeDialog extends LuckyBaseDialog {

    private String prizeName;
    /**
     * Assigned only in bindContent, so getPhoneNumber works only after the content has been bound.
     */
    private EditText phoneInput;

    public WinningPrizeDialog(@NonNull Context context) {
        super(context);
    }

    public WinningPrizeDialog setListener(LuckyDialogListener listener) {
        // Sets the listener field inherited from LuckyBaseDialog and returns this for chaining.
        this.listener = listener;
        return this;
    }

    public WinningPrizeDialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    @Override
    protected int getTipColor() {
        // The tip colour is found by resource name and resolved through the context's resources.
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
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
    protected String getConfirmText() {
        return "立即提交";
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_type1"), null);
    }

    @Override
    protected String getTitleText() {
        return "中奖啦";
    }

    @Override
    protected void bindContent(View contentView) {
        // These views are found through the library's generated R ids, not by name lookup as in
        // the other dialogs.
        TextView tvWinning = contentView.findViewById(R.id.tv_winning);
        phoneInput = contentView.findViewById(R.id.et_phone);

        // prizeName has to be set before binding; a null value would be shown as the text "null".
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>，请填写详细信息"));
    }

    @Override
    protected String getBottomText() {
        return "";
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(16);
    }

    /**
     * Returns the raw field text, untrimmed and unchecked.
     */
    public String getPhoneNumber() {
        return phoneInput.getText().toString();
    }
}
