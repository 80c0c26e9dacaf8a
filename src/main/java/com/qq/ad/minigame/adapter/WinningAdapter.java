/*
 * RecyclerView adapter that binds each Winning to three text views in hxg_item_winning: user info,
 * prize name and creation time. Each value is shown as the model returns it, with no formatting.
 * The layout and the view ids are resolved by name at runtime through Utils.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.minigame.data.model.Winning;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The winners list: who, what and when.
 */
public class WinningAdapter extends RecyclerView.Adapter<WinningAdapter.WinningHolder> {
    private final Context context;
    private final List<Winning> winningList;

    public WinningAdapter(Context context, List<Winning> winningList) {
        this.context = context;
        // A null list becomes an empty one, so the list simply shows no rows.
        this.winningList = winningList == null ? new ArrayList<>() : winningList;
    }

    @NonNull
    @Override
    public WinningHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params;
        // RecyclerView adds it.
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxg_item_winning"), parent, false);
        return new WinningHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinningHolder holder, int position) {
        Winning winning = winningList.get(position);
        holder.userView.setText(winning.getUserInfo());
        holder.prizeView.setText(winning.getPrizeName());
        // The creation time is shown as the raw string from the model; no date parsing happens
        // here.
        holder.dateView.setText(winning.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return winningList.size();
    }

    /**
     * Holds the three text views, looked up once per inflated row.
     */
    static class WinningHolder extends RecyclerView.ViewHolder {
        TextView userView;
        TextView prizeView;
        TextView dateView;

        WinningHolder(Context context, @NonNull View itemView) {
            super(itemView);
            // A layout lacking any of these ids leaves that field null.
            userView = itemView.findViewById(Utils.getIdByName(context, "tv_user"));
            prizeView = itemView.findViewById(Utils.getIdByName(context, "tv_prize"));
            dateView = itemView.findViewById(Utils.getIdByName(context, "tv_date"));
        }
    }
}
