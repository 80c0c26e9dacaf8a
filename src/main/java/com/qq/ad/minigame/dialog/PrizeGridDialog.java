/*
 * Result dialog for a fragment prize. It shows the prize image, a line naming the prize and the
 * fragment number, and a grid of totalCount cells. Only the won index is passed to
 * PrizeGridAdapter. All fluent setters must be called before show(): the base setupViews reads the
 * bottom text, and bindContent reads the image URL, name, index and total. The confirm button
 * offers another draw, and the tip shows remainingCount.
 */
package com.qq.ad.minigame.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.HXGameSDK;
import com.qq.ad.minigame.adapter.PrizeGridAdapter;
import com.qq.e.o.minigame.interfaces.IGameImageLoader;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;

public class PrizeGridDialog extends LuckyBaseDialog {
    private String imageUrl;
    /**
     * All three default to 0. Without setRemainingCount the tip reads zero draws left.
     */
    private int remainingCount = 0, prizeIndex, totalCount;
    private String prizeName;

    public PrizeGridDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getTipColor() {
        // A resolved color is returned, so the base dialog applies it instead of keeping the
        // layout color.
        return getContext().getResources().getColor(Utils.getColorByName(context, "hxg_color_999"));
    }

    @Override
    protected String getConfirmText() {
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

    public PrizeGridDialog setTotalCount(int totalCount) {
        this.totalCount = totalCount;
        return this;
    }

    public PrizeGridDialog setListener(LuckyDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public PrizeGridDialog setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    protected void bindContent(View view) {
        ImageView imgPrize = view.findViewById(Utils.getIdByName(context, "iv_prize_icon"));
        RecyclerView recyclerView = view.findViewById(Utils.getIdByName(context, "rv_fragment"));
        IGameImageLoader gameImageLoader = HXGameSDK.getGameImageLoader();
        // imageUrl is loaded into the icon through the loader registered on HXGameSDK, with the
        // same drawable passed for both of its drawable arguments.
        gameImageLoader.loadImage(context, imageUrl, imgPrize, Utils.getDrawableByName(context, "hxg_bg_item_lucky"), Utils.getDrawableByName(context, "hxg_bg_item_lucky"));
        TextView tvWinning = view.findViewById(Utils.getIdByName(context, "tv_winning"));
        // The name and index are joined into HTML, so markup inside prizeName is rendered as
        // markup.
        tvWinning.setText(Html.fromHtml("恭喜你获得 " + prizeName + "<br/><font color=\"#ff2a2a\">" + prizeIndex + "号碎片</font>"));

        // The list handed to the adapter holds only the won index.
        ArrayList<Integer> orderSet = new ArrayList<>();
        orderSet.add(prizeIndex);

        // 取碎片总数的平方根向上取整，作为GridLayoutManager的列数
        int rows = (int) Math.ceil(Math.sqrt(totalCount));
        // totalCount must be at least 1. A total of 9 gives 3 columns and 10 gives 4, but 0 gives
        // 0, which GridLayoutManager rejects with an exception.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, rows);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new PrizeGridAdapter(context, orderSet, gridLayoutManager, totalCount));
    }

    @Override
    protected int getMarginLeft() {
        // The 60 dp side margins narrow the confirm button compared with the 16 dp top and bottom
        // margins.
        return dpToPx(60);
    }

    public PrizeGridDialog setPrizeIndex(int prizeIndex) {
        this.prizeIndex = prizeIndex;
        return this;
    }

    @Override
    protected int getMarginRight() {
        return dpToPx(60);
    }

    public PrizeGridDialog setRemainingCount(int remainingCount) {
        this.remainingCount = remainingCount;
        return this;
    }

    public PrizeGridDialog setPrizeName(String prizeName) {
        this.prizeName = prizeName;
        return this;
    }

    @Override
    protected int getMarginTop() {
        return dpToPx(16);
    }

    @Override
    protected View createContentView() {
        return getLayoutInflater().inflate(Utils.getLayoutByName(context,"hxg_dialog_lucky_type4"), null);
    }

    @Override
    protected String getBottomText() {
        return "今日还可抽" + remainingCount + "次";
    }
}
