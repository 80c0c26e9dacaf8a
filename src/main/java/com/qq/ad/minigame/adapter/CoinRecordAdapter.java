/*
 * Binds a list of coin records to RecyclerView rows. Each row inflates one item layout, and the
 * layout, view ids and colors are all looked up by resource name through Utils at run time.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.data.model.CoinRecord;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CoinRecordAdapter extends RecyclerView.Adapter<CoinRecordAdapter.CoinRecordViewHolder> {

    private Context context;
    /**
     * Held by reference, so later edits to the caller's list appear here once the RecyclerView is
     * told to refresh. A null list becomes an empty one, giving zero rows.
     */
    private List<CoinRecord> records;

    public CoinRecordAdapter(Context context, List<CoinRecord> records) {
        this.context = context;
        if (records == null) {
            this.records = new ArrayList<>();
        } else {
            this.records = records;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CoinRecordViewHolder holder, int position) {
        CoinRecord coinRecord = records.get(position);

        holder.name.setText(coinRecord.getTypeName());
        holder.desc.setText(coinRecord.getDescription());
        double gold = coinRecord.getGold();
        String coin = Utils.formatDouble(gold);
        // Only a strictly positive amount gets the "+" sign and the first color. Zero and negative
        // amounts keep the formatted text as is and take the second color: 5 shows "+" before the
        // formatted 5, while 0 shows no sign.
        if (gold > 0) {
            holder.coin.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_ff2a2a")));
            coin = "+" + coin;
        } else {
            holder.coin.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_1166ff")));
        }
        holder.coin.setText(coin);
        holder.date.setText(coinRecord.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public CoinRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxg_item_coin_record"), parent, false);
        return new CoinRecordViewHolder(context, view);
    }

    /**
     * Caches the four text views once per inflated row, so binding does not repeat the name-based
     * id lookups.
     */
    static class CoinRecordViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView desc;
        TextView coin;
        TextView date;

        public CoinRecordViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            desc = itemView.findViewById(Utils.getIdByName(context, "item_desc"));
            coin = itemView.findViewById(Utils.getIdByName(context, "item_coin"));
            date = itemView.findViewById(Utils.getIdByName(context, "item_date"));
        }
    }
}
