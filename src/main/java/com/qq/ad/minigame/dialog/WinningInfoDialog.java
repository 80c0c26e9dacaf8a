/*
 * Announces a won prize with its name highlighted in red and offers a remark field. The caller
 * installs a listener with setCallback and can read the typed remark through getRemark. It
 * overrides neither onConfirm nor onClose, so what confirm does comes from the base class and that
 * listener.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.utils.Utils;

public class WinningInfoDialog extends LuckyBaseDialog {

    private String prizeName;
    private EditText remarkInput;

    public WinningInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        // Looks up a color resource by name and resolves it to an ARGB int, instead of the plain
        // white the other dialogs return.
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

    public WinningInfoDialog setCallback(LuckyDialogListener callback) {
        this.listener = callback;
        return this;
    }

    public WinningInfoDialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    @Override
    protected void bindContent(View view) {

        TextView tvWinning = (TextView) view.findViewById(Utils.getIdByName(context, "tv_winning"));
        remarkInput = (EditText) view.findViewById(Utils.getIdByName(context, "et_remark"));

        // prizeName is concatenated into the HTML, so it must be set before bindContent; a null
        // name renders as the text "null".
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>，请填写详细信息"));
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxg_dialog_lucky_type5"), null);
    }

    /**
     * Reads the field that bindContent assigns, so it throws NullPointerException if called before
     * the content is bound.
     */
    public String getRemark() {
        return remarkInput.getText().toString();
    }

    @Override
    protected String getBottomText() {
        return "";
    }
}
