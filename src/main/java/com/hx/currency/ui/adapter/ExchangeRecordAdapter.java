/*
 * Lists past exchanges, with one row per record. Each row shows the goods name, an info line
 * chosen by the record's goods type, and a state label coloured by state. Rows in any state other
 * than 1 show a details button that opens ExchangeInfoDialog with the whole record. The
 * constructor replaces a null list with an empty one, so the list is never null.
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

import com.hx.currency.data.model.ExchangeRecord;
import com.hx.currency.ui.dialog.ExchangeInfoDialog;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 兑换记录适配器
 * </pre>
 */
public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.VH> {

    private final Context context;
    private final List<ExchangeRecord> dataList;

    public ExchangeRecordAdapter(Context context, List<ExchangeRecord> dataList) {
        this.context = context;
        this.dataList = dataList != null ? dataList : new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        final ExchangeRecord exchangeRecord = dataList.get(position);
        holder.tvName.setText(exchangeRecord.getGn());
        // The goods type picks the info text: 1 shows getCp, 2 shows getCa, and any other value
        // shows getCr.
        if (exchangeRecord.getGt() == 1) {
            holder.tvInfo.setText(exchangeRecord.getCp());
        } else if (2 == exchangeRecord.getGt()) {
            holder.tvInfo.setText(exchangeRecord.getCa());
        } else {
            holder.tvInfo.setText(exchangeRecord.getCr());
        }
        int state = exchangeRecord.getState();
        // State 1 hides the details button and sets the layout's 545454 colour again, as holders
        // are recycled. Every other state shows it and colours the state text.
        if (state == 1) {
            holder.tvDetails.setVisibility(View.GONE);
            holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_545454")));
        } else {
            holder.tvDetails.setVisibility(View.VISIBLE);
            if (2 == state) {
                holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_1166ff")));
            } else {
                holder.tvState.setTextColor(ContextCompat.getColor(context, Utils.getColorByName(context, "hxc_color_ff2a2a")));
            }
        }
        // The label text always comes from getSn. Only its colour and the details button depend on
        // the numeric state.
        holder.tvState.setText(exchangeRecord.getSn());
        // The listener is bound for every row, including state 1 rows where the button is hidden
        // and cannot be tapped.
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, so several taps open independent dialogs.
                ExchangeInfoDialog exchangeInfoDialog = new ExchangeInfoDialog(context);
                exchangeInfoDialog.setEntity(exchangeRecord);
                exchangeInfoDialog.show();
            }
        });
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated by layout name. The holder resolves each child id by name against the same
        // context.
        View view = inflater.inflate(Utils.getLayoutByName(context, "hxc_item_exchange_record"), parent, false);
        return new VH(context, view);
    }

    static class VH extends RecyclerView.ViewHolder {

        TextView tvName, tvInfo, tvState, tvDetails;

        public VH(Context context, @NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(Utils.getIdByName(context, "tv_name"));
            tvInfo = itemView.findViewById(Utils.getIdByName(context, "tv_info"));
            tvState = itemView.findViewById(Utils.getIdByName(context, "tv_state"));
            tvDetails = itemView.findViewById(Utils.getIdByName(context, "tv_details"));
        }
    }
}
