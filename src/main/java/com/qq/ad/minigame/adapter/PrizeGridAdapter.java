/*
 * Adapter that draws totalCount cells and binds position p as number p + 1. A cell gets the
 * hxg_bg_item_lucky drawable when its number is in ownedNumbers and the hxg_color_999 color
 * otherwise. The GridLayoutManager passed in only supplies the span count used to size cells, so
 * it should be the manager set on this RecyclerView.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment grid of a prize: cells 1 to totalCount, the owned numbers highlighted. Each cell is
 * as tall as the grid is wide divided by its column count.
 */
public class PrizeGridAdapter extends RecyclerView.Adapter<PrizeGridAdapter.CellHolder> {
    private final Context context;
    private final List<Integer> ownedNumbers;
    private final GridLayoutManager layoutManager;
    private final int totalCount;

    public PrizeGridAdapter(Context context, List<Integer> ownedNumbers, GridLayoutManager layoutManager, int totalCount) {
        this.context = context;
        // A null list becomes an empty one, so every cell gets the grey colour.
        this.ownedNumbers = ownedNumbers == null ? new ArrayList<>() : ownedNumbers;
        this.layoutManager = layoutManager;
        this.totalCount = totalCount;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxg_item_fragment"), parent, false);
        // Before the parent is measured its width is 0, and the cell keeps its layout height;
        // sizing then happens only for holders created later.
        if (parent.getWidth() > 0) {
            // Example: a 600 px wide grid with 4 spans gives cells 150 px tall.
            view.getLayoutParams().height = parent.getWidth() / layoutManager.getSpanCount();
        }
        return new CellHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        // Cells are numbered from 1: position 0 shows "1" and is highlighted when 1 is owned.
        int number = position + 1;
        holder.numberView.setText(String.valueOf(number));
        // The int is boxed and compared by Integer.equals in a linear scan of ownedNumbers on
        // every bind.
        if (ownedNumbers.contains(number)) {
            // Each branch sets a background, so a recycled cell never keeps the previous number's
            // look.
            holder.numberView.setBackgroundResource(Utils.getDrawableByName(context, "hxg_bg_item_lucky"));
        } else {
            holder.numberView.setBackgroundColor(context.getResources().getColor(Utils.getColorByName(context, "hxg_color_999")));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from totalCount alone; owned numbers above totalCount have no cell.
        return totalCount;
    }

    static class CellHolder extends RecyclerView.ViewHolder {
        TextView numberView;

        CellHolder(Context context, @NonNull View itemView) {
            super(itemView);
            // The view id is resolved by name at runtime, like the layout and colours.
            numberView = itemView.findViewById(Utils.getIdByName(context, "tv_fragment_no"));
        }
    }
}
