/*
 * Binds a list of LuckyRecord objects to rows that show a name, a type label, a state text and a
 * details link. Each bind uses pt to pick the type label and uses state to pick the colour and
 * whether the details link shows. Tapping details opens an InformationDialog with the record's rk
 * text.
 */
package com.module.cash.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hx.currency.data.model.LuckyRecord;
import com.hx.currency.ui.dialog.InformationDialog;
import com.module.cash.R;
import com.qq.e.o.utils.ILog;

import java.util.ArrayList;
import java.util.List;

public class ForRecordAdapter extends RecyclerView.Adapter<ForRecordAdapter.RecordViewHolder> {

    private final Context context;
    private final List<LuckyRecord> records;


    public ForRecordAdapter(Context context, List<LuckyRecord> records) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.records = records == null ? new ArrayList<>() : records;
    }


    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, final int position) {
        final LuckyRecord record = records.get(position);
        ILog.e("exchangeRecord:" + record.toString());
        int state = record.getState();
        final int pt = record.getPt();
        holder.nameView.setText(record.getPn());
        // pt 1 and pt 2 pick the two named labels. Any other value, 0 included, falls to the third
        // label.
        holder.infoView.setText(1 == pt ? "虚拟物品" : 2 == pt ? "实体物品" : "其他物品");

        // State 3 shows the details link with red text, and state 2 uses blue text. Any other
        // state hides details and leaves the text colour as it was.
        if (state == 3) {
            holder.detailsView.setVisibility(View.VISIBLE);
            holder.stateView.setTextColor(0xffff2a2a);
        } else {
            holder.detailsView.setVisibility(View.GONE);
            if (2 == state) {
                holder.stateView.setTextColor(0xff1166ff);
            }

        }
        holder.stateView.setText(record.getSn());

        // Replaced on every bind, so the dialog always shows the record that was last bound to
        // this holder.
        holder.detailsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InformationDialog dialog = new InformationDialog(context);
                dialog.setMsgText(record.getRk());
                dialog.setBtnText("确定");
                dialog.show();
            }
        });

    }


    @Override
    @NonNull
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.module_cash_item_for_record, parent, false);
        return new RecordViewHolder(context, view);
    }


    @Override
    public int getItemCount() {
        return records.size();
    }


    /**
     * Returning the position gives every row its own view type. RecyclerView then creates a holder
     * for each position instead of recycling one from another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    // 自定义ViewHolder
    static class RecordViewHolder extends RecyclerView.ViewHolder {
        TextView nameView; // 名称
        TextView infoView; // 信息
        TextView stateView; //状态
        TextView detailsView; //详情


        public RecordViewHolder(Context context, @NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            infoView = itemView.findViewById(R.id.tv_info);
            stateView = itemView.findViewById(R.id.tv_state);
            detailsView = itemView.findViewById(R.id.tv_details);
        }
    }
}
