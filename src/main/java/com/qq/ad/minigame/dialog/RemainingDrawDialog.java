/*
 * Result dialog for a plain prize. It shows prizeText in red inside the base frame, with the
 * remaining draw count as the tip. The confirm label depends on HXADConfig.isAdOpen(): it offers a
 * multiplied claim when ads are open and another draw otherwise. What the confirm tap does is left
 * to the listener set through setListener.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.Utils;

public class RemainingDrawDialog extends LuckyBaseDialog {
    private String prizeText;
    private int remainingCount = 0;

    public RemainingDrawDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    protected String getConfirmText() {
        // Checked only when setupViews reads the label, so a later change in ad state does not
        // relabel a dialog that is already open.
        if (HXADConfig.isAdOpen()) {
            return "翻3~20倍领取";
        }
        return "再抽一次";
    }

    @Override
    protected String getTitleText() {
        return "中奖啦";
    }

    @Override
    protected int getBottomMargin() {
        return dpToPx(16);
    }

    public RemainingDrawDialog setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
        return this;
    }

    public RemainingDrawDialog setListener(LuckyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public RemainingDrawDialog setPrizeText(String prizeText) {
        this.prizeText = prizeText;
        return this;
    }

    @Override
    protected void bindContent(View view) {
        TextView tvWinning = view.findViewById(Utils.getIdByName(context, "tv_winning"));
        // prizeText goes into the HTML as is. A null value appears as the text null.
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeText + "</font>"));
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
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,"hxg_dialog_lucky_type3"), null);
    }

    @Override
    protected String getBottomText() {
        // The text is never empty, so the tip always shows. With the default remainingCount of 0
        // it reads zero draws left.
        return "今日还可抽" + remainingCount + "次";
    }
}
