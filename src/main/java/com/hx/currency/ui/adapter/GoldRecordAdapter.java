/*
 * Lists gold transactions, with one row per record showing the transaction name, description,
 * signed amount and time text. The amount is formatted with the default locale. Gains are shown in
 * red with a leading plus sign; zero and losses are shown in blue. A null input list is replaced
 * by an empty one.
 */
package com.hx.currency.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.model.GoldRecord;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * <pre>
 *     desc  : 金币记录适配器
 * </pre>
 */
public class GoldRecordAdapter extends RecyclerView.Adapter<GoldRecordAdapter.VH> {

    private final Context context;
    private final List<GoldRecord> dataList;

    public GoldRecordAdapter(Context context, List<GoldRecord> dataList) {
        this.context = context;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        GoldRecord record = dataList.get(position);
        holder.itemName.setText(record.getTn());
        holder.itemDesc.setText(record.getDesc());
        // Drives both the sign prefix and the colour below.
        int gold = record.getGd();
        String result = String.format(Locale.getDefault(), "%d", gold);
        // Only amounts above zero get the plus sign and the ff2a2a colour. For example, 50 becomes
        // "+50", -20 stays "-20" from the format, and 0 shows "0" in the 1166ff colour.
        if (gold > 0) {
            holder.itemGold.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_ff2a2a")));
            result = "+" + result;
        } else {
            holder.itemGold.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_1166ff")));
        }
        holder.itemGold.setText(result);
        // The time text is shown exactly as the record holds it.
        holder.itemDate.setText(record.getCt());
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The row layout is inflated by name, and the holder looks up its four text ids the same
        // way.
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxc_item_gold_record"), parent, false);
        return new VH(context, view);
    }

    static class VH extends RecyclerView.ViewHolder {

        TextView itemName, itemDesc, itemGold, itemDate;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            itemName = itemView.findViewById(Utils.getIdByName(context, "item_name"));
            itemDesc = itemView.findViewById(Utils.getIdByName(context, "item_desc"));
            itemGold = itemView.findViewById(Utils.getIdByName(context, "item_gold"));
            itemDate = itemView.findViewById(Utils.getIdByName(context, "item_date"));
        }
    }
}
