/*
 * Binds a list of Goods into exchange cards for a RecyclerView. Each card gets a background image,
 * the goods name and its gold price, and a tap on it opens ExchangeActivity for that item. The ten
 * background drawables are resolved by name once in the constructor and shared by every bind. The
 * first ten positions take them in order, and later positions pick one at random on each bind.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.m.gamehub.ExchangeActivity;
import com.qq.e.o.minigame.data.model.Goods;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class GoodsAdapter2 extends RecyclerView.Adapter<GoodsAdapter2.GoodsViewHolder> {

    private Context context;
    private List<Goods> goods;
    /**
     * Drawable ids for the card backgrounds, indexed 0 to 9. Its length of 10 is what keeps both
     * the position < 10 branch and nextInt(10) below in range.
     */
    private Integer[] backgroundIds;

    public GoodsAdapter2(Context context, List<Goods> goods) {
        this.context = context;
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of
        // dereferencing null.
        this.goods = goods != null ? goods : new ArrayList<Goods>();
        backgroundIds = new Integer[]{
                Utils.getDrawableByName(context, "hxg_bg_goods_1"),
                Utils.getDrawableByName(context, "hxg_bg_goods_2"),
                Utils.getDrawableByName(context, "hxg_bg_goods_3"),
                Utils.getDrawableByName(context, "hxg_bg_goods_4"),
                Utils.getDrawableByName(context, "hxg_bg_goods_5"),
                Utils.getDrawableByName(context, "hxg_bg_goods_6"),
                Utils.getDrawableByName(context, "hxg_bg_goods_7"),
                Utils.getDrawableByName(context, "hxg_bg_goods_8"),
                Utils.getDrawableByName(context, "hxg_bg_goods_9"),
                Utils.getDrawableByName(context, "hxg_bg_goods_10")};
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the item RecyclerView layout
        // params but leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxg_item_goods"), parent, false);
        return new GoodsViewHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        // 前10个使用固定顺序的背景图
        // 10个之后随机选择背景图
        final Goods item = goods.get(position);
        // Position 3 always gets backgroundIds[3]. Position 12 gets a random index from 0 to 9,
        // drawn again each time the row is rebound, so its background can change when it scrolls
        // back into view.
        if (position < 10) {
            holder.background.setImageResource(backgroundIds[position]);
        } else {
            Random random = new Random();
            int bgIndex = random.nextInt(10);
            holder.background.setImageResource(backgroundIds[bgIndex]);
        }
        holder.nameText.setText(item.getGoodsName());
        // The exchange gold is boxed as a Double and formatted by Utils.formatDouble before the
        // coin suffix is appended.
        holder.valueText.setText(String.format(Locale.getDefault(), "%s金币", Utils.formatDouble(Double.valueOf(item.getExchangeGold()))));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures the final item of this bind, so a recycled row opens the
                // goods it currently shows.
                ExchangeActivity.start(context, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Caches one card's four views, looked up through resource ids resolved by name at runtime.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView background;
        TextView nameText;
        TextView valueText;
        TextView exchangeText;

        public GoodsViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            background = itemView.findViewById(Utils.getIdByName(context, "iv_goods_bg"));
            nameText = itemView.findViewById(Utils.getIdByName(context, "tv_exchange_name"));
            valueText = itemView.findViewById(Utils.getIdByName(context, "tv_exchange_value"));
            exchangeText = itemView.findViewById(Utils.getIdByName(context, "tv_exchange"));
        }
    }

}
