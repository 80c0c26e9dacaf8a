/*
 * Draws a fixed strip of seven day icons for a sign-in row. The first signedCount positions show
 * the signed icon and the rest show the unsigned one. Each item's width is set to a seventh of the
 * width of the layout manager captured in onAttachedToRecyclerView, so binding relies on that call
 * having run first.
 */
package com.qq.ad.minigame.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qq.e.o.utils.Utils;

public class SignInAdapter extends RecyclerView.Adapter<SignInAdapter.DayViewHolder> {

    private final Context context;
    /**
     * Number of days already signed. With 3, positions 0 to 2 are signed and 3 to 6 unsigned. With
     * 0 none are signed, and 7 or more marks all seven.
     */
    private final int signedCount;
    private LinearLayoutManager layoutManager;

    public SignInAdapter(Context context, int signedCount) {
        this.context = context;
        this.signedCount = signedCount;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Integer division, so a 1080-pixel-wide layout gives each item 154 pixels and the seven
        // items fill all but 2 pixels.
        layoutParams.width = layoutManager.getWidth() / 7;
        if (position < signedCount) {
            holder.icon.setImageResource(Utils.getDrawableByName(context, "hxg_icon_signed_small"));
        } else {
            holder.icon.setImageResource(Utils.getDrawableByName(context, "hxg_icon_unsigned_small"));
        }
    }

    @Override
    public int getItemCount() {
        // Always seven items, one per day, regardless of signedCount.
        return 7;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast expects the RecyclerView to use a LinearLayoutManager or a subclass. This
        // stored reference supplies the width used in onBindViewHolder.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(Utils.getLayoutByName(context, "hxg_item_signed"), parent, false);
        return new DayViewHolder(context, view);
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;

        public DayViewHolder(Context context, @NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(Utils.getIdByName(context, "item_img"));
        }
    }
}
