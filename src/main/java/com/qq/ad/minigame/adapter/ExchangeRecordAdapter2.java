/*
 * Shows exchange records in a RecyclerView, one row per record, with the goods name, a contact
 * detail picked by goods type, and a state label whose colour and details button depend on the
 * record's state. Each row is inflated from a layout resolved by name, and each holder looks up
 * its views by id name once. Tapping details opens an ExchangeRecordDialog for that row's record.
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

import com.qq.e.o.minigame.data.model.ExchangeRecord;
import com.qq.ad.minigame.dialog.ExchangeRecordDialog;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordAdapter2 extends RecyclerView.Adapter<ExchangeRecordAdapter2.ExchangeRecordViewHolder> {

    private Context context;
    private List<ExchangeRecord> records;

    public ExchangeRecordAdapter2(Context context, List<ExchangeRecord> records) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder need no null
        // checks. A non-null list is kept as given, so later changes to it show only after a
        // notify call.
        this.records = records == null ? new ArrayList<>() : records;
    }


    @NonNull
    @Override
    public ExchangeRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout id is resolved at run time from its name. attachToRoot is false because
        // RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxg_item_exchange_record"), parent, false);
        return new ExchangeRecordViewHolder(context, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeRecordViewHolder holder, int position) {
        final ExchangeRecord record = records.get(position);
        holder.nameView.setText(record.getGoodsName());
        // Goods type picks the contact detail: 1 shows the phone, 2 the address, and any other
        // value the remark.
        if (record.getGoodsType() == 1) {
            holder.infoView.setText(record.getContactPhone());
        } else if (2 == record.getGoodsType()) {
            holder.infoView.setText(record.getContactAddress());
        } else {
            holder.infoView.setText(record.getContactRemark());
        }

        // State 1 hides the details button and sets the layout's 333 colour again, as holders are
        // recycled. Every other state shows it, with color chosen by state: 2 uses the 1166ff
        // color and the rest use ff2a2a.
        if (record.getState() == 1) {
            holder.detailsView.setVisibility(View.GONE);
            holder.stateView.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_333")));
        } else {
            holder.detailsView.setVisibility(View.VISIBLE);
            if (2 == record.getState()) {
                holder.stateView.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_1166ff")));
            } else {
                holder.stateView.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxg_color_ff2a2a")));
            }
        }
        holder.stateView.setText(record.getStateName());

        // The listener is set on every bind so that a recycled holder captures this position's
        // record rather than one bound earlier.
        holder.detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExchangeRecordDialog exchangeRecordDialog = new ExchangeRecordDialog(context);
                exchangeRecordDialog.setRecord(record);
                exchangeRecordDialog.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the list held since construction.
        return records.size();
    }

    static class ExchangeRecordViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView infoView;
        TextView stateView;
        TextView detailsView;

        /**
         * Views are found by id name through Utils once per holder, so binding does no lookups.
         */
        public ExchangeRecordViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            infoView = itemView.findViewById(Utils.getIdByName(context, "tv_info"));
            stateView = itemView.findViewById(Utils.getIdByName(context, "tv_state"));
            detailsView = itemView.findViewById(Utils.getIdByName(context, "tv_details"));
        }
    }
}
