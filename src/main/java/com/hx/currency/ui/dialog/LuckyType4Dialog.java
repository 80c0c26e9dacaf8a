/*
 * Shows a prize-fragment win dialog by overriding the layout, text and center-view hooks of
 * HXBaseDialog. The caller fills the prize fields and the click listener through chained setters.
 * initCenterView reads prizeIcon and prizeName once, so they must be set before it runs.
 */
package com.hx.currency.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.IImageLoader;
import com.qq.e.o.utils.Utils;

public class LuckyType4Dialog extends HXBaseDialog {
    private int dailyJoinRemainNumber = 0; // 当日剩余抽奖次数
    private String prizeName; // 奖品名称
    private String prizeIcon; // 奖品图标

    public LuckyType4Dialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Button margins are 16 dp above and below and 60 dp at start and end, each passed through
     * dp2px.
     */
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
                context, "hxc_dialog_lucky_type4"), null);
    }

    @Override
    protected String getTextBottom() {
        // Reads the field at call time: the default 0 gives "今日还可抽0次", and after
        // setDailyJoinRemainNumber(3) it gives "今日还可抽3次".
        return "今日还可抽" + dailyJoinRemainNumber + "次";
    }

    @Override
    protected int getTextBottomColor() {
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxc_color_999"));
    }

    @Override
    protected String getTextStart() {
        return "再抽一次";
    }

    @Override
    protected String getTextTitle() {
        return "中奖啦";
    }

    @Override
    protected void initCenterView(View centerView) {
        // Views are looked up by resource name. prizeIcon goes to the SDK-wide image loader with
        // the same drawable resource for both drawable arguments.
        ImageView ivPrizeIcon = (ImageView) centerView.findViewById(Utils.getIdByName(context, "iv_prize_icon"));
        IImageLoader imageLoader = HXCurrencySDK.getInstance().getImageLoader();
        imageLoader.loadImage(context, prizeIcon, ivPrizeIcon,
                Utils.getDrawableByName(context, "hxc_bg_item_lucky"),
                Utils.getDrawableByName(context, "hxc_bg_item_lucky"));
        TextView tvWinning = (TextView) centerView.findViewById(Utils.getIdByName(context, "tv_winning"));
        // Html.fromHtml renders any markup in prizeName; if prizeName is never set, string
        // concatenation puts the word null into the text.
        tvWinning.setText(Html.fromHtml("恭喜你获得1个" + prizeName + "碎片"));
    }

    /**
     * Each setter stores its value and returns this so calls can be chained.
     */
    public LuckyType4Dialog setDailyJoinRemainNumber(int dailyJoinRemainNumber) {
        this.dailyJoinRemainNumber = dailyJoinRemainNumber;
        return this;
    }

    public LuckyType4Dialog setPrizeIcon(String prizeIcon) {
        this.prizeIcon = prizeIcon;
        return this;
    }

    public LuckyType4Dialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    /**
     * Stores the listener in the field inherited from HXBaseDialog and returns this, ending a
     * setter chain.
     */
    public LuckyType4Dialog then(HXBaseDialog.OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

}
