/*
 * Announces a won prize with no input fields and shows the remaining daily draw count as the
 * bottom note. The start button label depends on HXADConfig.isAdOpen() at creation time. Because
 * getTextBottom never returns an empty string, the bottom note is always shown, in the
 * hxc_color_999 color. Neither button dismisses the dialog, so the listener handles closing.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.utils.Utils;

public class LuckyType3Dialog extends HXBaseDialog {

    private String prizeName;
    /**
     * Defaults to 0, so the note shows a count of 0 if the setter is never called.
     */
    private int dailyJoinRemainNumber = 0;

    public LuckyType3Dialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected String getTextTitle() {
        return "中奖啦";
    }

    @Override
    protected String getTextStart() {
        // Evaluated once in initView; a config change after creation does not relabel the button.
        if (HXADConfig.isAdOpen()) {
            return "翻3~20倍领取";
        } else {
            return "再抽一次";
        }
    }

    @Override
    protected String getTextBottom() {
        // A count of 3 yields the fixed prefix followed by 3 and the fixed suffix; negative values
        // are shown as given.
        return "今日还可抽" + dailyJoinRemainNumber + "次";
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
    protected int getTextBottomColor() {
        // Applied because the bottom note is never empty in this dialog.
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxc_color_999"));
    }

    @Override
    protected View getCenterView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context, "hxc_dialog_lucky_type3"), null);
    }

    @Override
    protected void initCenterView(View centerView) {
        TextView tvWinning = centerView.findViewById(Utils.getIdByName(context, "tv_winning"));
        // The sentence ends after the prize name, since this dialog has no fields to fill in.
        tvWinning.setText(Html.fromHtml("恭喜你获得<font color=\"#ff2a2a\">" + prizeName + "</font>"));
    }

    public LuckyType3Dialog setPrizeName(String prizeName) {//中奖奖品
        //红色显示
        this.prizeName = prizeName;
        return this;
    }

    /**
     * Must be set before showing; the count is read only once, during creation.
     */
    public LuckyType3Dialog setDailyJoinRemainNumber(int dailyJoinRemainNumber) {//今日可抽奖次数
        this.dailyJoinRemainNumber = dailyJoinRemainNumber;
        return this;
    }

    /**
     * Attaches the listener for both buttons and returns this for chaining.
     */
    public LuckyType3Dialog then(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}
