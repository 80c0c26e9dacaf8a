/*
 * Shows a grid of store goods, each with an image loaded through the SDK's image loader, a name
 * and a price in gold. Tapping a row opens HXExchangeActivity for that goods item. A null list is
 * replaced by an empty one, so the adapter simply shows no rows.
 */
package com.hx.currency.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.HXCurrencySDK;
import com.hx.currency.data.model.Goods;
import com.hx.currency.ui.activity.HXExchangeActivity;
import com.hx.currency.views.HXRoundImageView;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.VH> {

    private final Context context;
    private final List<Goods> dataList;

    public GoodsAdapter(Context context, List<Goods> dataList) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final Goods goods = dataList.get(position);
        // Separate placeholder and error drawables let a failed image load look different from one
        // still in progress.
        HXCurrencySDK.getInstance().getImageLoader()
                .loadImage(context, goods.getGiu(), holder.hxIvIcon,
                        Utils.getDrawableByName(context, "hxc_icon_place_corner"),
                        Utils.getDrawableByName(context, "hxc_icon_error_corner"));
        holder.tvGoodsName.setText(goods.getGn());
        // Formats the gold cost with the default locale. For example, a cost of 100 shows as
        // "100金币".
        holder.tvExchangeValue.setText(String.format(Locale.getDefault(), "%d金币", goods.getEg()));
        // The listener is set on every bind and captures this position's goods, so a recycled row
        // opens the right item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HXExchangeActivity.actionStart(context, goods);
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated by layout name. The holder resolves the icon and the two text ids by name
        // against the same context.
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxc_item_goods"), parent, false);
        return new VH(context, view);
    }

    static class VH extends RecyclerView.ViewHolder {

        HXRoundImageView hxIvIcon;
        TextView tvGoodsName, tvExchangeValue;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            hxIvIcon = itemView.findViewById(Utils.getIdByName(context, "hx_iv_icon"));
            tvGoodsName = itemView.findViewById(Utils.getIdByName(context, "tv_goods_name"));
            tvExchangeValue = itemView.findViewById(Utils.getIdByName(context, "tv_exchange_value"));
        }
    }
}
