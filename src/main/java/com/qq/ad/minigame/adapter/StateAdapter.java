/*
 * Renders a row of selectable state labels from StateBean items and forwards taps to an optional
 * OnStateClickListener. The adapter never changes a bean's checked flag itself; only the colours
 * follow it. A new selection therefore appears after the caller updates the beans and then calls
 * setStates or notifies the adapter.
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

import com.qq.e.o.minigame.R;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.StateViewHolder> {

    private List<StateBean> states;
    private Context context;

    public StateAdapter(Context context, List<StateBean> data) {
        this.context = context;
        states = data == null ? new ArrayList<StateBean>() : data;
    }

    @Override
    public void onBindViewHolder(@NonNull StateViewHolder holder, int position) {
        final StateBean data = states.get(position);
        holder.stateText.setText(data.getName());
        // Checked items get the hxg_bg_btn_unsigned background with white text, and the others get
        // hxg_bg_btn_task_start with the 666 colour. Both branches set both properties, so a
        // recycled view never keeps the other look.
        if (data.isChecked()) {
            holder.stateText.setBackgroundResource(R.drawable.hxg_bg_btn_unsigned);
            holder.stateText.setTextColor(ContextCompat.getColor(context, R
                    .color.hxg_color_white));
        } else {
            holder.stateText.setBackgroundResource(R.drawable.hxg_bg_btn_task_start);
            holder.stateText.setTextColor(ContextCompat.getColor(context, R
                    .color.hxg_color_666));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // receives taps, and a null listener makes taps do nothing.
                if (listener != null) {
                    // getLayoutPosition is read when the row is tapped rather than captured at
                    // bind, so the reported position matches where the row is shown now.
                    int position = holder.getLayoutPosition();
                    listener.onItemClick(holder.itemView,position);
                }
            }
        });
    }

    public interface OnStateClickListener{
        /**
         * 条目被点击时回调
         */
        void onItemClick(View view, int position);
    }

    private OnStateClickListener listener;
    public void setOnItemClickListener(OnStateClickListener listener){
        this.listener = listener;
    }

    public void setStates(List<StateBean> states) {
        this.states = states;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return states.size();
    }

    @NonNull
    @Override
    public StateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context,"hxg_item_state"), parent, false);
        return new StateViewHolder(context,convertView);
    }

    static class StateViewHolder extends RecyclerView.ViewHolder {
        private TextView stateText;

        public StateViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            stateText = itemView.findViewById(Utils.getIdByName(context,"item_state"));
        }
    }
}
